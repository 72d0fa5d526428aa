/*
 * Request body with a partner id, a language id, a float time zone value and a current-date flag,
 * written under the PascalCase keys shown. Every field is a primitive, so NON_NULL never drops any
 * of them and all four keys are always sent. Unlike most request classes here, it does not extend
 * BasePayload.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetAnnounceRequest {

    @JsonProperty("PartnerId")
    private int mPartnerId;

    @JsonProperty("LanguageId")
    private int mLanguageId;

    /**
     * Held as a float, so fractional values such as 5.5 can be sent.
     */
    @JsonProperty("TimeZone")
    private float mTimeZone;

    @JsonProperty("IsCurrentDate")
    private boolean mIsCurrentDate;

    /**
     * Sets all four fields at once, and the setters below can change each one afterwards.
     */
    public GetAnnounceRequest(final int partnerId, final int languageId, final float timeZone, final boolean isCurrentDate) {

        mPartnerId = partnerId;
        mLanguageId = languageId;
        mTimeZone = timeZone;
        mIsCurrentDate = isCurrentDate;
    }

    public int getLanguageId() {

        return mLanguageId;
    }

    public int getPartnerId() {

        return mPartnerId;
    }

    public float getTimeZone() {

        return mTimeZone;
    }

    public boolean isCurrentDate() {

        return mIsCurrentDate;
    }

    public void setCurrentDate(boolean currentDate) {

        mIsCurrentDate = currentDate;
    }

    public void setLanguageId(int languageId) {

        mLanguageId = languageId;
    }

    public void setPartnerId(int partnerId) {

        mPartnerId = partnerId;
    }

    public void setTimeZone(float timeZone) {

        mTimeZone = timeZone;
    }
}
