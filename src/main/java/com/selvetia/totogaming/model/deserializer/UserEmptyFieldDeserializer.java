/*
 * Reads a user text field, replacing empty text or text with "#" by an empty string.
 */
package com.selvetia.totogaming.model.deserializer;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class UserEmptyFieldDeserializer extends JsonDeserializer<String> {

    @NonNull
    @Override
    public String deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String data = parser.getText();
        // It returns "" rather than null, matching @NonNull; for example "ab#c" becomes "" while
        // "abc" is returned as is.
        if (TextUtils.isEmpty(data) || data.contains("#")) {
            return "";
        }

        return data;
    }
}
