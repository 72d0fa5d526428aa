/*
 * Maps one language entry from JSON into read-only fields: a numeric id, an ISO code string, a
 * display name and a default flag.
 */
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

    /**
     * The server sets this flag on each entry; nothing here checks that only one entry in a list
     * has it.
     */
    @JsonProperty("IsDefault")
    private boolean mIsDefault;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Iso")
    public String getIso() {
        return mIso;
    }

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("IsDefault")
    public boolean isIsDefault() {
        return mIsDefault;
    }
}
