/*
 * Holds one route record as parsed data: its count, its id and its owner's user id, the start and
 * end areas as hyphen-joined id strings with matching hyphen-joined names, and shorter display
 * forms of each area. Every field is a String, even the numeric-looking ones, so any comparison or
 * sort on them works on text.
 */
package com.callalia.yuandiyoupin.core.bean.cargoout;

public class AllRouteBean {

    /**
     * num : 0
     * id : 331
     * user_id : 329
     * 用户ID
     * start_area_id_str : 110101-110109-110118-110101
     * start_area_str : 北京市-北京市-北京市辖县-北京市
     * end_area_id_str : 310101-310115-310101-310101
     * end_area_str : 上海市-上海市-上海市辖县-上海市
     * start_area_str_dis : 北京市东城区
     * end_area_str_dis : 上海
     */

    private String num;
    /**
     * Numeric-looking ids are kept as text, so "331" and "0331" would count as different values.
     */
    private String id;
    private String user_id;
    /**
     * The sample pairs four hyphen-separated ids with four hyphen-separated names in
     * start_area_str, so splitting both on "-" lines up each id with its name by index.
     */
    private String start_area_id_str;
    private String start_area_str;
    private String end_area_id_str;
    private String end_area_str;
    /**
     * A display form that stands apart from the joined name: the sample gives "北京市东城区" here but
     * "北京市-北京市-北京市辖县-北京市" in start_area_str.
     */
    private String start_area_str_dis;
    private String end_area_str_dis;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStart_area_id_str() {
        return start_area_id_str;
    }

    public void setStart_area_id_str(String start_area_id_str) {
        this.start_area_id_str = start_area_id_str;
    }

    public String getStart_area_str() {
        return start_area_str;
    }

    public void setStart_area_str(String start_area_str) {
        this.start_area_str = start_area_str;
    }

    public String getEnd_area_id_str() {
        return end_area_id_str;
    }

    public void setEnd_area_id_str(String end_area_id_str) {
        this.end_area_id_str = end_area_id_str;
    }

    public String getEnd_area_str() {
        return end_area_str;
    }

    public void setEnd_area_str(String end_area_str) {
        this.end_area_str = end_area_str;
    }

    public String getStart_area_str_dis() {
        return start_area_str_dis;
    }

    public void setStart_area_str_dis(String start_area_str_dis) {
        this.start_area_str_dis = start_area_str_dis;
    }

    public String getEnd_area_str_dis() {
        return end_area_str_dis;
    }

    public void setEnd_area_str_dis(String end_area_str_dis) {
        this.end_area_str_dis = end_area_str_dis;
    }
}
