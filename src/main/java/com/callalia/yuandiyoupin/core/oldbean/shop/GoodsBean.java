/*
 * Read-only list item holding name, subtitle, price and thumbnail; price stays a string with no
 * parsing here.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * 商品列表项（GoodsAdapter）
 */
public class GoodsBean {

    private String name;
    private String subhead;
    private String price;
    private String thumb;

    public String getName() {
        return name;
    }

    public String getSubhead() {
        return subhead;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }
}
