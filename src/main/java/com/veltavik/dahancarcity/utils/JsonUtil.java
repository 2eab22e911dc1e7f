package com.veltavik.dahancarcity.utils;

import com.google.gson.Gson;

/**
 * JSON text to object via Gson.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
