/*
 * Jackson-mapped banner holding an image URL and three text lines; unknown JSON fields are
 * ignored. DoubleDoubleFragment loads the image and uses bottomText as a format pattern.
 */
package app.jalvedor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Banner {

    @JsonProperty("imageURL")
    private String imageUrl;

    @JsonProperty("upperText")
    private String upperText;

    @JsonProperty("middleText")
    private String middleText;

    @JsonProperty("bottomText")
    private String bottomText;

    public String getBottomText() {
        return bottomText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMiddleText() {
        return middleText;
    }

    public String getUpperText() {
        return upperText;
    }
}
