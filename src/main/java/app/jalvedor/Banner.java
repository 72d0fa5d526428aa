package app.jalvedor;

import mb.q_2;
import mb.v_2;

/**
 * Unknown JSON fields are ignored, so extra server fields do not break parsing.
 */
@q_2(ignoreUnknown = true)
public class Banner {

    @v_2("imageURL")
    private String imageUrl;

    @v_2("upperText")
    private String upperText;

    @v_2("middleText")
    private String middleText;

    /**
     * Used as a format pattern by the double dialog, so its placeholders must match the four
     * arguments supplied there.
     */
    @v_2("bottomText")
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
