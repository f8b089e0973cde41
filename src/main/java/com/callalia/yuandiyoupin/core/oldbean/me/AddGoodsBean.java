/*
 * Mutable holder; setImages replaces the whole joined string, so adding one image means rebuilding
 * the string and setting it again.
 */
package com.callalia.yuandiyoupin.core.oldbean.me;

/**
 * 发布表单中逗号拼接的图片地址。
 */
public class AddGoodsBean {

    private String images;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
