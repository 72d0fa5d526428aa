/*
 * Converts objects to and from JSON with Gson, building a new Gson instance on every call.
 */
package app.util;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }

    public static <T> String toJson(T object) {
        return new Gson().toJson(object);
    }
}
