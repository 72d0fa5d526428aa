/*
 * Reads a JSON string as an email, turning blank values and addresses on one particular domain
 * into null.
 */
package com.selvetia.totogaming.model.deserializer;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class EmailEmptyFieldDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String data = parser.getText();
        if (TextUtils.isEmpty(data)) {
            return null;
        } else if (data.endsWith("@mail.example")) {
            return null;
        }
        return data;
    }
}
