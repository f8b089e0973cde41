/*
 * A read-only holder for a cargo detail response. It has no setters or constructor, so values
 * arrive only through deserialization. Every field, including id and the status codes, is a
 * String, so checks on them compare strings.
 */
package com.callalia.yuandiyoupin.core.bean.cargoout;

/**
 * 货源/砂石/船舶详情（Cargoout/detail）。
 */
public class CargoDetailBean {

    /**
     * Nested sharing data, null unless the response sets it.
     */
    private ShareBean share;
    private String edit_status;
    private String edit_note;
    private String type;
    private String deal_type;
    private String id;
    private String price_type;
    private String phone;

    public ShareBean getShare() {
        return share;
    }

    public String getEdit_status() {
        return edit_status;
    }

    public String getEdit_note() {
        return edit_note;
    }

    public String getType() {
        return type;
    }

    public String getDeal_type() {
        return deal_type;
    }

    public String getId() {
        return id;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The sharing data: share link, thumbnail image, name and text content, all strings.
     */
    public static class ShareBean {
        private String share_url;
        private String thumb;
        private String name;
        private String content;

        public String getShare_url() {
            return share_url;
        }

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
