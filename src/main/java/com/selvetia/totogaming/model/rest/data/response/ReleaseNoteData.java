/*
 * Read-only note filled by Jackson. Its keys are lower case, unlike the other responses here, and
 * Jackson matches names case-sensitively by default, so "Title" would not fill mTitle.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReleaseNoteData {

    @JsonProperty("id")
    private int mId;

    @JsonProperty("title")
    private String mTitle;

    @JsonProperty("description")
    private String mDescription;

    @JsonProperty("id")
    public int getId() {
        return mId;
    }

    @JsonProperty("title")
    public String getTitle() {
        return mTitle;
    }

    @JsonProperty("description")
    public String getDescription() {
        return mDescription;
    }
}
