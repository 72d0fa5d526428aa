/*
 * Converts between JSON text and Java objects with Jackson, creating a new ObjectMapper on each
 * call. Each method catches its parsing or writing error, prints the stack trace and returns null,
 * so a null result can mean either no input or bad input.
 */
package app.betting;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.type.TypeReference;

public final class JsonUtils {
    public static <T> T fromJson(String json, @NonNull Class<T> valueType) {
        // A null or empty string skips parsing and falls through to the null return.
        if (!TextUtils.isEmpty(json)) {
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                return objectMapper.readValue(json, valueType);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The TypeReference is raw and the result is cast unchecked, so a wrong target type only fails
     * with ClassCastException where the caller uses the value.
     */
    public static <T> T fromJsonType(String json, TypeReference cls) {
        if (!TextUtils.isEmpty(json)) {
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                return (T) objectMapper.readValue(json, cls);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String toJson(Object object) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            return objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
