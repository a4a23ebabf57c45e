package com.ixvera.base.utils;

import com.google.gson.Gson;

public class JSONUtils {

    private static final Gson gson = new Gson();

    /**
     * @return null when json is not an object of that class
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
