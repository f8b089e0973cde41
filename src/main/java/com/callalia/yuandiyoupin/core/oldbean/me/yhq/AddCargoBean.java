/*
 * Only getters exist, so either field stays null if the response omits it.
 */
package com.callalia.yuandiyoupin.core.oldbean.me.yhq;

/**
 * 发布结果（Cargoin/add_cargo 等）：新记录 id 与提示语。
 */
public class AddCargoBean {

    private String id;
    private String notice;

    public String getId() {
        return id;
    }

    public String getNotice() {
        return notice;
    }
}
