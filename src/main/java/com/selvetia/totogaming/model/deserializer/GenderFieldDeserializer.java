/*
 * Reads a gender field given as a number or a boolean into a Boolean.
 */
package com.selvetia.totogaming.model.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class GenderFieldDeserializer extends JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        // Reading as Object lets Jackson pick the type: 2 gives true, 1 gives false, true or false
        // pass through, and other numbers or strings such as "2" fall through to null.
        Object value = parser.readValueAs(Object.class);
        if (value instanceof Integer) {
            Integer genderValue = (Integer) value;
            if (genderValue == 2) {
                return true;
            } else if (genderValue == 1) {
                return false;
            }
        } else if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return null;
    }
}
