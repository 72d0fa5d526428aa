/*
 * Maps a JSON birth date string through DateFormatter.formatIsoString with false, or to null.
 */
package com.selvetia.totogaming.model.deserializer;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import app.util.DateFormatter;

public class BirthDateDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String dateString = parser.getText();
        // Empty text, or text containing "1000" anywhere (for example "1000-01-01T00:00:00"),
        // yields null rather than a formatted date.
        if (!TextUtils.isEmpty(dateString) && !dateString.contains(String.valueOf(1000))) {
            return DateFormatter.formatIsoString(dateString, false);
        }
        return null;
    }
}
