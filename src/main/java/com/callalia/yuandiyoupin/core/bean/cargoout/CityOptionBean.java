/*
 * A read-only holder for the selectable cities. Each entry has an id, display text and a selection
 * flag.
 */
package com.callalia.yuandiyoupin.core.bean.cargoout;

import java.util.List;

/**
 * Cargoout/city_option：可选的常用城市，is_select 为 1 的是已选中的。
 */
public class CityOptionBean {

    private List<SelectedCityBean> selected_city;

    public List<SelectedCityBean> getSelected_city() {
        return selected_city;
    }

    public static class SelectedCityBean {
        private String id;
        private String display;
        /**
         * Unlike the String ids, this is an int, so it is compared with the number 1, and a
         * missing value reads as 0 (not selected).
         */
        private int is_select;

        public String getId() {
            return id;
        }

        public String getDisplay() {
            return display;
        }

        public int getIs_select() {
            return is_select;
        }
    }
}
