/*
 * Wraps a single list of rows. Each ListBean is one read-only entry whose fields are filled only
 * by deserialization. Cargo, sand and ship list responses all use this same shape.
 */
package com.callalia.yuandiyoupin.core.bean.cargoout;

import java.util.List;

/**
 * 货源/砂石/船舶列表（Cargoout/cargoList、distribution、tailwind，Sandout/sandList，Shipout/shipList）。
 */
public class CargoListBean {

    /**
     * There is no default value, so this stays null unless the response sets it, and callers must
     * check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every field is a String, including price, estimate and status. Numeric use needs parsing,
     * and status checks compare strings. Fields the response omits stay null, so display code
     * should guard each one.
     */
    public static class ListBean {
        private String id;
        private String user_check;
        private String user_note;
        private String estimate;
        private String start_address;
        private String end_address;
        private String name;
        private String unit;
        private String status;
        private String price;
        private String status_cn;
        private String title;
        private String add_date;
        private String city;

        public String getId() {
            return id;
        }

        public String getUser_check() {
            return user_check;
        }

        public String getUser_note() {
            return user_note;
        }

        public String getEstimate() {
            return estimate;
        }

        public String getStart_address() {
            return start_address;
        }

        public String getEnd_address() {
            return end_address;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public String getStatus() {
            return status;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus_cn() {
            return status_cn;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_date() {
            return add_date;
        }

        public String getCity() {
            return city;
        }
    }
}
