/*
 * Plain holder for a message and a numeric code; the empty constructor leaves msg null and msgCode
 * 0.
 */
package com.zjn.baselibrary.entity;

/**
 * 接口失败返回：msg 为提示，msgCode 为错误码
 */
public class V2SimpleResponse {

    public String msg;
    public int msgCode;

    public V2SimpleResponse() {
    }

    public V2SimpleResponse(String msg, int msgCode) {
        this.msg = msg;
        this.msgCode = msgCode;
    }
}
