/*
 * Finds the message id of an outgoing body by reflection. It scans only the fields declared
 * directly on the body's class for a JsonProperty named "MID" and returns that field's value, or
 * -1 when no such field exists or the read is refused. SocketClient.send uses the result as the
 * key for the pending request.
 */
package app.socket;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import com.fasterxml.jackson.annotation.JsonProperty;

final class MessageIdReader {

    static <T> int findMessageId(@NonNull T body) {

        Field[] fields = body.getClass().getDeclaredFields();
        for (Field field : fields) {
            Annotation annotation = field.getAnnotation(JsonProperty.class);

            if (annotation == null) {
                continue;
            }

            try {
                JsonProperty jsonField = (JsonProperty) annotation;
                if (jsonField.value().equals("MID")) {
                    field.setAccessible(true);
                    // Casts to Integer and unboxes, so the MID field must hold an Integer; any
                    // other type throws ClassCastException.
                    return (Integer) field.get(body);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return -1;
    }

}
