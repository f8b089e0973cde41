/*
 * Holds an id and a title; toString returns the title field itself, so an unset title yields null.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 首页资讯滚动条的一条；toString 即显示的标题。
 */
public class NewsBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return title;
    }
}
