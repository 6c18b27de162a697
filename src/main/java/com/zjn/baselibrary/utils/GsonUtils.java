/*
 * Serialises any object to JSON through one shared Gson instance with default settings.
 */
package com.zjn.baselibrary.utils;

import com.google.gson.Gson;

/**
 * Gson 工具
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
