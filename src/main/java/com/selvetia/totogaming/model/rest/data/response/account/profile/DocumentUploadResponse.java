/*
 * Holds the single flag from a document-upload reply, filled by Jackson from the JSON key
 * IsUploaded while every other key in the reply is skipped.
 */
package com.selvetia.totogaming.model.rest.data.response.account.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DocumentUploadResponse {

    /**
     * Stays false when the reply has no IsUploaded key.
     */
    @JsonProperty("IsUploaded")
    private boolean mIsUploaded;

    public boolean isUploaded() {
        return mIsUploaded;
    }

    public void setUploaded(boolean uploaded) {
        mIsUploaded = uploaded;
    }
}
