package com.callalia.yuandiyoupin.http.server;

/**
 * 同一个 Pubout 接口的另一个名字
 */
public interface PuboutService extends Pubout {
}
