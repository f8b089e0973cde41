/*
 * A form field filled by deserialization. The user's input is stored later through setVal.
 */
package com.callalia.yuandiyoupin.core.bean.cargoout;

/**
 * 发布表单的附加字段（Sandout/sandField、Shipout/shipField），val 由用户填写，不来自服务端。
 */
public class SandFieldBean {

    private String id;
    private String name;
    private String describe;
    private String val;
    private String type;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getVal() {
        return val;
    }

    /**
     * val is the only field that can change after parsing, because no other field has a setter.
     */
    public void setVal(String val) {
        this.val = val;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
