/*
 * The outer class has no fields and only groups the two nested types. Each GcBeanX group carries a
 * name, a photo, a display string and a gc list of GcBean children. Each child has an id, a name
 * and a photo. GoodsCategoryRightChildAdapter renders the GcBean rows. Every field has only a
 * getter, so anything left unset stays null, including the gc list.
 */
package com.callalia.yuandiyoupin.core.bean.orderin;

import java.util.List;

/**
 * 商品分类：右侧的分组 GcBeanX，每组含子分类 GcBean
 */
public class GoodsCategoryLeft {

    public static class GcBeanX {
        private String name;
        private String photo;
        private String display;
        private List<GcBean> gc;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getDisplay() {
            return display;
        }

        public List<GcBean> getGc() {
            return gc;
        }

        public static class GcBean {
            private String id;
            private String name;
            private String photo;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
