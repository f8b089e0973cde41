package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * 签到记录（UserinServer.signList 的返回，界面未读取字段）
 */
public class SignBean {
}
