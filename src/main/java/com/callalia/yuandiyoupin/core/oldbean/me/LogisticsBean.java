package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * Orderout/get_logistics 的结果；没有调用方读取其字段
 */
public class LogisticsBean {
}
