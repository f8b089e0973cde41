/*
 * Immutable and Serializable, so it can be put into an Intent or Bundle; both fields are fixed by
 * the constructor.
 */
package com.callalia.yuandiyoupin.core.oldbean.near;

import java.io.Serializable;

/**
 * SelCityActivity 选中的城市（id 为地区代码，name 为城市名）。
 */
public class CityData implements Serializable {

    private String id;
    private String name;

    public CityData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
