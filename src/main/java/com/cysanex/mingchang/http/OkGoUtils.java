/*
 * Sends HTTP requests with one shared OkHttpClient and delivers results to a
 * V2CustomizeStringCallback on the main thread. The three entry points build a GET with query
 * parameters, a form POST or a multipart upload, pass the URL through baseUrl and hand the builder
 * to execute. execute adds the stored token header, posts onRequestStart, enqueues the call and
 * turns each outcome into onRequestSuccess or onRequestError followed by onRequestFinish, all
 * posted through one main-looper Handler. Before each delivery, closed checks whether the
 * callback's presenter has lost its view and drops the result if so.
 */
package com.cysanex.mingchang.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cysanex.mingchang.utils.PreferenceProvider;
import com.google.gson.Gson;
import com.zjn.baselibrary.base.BasePresenterImpl;
import com.zjn.baselibrary.entity.V2GeneralResult;
import com.zjn.baselibrary.entity.V2SimpleResponse;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：GET 参数拼在地址上，POST 为表单，上传为 multipart（字段 file）；
 * 登录后请求头带 token。系统属性 mingchang.api 设了时，请求发往该地址下的同一路径。
 */
public class OkGoUtils {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    /**
     * Every callback method is posted here, so callbacks run on the main thread although OkHttp
     * reports on its own threads.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void getV2Request(String url, String tag, Map<String, String> params, V2CustomizeStringCallback callback) {
        HttpUrl.Builder builder = HttpUrl.get(baseUrl(url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with null values are skipped rather than sent.
                if (entry.getValue() != null) builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        execute(new Request.Builder().url(builder.build()).tag(tag), callback);
    }

    public static void postV2Request(String url, String tag, Map<String, String> params, V2CustomizeStringCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values are skipped here as in the GET builder.
                if (entry.getValue() != null) body.add(entry.getKey(), entry.getValue());
            }
        }
        execute(new Request.Builder().url(baseUrl(url)).tag(tag).post(body.build()), callback);
    }

    public static void uploadSingleFile(String url, String tag, File file, V2CustomizeStringCallback callback) {
        // The file is sent as part "file" under its own name with a generic binary type.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        execute(new Request.Builder().url(baseUrl(url)).tag(tag).post(body), callback);
    }

    /**
     * 设置了 mingchang.api 时，换成该地址下的同一路径
     */
    static String baseUrl(String url) {
        // Read on every call, so the override can be set or cleared at runtime.
        String base = System.getProperty("mingchang.api");
        if (TextUtils.isEmpty(base)) return url;
        HttpUrl u = HttpUrl.get(url);
        String query = u.encodedQuery();
        // Keeps the path and encoded query of url and takes scheme, host and port from base; e.g.
        // base B and url path /a/b with query p=1 give B + "/a/b?p=1". base should not end in a
        // slash, as the path starts with one.
        return base + u.encodedPath() + (query == null ? "" : "?" + query);
    }

    private static void execute(Request.Builder builder, V2CustomizeStringCallback callback) {
        // Requests go without a token header while no token is stored.
        String token = PreferenceProvider.INSTANCE.getToken();
        if (!TextUtils.isEmpty(token)) builder.header("token", token);
        // Posted before the call is enqueued; since every later delivery goes through this
        // handler's queue too, onRequestStart runs first. Its argument is an empty anonymous OkGo
        // request.
        handler.post(() -> callback.onRequestStart(new com.lzy.okgo.request.base.Request<String, com.lzy.okgo.request.base.Request>() {}));
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A connection failure maps to code -1.
                error(callback, new V2SimpleResponse("网络连接失败，请稍后重试", -1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // Reading the body can fail after the headers arrive; that is reported like a
                    // connection failure.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    error(callback, new V2SimpleResponse("网络连接失败，请稍后重试", -1));
                    return;
                }
                try {
                    if (response.isSuccessful()) {
                        // The callback decides which type the body is parsed into.
                        V2GeneralResult result = gson.fromJson(body, callback.getResultType());
                        handler.post(() -> {
                            // Checked on the main thread at delivery time; a closed callback gets
                            // neither success nor finish.
                            if (closed(callback)) return;
                            callback.onRequestSuccess(result);
                            callback.onRequestFinish();
                        });
                    } else {
                        V2SimpleResponse simpleResponse = gson.fromJson(body, V2SimpleResponse.class);
                        // When the error body parses to null, a generic response carrying the HTTP
                        // status code is used.
                        error(callback, simpleResponse != null ? simpleResponse : new V2SimpleResponse("请求失败", response.code()));
                    }
                } catch (RuntimeException e) {
                    // Gson parse errors are runtime exceptions and map to code -2.
                    error(callback, new V2SimpleResponse("数据解析失败", -2));
                }
            }
        });
    }

    /**
     * 回调所属的 presenter 已 detachView（页面已关闭）时不再交付结果，如同 OkGo 随页面取消请求
     */
    private static boolean closed(V2CustomizeStringCallback callback) {
        // Only the first declared field whose type is a BasePresenterImpl decides; fields
        // inherited from superclasses are not seen.
        for (Field field : callback.getClass().getDeclaredFields()) {
            if (!BasePresenterImpl.class.isAssignableFrom(field.getType())) continue;
            try {
                field.setAccessible(true);
                BasePresenterImpl<?> presenter = (BasePresenterImpl<?>) field.get(callback);
                // No such field, a null field or a reflection failure all count as open, so the
                // result is delivered.
                return presenter != null && !presenter.isViewAttached();
            } catch (IllegalAccessException e) {
                return false;
            }
        }
        return false;
    }

    private static void error(V2CustomizeStringCallback callback, V2SimpleResponse simpleResponse) {
        // Same rule as success: skipped when closed, else onRequestError then onRequestFinish.
        handler.post(() -> {
            if (closed(callback)) return;
            callback.onRequestError(simpleResponse);
            callback.onRequestFinish();
        });
    }
}
