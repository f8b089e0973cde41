/*
 * A read-only holder for the goods publishing form: start and end area values plus a list of form
 * fields.
 */
package com.callalia.yuandiyoupin.core.bean.cargoout;

import java.util.List;

/**
 * 货主发布的表单字段（Cargoout/cargoField），val 由用户填写。
 */
public class GoodsFieldBean {

    private String start_area;
    private String end_area;
    /**
     * The elements subclass SandFieldBean, so code written for SandFieldBean accepts them,
     * including setVal.
     */
    private List<SandFieldListBean> list;

    public String getStart_area() {
        return start_area;
    }

    public String getEnd_area() {
        return end_area;
    }

    public List<SandFieldListBean> getList() {
        return list;
    }

    /**
     * 与 SandFieldBean 是同一种字段
     */
    public static class SandFieldListBean extends SandFieldBean {
    }
}
