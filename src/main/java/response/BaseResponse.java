/*
 * Abstract base mapped by Jackson: unknown JSON fields are ignored, and the only mapped field is
 * the message.
 */
package response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base of the platform's reply bodies (a game launch, a login). The platform puts a message in a
 * reply only when the call failed, so a reply without one counts as a success.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseResponse {

    @JsonProperty("message")
    private String errorMessage;

    /**
     * A missing or null message means success; any message, whatever its text, means failure.
     */
    public boolean isSuccess() {
        return errorMessage == null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
