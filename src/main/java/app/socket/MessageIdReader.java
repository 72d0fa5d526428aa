package app.socket;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import annotations.JsonField;

final class MessageIdReader {

    static <T> int findMessageId(@NonNull T body) {

        Field[] fields = body.getClass().getDeclaredFields();
        for (Field field : fields) {
            Annotation annotation = field.getAnnotation(JsonField.class);

            if (annotation == null) {
                continue;
            }

            try {
                JsonField jsonField = (JsonField) annotation;
                if (jsonField.value().equals("MID")) {
                    field.setAccessible(true);
                    // A null Integer in the field throws NullPointerException on unboxing.
                    return (Integer) field.get(body);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        return -1;
    }

}
