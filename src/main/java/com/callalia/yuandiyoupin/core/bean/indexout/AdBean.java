/*
 * A read-only ad item whose four String fields are filled only by deserialization and are null
 * when absent.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 广告/轮播项：thumb 为图片，type + value 决定点击去向（见 BannerJump）。
 */
public class AdBean {

    private String title;
    private String thumb;
    private String type;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
