/*
 * Pairs a field key with its message as read by Jackson. Either value is null when its key is
 * absent, and unknown keys are ignored.
 */
package app.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One error of a platform error body: the field (key) it concerns and its message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistrationErrorItem {

    @JsonProperty("key")
    private String key;

    @JsonProperty("message")
    private String message;

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }
}
