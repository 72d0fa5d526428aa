package com.selvetia.totogaming.model.rest.data.response.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A language the app can be shown in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LanguagesItem {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Iso")
    private String mIso;

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("IsDefault")
    private boolean mIsDefault;

    public int getId() {
        return mId;
    }

    public String getIso() {
        return mIso;
    }

    public String getName() {
        return mName;
    }

    public boolean isIsDefault() {
        return mIsDefault;
    }
}
