/*
 * One read-only route row whose four fields are all strings filled by deserialization.
 */
package com.callalia.yuandiyoupin.core.bean.cargoout;

/**
 * Cargoout/getRoute 的一条线路：froms 装货城市，tos 卸货城市，status "0" 为暂无货源。
 */
public class GetRouteBean {

    private String froms;
    private String tos;
    /**
     * status is a String, so it must be compared with "0", not the number 0.
     */
    private String status;
    private String status_cn;

    public String getFroms() {
        return froms;
    }

    public String getTos() {
        return tos;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_cn() {
        return status_cn;
    }
}
