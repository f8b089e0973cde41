package com.callalia.yuandiyoupin.core.bean.nearout;

/**
 * Nearout/index 的结果（调用方只保存，不读取字段）。
 */
public class NearIndexResultBean {
}
