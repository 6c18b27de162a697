// OkGo 的替身（stand-in）：应用代码只在 V2CustomizeStringCallback.onRequestStart 里用到这个类型名，
// 请求本身由 OkGoUtils 经 OkHttp 发出。
package com.lzy.okgo.request.base;

public abstract class Request<T, R extends Request> {
}
