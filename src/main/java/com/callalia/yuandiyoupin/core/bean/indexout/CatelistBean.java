/*
 * A read-only category item with id, name and thumbnail, all strings.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 首页分类宫格项（id "1".."4"）。
 */
public class CatelistBean {

    private String id;
    private String name;
    private String thumb;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }
}
