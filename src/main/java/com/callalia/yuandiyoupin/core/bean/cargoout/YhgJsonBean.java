/*
 * An immutable JSON element with no getters. Its field names become the JSON keys when it is
 * serialized.
 */
package com.callalia.yuandiyoupin.core.bean.cargoout;

/**
 * 发布时附加字段的 JSON 元素（extras），由 Gson 序列化。
 */
public class YhgJsonBean {

    private String id;
    private String name;
    private String describe;
    private String val;
    private String type;
    private String status;

    /**
     * The parameters mirror SandFieldBean's fields one for one, so a filled form field can be
     * copied over directly.
     */
    public YhgJsonBean(String id, String name, String describe, String val, String type, String status) {
        this.id = id;
        this.name = name;
        this.describe = describe;
        this.val = val;
        this.type = type;
        this.status = status;
    }
}
