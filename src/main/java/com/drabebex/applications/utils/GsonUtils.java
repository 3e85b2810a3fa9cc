/*
 * Converts objects to and from JSON text through one shared Gson instance.
 */
package com.drabebex.applications.utils;

import com.google.gson.Gson;

public class GsonUtils {

    /**
     * Gson instances can be shared across threads, so one static instance is reused for every
     * call.
     */
    private static final Gson GSON = new Gson();

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
