/*
 * Thin wrappers over fastjson's JSON for turning objects into JSON text and parsing JSON back.
 */
package com.drabebex.applications.utils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class FastJsonUtils {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * 解析 JSON 数组，返回 ArrayList（调用方会强转为 ArrayList 放入 Intent）
     */
    public static <T> List<T> getList(String json, Class<T> clazz) {
        List<T> list = JSON.parseArray(json, clazz);
        // Copies into a new ArrayList so a non-null result is always an ArrayList. A null from
        // parseArray is returned as null.
        return list == null ? null : new ArrayList<T>(list);
    }

    public static <T> T getBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
