/*
 * Immutable holder: the constructor sets img once and only a getter follows.
 */
package com.callalia.yuandiyoupin.core.oldbean;

/**
 * 已上传图片的地址。
 */
public class ImageBean {

    private String img;

    public ImageBean(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
