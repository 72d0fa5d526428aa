/*
 * One inbox notification read from JSON, with its id, title, body, update date, status and read
 * flag. It extends BaseObservable so data binding can observe it, and setRead and setStatus let
 * the app change a message locally after parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.notification;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A message of the client's inbox; status 6 marks it read on the server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationModel extends BaseObservable {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("Title")
    private String mTitle;

    @JsonProperty("Body")
    private String mBody;

    @JsonProperty("UpdateDate")
    private String mUpdateDate;

    /**
     * Written only by the parser or setStatus; the class has no getter for it.
     */
    @JsonProperty("Status")
    private int mStatus;

    @JsonProperty("IsRead")
    private boolean mRead;

    @JsonProperty("Id")
    public int getId() {
        return mId;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return mTitle;
    }

    @JsonProperty("Body")
    public String getBody() {
        return mBody;
    }

    @JsonProperty("UpdateDate")
    public String getUpdateDate() {
        return mUpdateDate;
    }

    @JsonProperty("Status")
    public void setStatus(int status) {
        mStatus = status;
    }

    @JsonProperty("IsRead")
    public boolean isRead() {
        return mRead;
    }

    @JsonProperty("IsRead")
    public void setRead(boolean read) {
        mRead = read;
    }
}
