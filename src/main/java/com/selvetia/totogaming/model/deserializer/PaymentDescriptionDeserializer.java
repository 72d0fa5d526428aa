/*
 * Picks one language's text out of a JSON object keyed by language codes, using the language
 * currently held by SessionState.
 */
package com.selvetia.totogaming.model.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import app.betting.SessionState;

public class PaymentDescriptionDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = (JsonNode) parser.getCodec().readTree(parser);
        if (node == null) {
            return null;
        }
        // The lookup happens at parse time, so a description parsed before a language change keeps
        // the text of the earlier language.
        JsonNode localizedNode = node.get(SessionState.getInstance().getLanguage());
        // Falls back to the English description when the current language is missing
        if (localizedNode == null) {
            return node.get("en").asText();
        }
        return localizedNode.asText();
    }
}
