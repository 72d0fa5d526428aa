package app.util;

import di.e_2;

public class JsonUtils {

    /**
     * A new serializer instance is created on every call.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return new e_2().h(json, classOfT);
    }

    public static <T> String toJson(T object) {
        return new e_2().s(object);
    }
}
