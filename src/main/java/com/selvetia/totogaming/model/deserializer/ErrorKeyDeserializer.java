/*
 * Parses a JSON value's text as an Integer error key, with empty text read as null.
 */
package com.selvetia.totogaming.model.deserializer;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class ErrorKeyDeserializer extends JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String data = parser.getText();
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        // Integer.valueOf accepts only a decimal integer, so "42" gives 42 while "4.2" or "abc"
        // throws NumberFormatException.
        return Integer.valueOf(data);
    }
}
