/*
 * Keeps the two captcha values as they arrive: the id string and the undecoded image text. Other
 * keys are ignored.
 */
package app.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the platform's application settings reply: the captcha the registration form shows, its
 * id and its image as Base64 text (CaptchaViewModel decodes it). Unknown fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingsModel {

    @JsonProperty("id")
    private String id;

    /**
     * This is null when the key is absent, so anything that decodes it has to allow for that.
     */
    @JsonProperty("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
