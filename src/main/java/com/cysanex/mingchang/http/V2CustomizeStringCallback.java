/*
 * Base callback for requests that return a string body. getResultType supplies the Type used to
 * parse the body into V2GeneralResult, and the other four abstract methods receive the request
 * start, a parsed result, an error response and the finish of the request.
 */
package com.cysanex.mingchang.http;

import com.lzy.okgo.request.base.Request;
import com.zjn.baselibrary.entity.V2GeneralResult;
import com.zjn.baselibrary.entity.V2SimpleResponse;

import java.lang.reflect.Type;

/**
 * 接口回调：getResultType() 给出 Gson 解析 V2GeneralResult 的类型，回调都在主线程
 */
public abstract class V2CustomizeStringCallback {

    public abstract Type getResultType();

    public abstract void onRequestStart(Request<String, ? extends Request> request);

    public abstract void onRequestSuccess(V2GeneralResult v2GeneralResult);

    public abstract void onRequestError(V2SimpleResponse simpleResponse);

    public abstract void onRequestFinish();
}
