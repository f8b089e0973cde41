/*
 * Callback interface that supplies a token string when asked.
 */
package com.callalia.yuandiyoupin.http;

/**
 * token 获取回调
 */
public interface IpmlTokenGetListener {
    String getToken();
}
