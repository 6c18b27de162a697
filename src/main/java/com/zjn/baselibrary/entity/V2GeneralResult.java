package com.zjn.baselibrary.entity;

/**
 * 接口成功返回：result 为数据，msg 为提示
 */
public class V2GeneralResult<T> {

    public T result;
    public String msg;
}
