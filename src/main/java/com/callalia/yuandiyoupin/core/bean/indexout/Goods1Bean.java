package com.callalia.yuandiyoupin.core.bean.indexout;

/**
 * 首页商品列表项（本应用首页未读取其字段）。
 */
public class Goods1Bean {
}
