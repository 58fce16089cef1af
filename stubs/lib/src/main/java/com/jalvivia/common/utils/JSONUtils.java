/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.utils;

import com.alibaba.fastjson.JSON;
import java.util.Map;

/**
 * JSON conversion, handed on to fastjson.
 */
public final class JSONUtils {

    private JSONUtils() {
    }

    /** The object as JSON; property names come from its getters (getUser_code gives "user_code"). */
    public static String obj2json(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static <T> T json2pojo(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static Map<String, Object> json2map(String json) {
        return JSON.parseObject(json);
    }
}
