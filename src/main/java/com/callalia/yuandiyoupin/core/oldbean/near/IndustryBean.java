/*
 * Mutable id and name option, Serializable so it can be put into an Intent or Bundle.
 */
package com.callalia.yuandiyoupin.core.oldbean.near;

import java.io.Serializable;

/**
 * 通用的 id + 名称 选项（自提点城市、快递公司）
 */
public class IndustryBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 选择器按 toString 显示
     */
    @Override
    public String toString() {
        // Returns the raw name, so an unset name gives null to whatever displays the item.
        return name;
    }
}
