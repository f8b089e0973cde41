/*
 * Models the shop home-page result as a tree of plain data holders. It has check and note string
 * pairs, three goods sections that share one section type (today, flash and group), a news list,
 * common flags, three ad lists, a category list and four titled ad blocks. Nothing here parses or
 * validates anything. Every getter hands back the stored object or list itself, so a change a
 * caller makes to a returned list also changes this bean. Any field never set stays null, or 0 for
 * the numbers.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

import java.util.List;

public class ShopIndexResultBean {

    /**
     * Each check value is kept as a raw string beside its own note string, and nothing in this
     * class links or converts them.
     */
    private String sand_check;
    private String sand_note;
    private String ship_check;
    private String ship_note;
    /**
     * 单独carIndex
     */
    private GoodsTodayBean goods_today;
    /**
     * News, ad and category lists stay null if never set, so callers must check before looping
     * over them.
     */
    private List<NewsBean> news;
    private CommonParaBean common_para;
    /**
     * All three ad slots use the same AdBean list type, so one piece of rendering code can serve
     * any of them.
     */
    private List<AdBean> ad1;
    private List<AdBean> ad2;
    private List<AdBean> ad3;
    private List<CatelistBean> catelist;
    /**
     * These four blocks are separate classes with the same fields, so they can't be passed through
     * one shared parameter type, and a change to one shape has to be made in all four.
     */
    private Ad41Bean ad4_1;
    private Ad42Bean ad4_2;
    private Ad43Bean ad4_3;
    private Ad44Bean ad4_4;
    /**
     * Flash and group sections reuse the today-section type, so each one has a title, a
     * description, a reset time and a Goods1Bean list.
     */
    private GoodsTodayBean goods_flash;
    private GoodsTodayBean goods_group;

    public String getSand_check() {
        return sand_check;
    }

    public void setSand_check(String sand_check) {
        this.sand_check = sand_check;
    }

    public String getSand_note() {
        return sand_note;
    }

    public void setSand_note(String sand_note) {
        this.sand_note = sand_note;
    }

    public String getShip_check() {
        return ship_check;
    }

    public void setShip_check(String ship_check) {
        this.ship_check = ship_check;
    }

    public String getShip_note() {
        return ship_note;
    }

    public void setShip_note(String ship_note) {
        this.ship_note = ship_note;
    }

    public GoodsTodayBean getGoods_today() {
        return goods_today;
    }

    public void setGoods_today(GoodsTodayBean goods_today) {
        this.goods_today = goods_today;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public CommonParaBean getCommon_para() {
        return common_para;
    }

    public void setCommon_para(CommonParaBean common_para) {
        this.common_para = common_para;
    }

    public List<AdBean> getAd1() {
        return ad1;
    }

    public void setAd1(List<AdBean> ad1) {
        this.ad1 = ad1;
    }

    public List<AdBean> getAd2() {
        return ad2;
    }

    public void setAd2(List<AdBean> ad2) {
        this.ad2 = ad2;
    }

    public List<AdBean> getAd3() {
        return ad3;
    }

    public void setAd3(List<AdBean> ad3) {
        this.ad3 = ad3;
    }

    public List<CatelistBean> getCatelist() {
        return catelist;
    }

    public void setCatelist(List<CatelistBean> catelist) {
        this.catelist = catelist;
    }

    public Ad41Bean getAd4_1() {
        return ad4_1;
    }

    public void setAd4_1(Ad41Bean ad4_1) {
        this.ad4_1 = ad4_1;
    }

    public Ad42Bean getAd4_2() {
        return ad4_2;
    }

    public void setAd4_2(Ad42Bean ad4_2) {
        this.ad4_2 = ad4_2;
    }

    public Ad43Bean getAd4_3() {
        return ad4_3;
    }

    public void setAd4_3(Ad43Bean ad4_3) {
        this.ad4_3 = ad4_3;
    }

    public Ad44Bean getAd4_4() {
        return ad4_4;
    }

    public void setAd4_4(Ad44Bean ad4_4) {
        this.ad4_4 = ad4_4;
    }

    public GoodsTodayBean getGoods_flash() {
        return goods_flash;
    }

    public void setGoods_flash(GoodsTodayBean goods_flash) {
        this.goods_flash = goods_flash;
    }

    public GoodsTodayBean getGoods_group() {
        return goods_group;
    }

    public void setGoods_group(GoodsTodayBean goods_group) {
        this.goods_group = goods_group;
    }

    /**
     * Carries two integer flags from the result. The sample gives code_status 1 and name_verify 2.
     */
    public static class CommonParaBean {
        /**
         * code_status : 1
         * name_verify : 2
         */

        private int code_status;
        /**
         * Being a primitive int, a value that was never set reads as 0, which can't be told apart
         * from a real 0.
         */
        private int name_verify;

        public int getCode_status() {
            return code_status;
        }

        public void setCode_status(int code_status) {
            this.code_status = code_status;
        }

        public int getName_verify() {
            return name_verify;
        }

        public void setName_verify(int name_verify) {
            this.name_verify = name_verify;
        }
    }

    /**
     * Titled block with free content and an AdBean goods list. The sample title is "热销" with empty
     * content.
     */
    public static class Ad41Bean {
        /**
         * title : 热销
         * content :
         */

        private String title;
        private String content;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }


    }

    /**
     * Same shape as Ad41Bean. The sample title is "今日新品".
     */
    public static class Ad42Bean {
        /**
         * title : 今日新品
         * content :
         */

        private String title;
        private String content;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }


    }

    /**
     * Same shape as Ad41Bean. The sample title is "精选推荐".
     */
    public static class Ad43Bean {
        /**
         * title : 精选推荐
         * content :
         */

        private String title;
        private String content;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }


    }

    /**
     * Same shape as Ad41Bean. The sample title is "手机专享".
     */
    public static class Ad44Bean {
        /**
         * title : 手机专享
         * content :
         */

        private String title;
        private String content;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }


    }

    /**
     * 今日推荐
     */
    public static class GoodsTodayBean {
        /**
         * title : 今日
         * desc : 今日
         * reset_time : 1558242311000
         * 重置时间，毫秒
         */

        private String title;
        private String desc;
        /**
         * Held as long because the 13-digit sample value 1558242311000 is far above int's maximum
         * of 2147483647. It stays 0 if never set.
         */
        private long reset_time;
        /**
         * Unlike the four ad blocks, this section lists Goods1Bean items, not AdBean.
         */
        private List<Goods1Bean> goods_list;

        public String getTitle() {
            return title;
        }

        public long getReset_time() {
            return reset_time;
        }

        public void setReset_time(long reset_time) {
            this.reset_time = reset_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<Goods1Bean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<Goods1Bean> goods_list) {
            this.goods_list = goods_list;
        }


    }
}
