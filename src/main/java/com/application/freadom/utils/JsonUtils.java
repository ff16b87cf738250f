package com.application.freadom.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {

    public static Gson mGson = new Gson();

    public static String jsonify(Object object) {
        try {
            return mGson.toJson(object);
        } catch (RuntimeException e) {
            // objects Gson can't reflect over (e.g. an OkHttp response body) are logged as their text
            return String.valueOf(object);
        }
    }

    public static <T> T objectify(String json, Class<T> classOfT) {
        return mGson.fromJson(json, classOfT);
    }

    public static <T> List<T> arrayObjectify(String json, Type type) {
        return mGson.fromJson(json, type);
    }
}
