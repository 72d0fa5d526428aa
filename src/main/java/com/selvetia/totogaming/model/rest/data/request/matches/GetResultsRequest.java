/*
 * Filter set for a results query: date range, sport, championship, country, language, partner and
 * keyword. There is no explicit constructor, so callers build it through the setters. Int fields
 * left unset go out as 0, while the boxed startDate and endDate are omitted from the JSON when
 * null, because of NON_NULL.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.BasePayload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetResultsRequest extends BasePayload {

    /**
     * A boxed Long so it can be null. A null range end is left out of the body instead of being
     * sent as 0.
     */
    @JsonProperty("startDate")
    private Long mStartDate;

    @JsonProperty("endDate")
    private Long mEndDate;

    @JsonProperty("sportID")
    private int mSportID;

    @JsonProperty("championshipId")
    private int mChampionshipId;

    @JsonProperty("countryId")
    private int mCountryId;

    @JsonProperty("langId")
    private int mLangID;

    @JsonProperty("partnerId")
    private int mPartnerID;

    /**
     * Starts as an empty string, and setKeyword maps null to empty. The keyword is therefore never
     * null and is always written, as "" when no search text is given.
     */
    @JsonProperty("keyword")
    @NonNull
    private String mKeyword = "";

    public int getChampionshipId() {
        return mChampionshipId;
    }

    public int getCountryId() {
        return mCountryId;
    }

    public Long getEndDate() {
        return mEndDate;
    }

    @NonNull
    public String getKeyword() {
        return mKeyword;
    }

    public int getLangID() {
        return mLangID;
    }

    public int getPartnerID() {
        return mPartnerID;
    }

    public int getSportID() {
        return mSportID;
    }

    public Long getStartDate() {
        return mStartDate;
    }

    public void setChampionshipId(int championshipId) {
        mChampionshipId = championshipId;
    }

    public void setCountryId(int countryId) {
        mCountryId = countryId;
    }

    public void setEndDate(Long endDate) {
        mEndDate = endDate;
    }

    public void setKeyword(String keyword) {
        // For example, setKeyword(null) stores "" and the body carries "keyword":"", whereas
        // setKeyword("cup") stores "cup" unchanged.
        this.mKeyword = keyword == null ? "" : keyword;
    }

    public void setLangID(int langID) {
        mLangID = langID;
    }

    public void setPartnerID(int partnerID) {
        mPartnerID = partnerID;
    }

    public void setSportID(int sportID) {
        mSportID = sportID;
    }

    public void setStartDate(Long startDate) {
        mStartDate = startDate;
    }
}
