package com.callalia.yuandiyoupin.base.httpbean;

import java.util.List;

/**
 * data 为列表的接口外壳
 */
public class BaseListResult<T> extends BaseObjResult<List<T>> {
}
