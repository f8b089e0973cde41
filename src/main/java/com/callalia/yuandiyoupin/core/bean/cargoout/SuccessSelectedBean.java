/*
 * A read-only holder for the chosen start and end cities. It carries both the item lists and
 * ready-joined id and name strings, so callers don't need to join them.
 */
package com.callalia.yuandiyoupin.core.bean.cargoout;

import java.util.List;

/**
 * Cargoout/get_success_selected：已选的常用装货/卸货城市，以及拼好的 id 串和名称串（"-" 连接）。
 */
public class SuccessSelectedBean {

    private List<StartAreaBean> start_area;
    private List<EndAreaBean> end_area;
    /**
     * The id string and the name string on each side are separate fields, so keep each pair
     * together when displaying or submitting.
     */
    private String start_area_id_str;
    private String start_area_str;
    private String end_area_id_str;
    private String end_area_str;

    public List<StartAreaBean> getStart_area() {
        return start_area;
    }

    public List<EndAreaBean> getEnd_area() {
        return end_area;
    }

    public String getStart_area_id_str() {
        return start_area_id_str;
    }

    public String getStart_area_str() {
        return start_area_str;
    }

    public String getEnd_area_id_str() {
        return end_area_id_str;
    }

    public String getEnd_area_str() {
        return end_area_str;
    }

    /**
     * The start and end item classes have the same fields but are distinct types, so one can't be
     * passed where the other is expected.
     */
    public static class StartAreaBean {
        private String id;
        private String display;

        public String getId() {
            return id;
        }

        public String getDisplay() {
            return display;
        }
    }

    public static class EndAreaBean {
        private String id;
        private String display;

        public String getId() {
            return id;
        }

        public String getDisplay() {
            return display;
        }
    }
}
