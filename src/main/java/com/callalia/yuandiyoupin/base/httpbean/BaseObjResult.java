/*
 * Holds a response's code, msg and data. isSuccess compares code with SUCCESS (1), so an unset
 * code of 0 counts as failure.
 */
package com.callalia.yuandiyoupin.base.httpbean;

/**
 * 接口返回的外壳：code 为 1 时成功，data 为内容；否则 msg 为失败原因
 */
public class BaseObjResult<T> {

    public static final int SUCCESS = 1;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
