/*
 * Holds the base URLs for API requests and the site root.
 */
package com.callalia.yuandiyoupin.http;

/**
 * 常用的常量
 */
public interface HttpConstants {

    /*
     * API项目
     * */
    String URL_API = "http://api.example/index.php/Api/";
    String URL_HOME = "http://api.example/";


}
