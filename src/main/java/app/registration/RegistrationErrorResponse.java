/*
 * Holds the four Jackson-filled parts of an error reply. Unknown keys are ignored, and the getters
 * only read the values back.
 */
package app.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The platform's error body (NewPlatHttpException parses it): a message, a code, the response
 * code and, for a rejected registration, one error per field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistrationErrorResponse {

    @JsonProperty("message")
    private String message;

    /**
     * code and responseCode are separate ints, and each is 0 if its key is missing.
     */
    @JsonProperty("code")
    private int code;

    @JsonProperty("responseCode")
    private int responseCode;

    /**
     * This is null, not an empty list, when the reply has no "errors" key.
     */
    @JsonProperty("errors")
    private List<RegistrationErrorItem> errors;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public List<RegistrationErrorItem> getErrors() {
        return errors;
    }
}
