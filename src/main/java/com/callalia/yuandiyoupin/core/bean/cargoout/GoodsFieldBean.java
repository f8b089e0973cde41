package com.callalia.yuandiyoupin.core.bean.cargoout;

import java.util.List;

/**
 * 货主发布的表单字段（Cargoout/cargoField），val 由用户填写。
 */
public class GoodsFieldBean {

    private String start_area;
    private String end_area;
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

    public static class SandFieldListBean {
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
}
