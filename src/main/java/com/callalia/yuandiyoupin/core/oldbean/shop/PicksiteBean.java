/*
 * Two independent lists from one call: region entries with id and name, and pickup-site rows with
 * id, title, address and distance. Only the row type is Serializable. RegionBean and the outer
 * class are not, so they cannot go into an Intent extra as they are.
 */
package com.callalia.yuandiyoupin.core.oldbean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Orderout/picksite：可选城市 region 与附近的自提点 picksiteList
 */
public class PicksiteBean {

    private List<RegionBean> region;
    private List<PicksiteListBean> picksiteList;

    public List<RegionBean> getRegion() {
        return region;
    }

    public List<PicksiteListBean> getPicksiteList() {
        return picksiteList;
    }

    public static class RegionBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 作为 "picksite" extra 返回给下单页，所以要 Serializable
     */
    public static class PicksiteListBean implements Serializable {
        private String id;
        private String title;
        private String address;
        /**
         * A display string; PicksiteAdapter shows it unchanged.
         */
        private String distance;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }
    }
}
