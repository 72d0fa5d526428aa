/*
 * Jackson target describing a conflict for one stake: the stake and match ids, three deny flags,
 * an express minimum level and a list of ReferenceEvent items. Every field has a plain getter and
 * setter. Unknown keys are ignored.
 */
package com.selvetia.totogaming.model.rest.data.response;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StakeConflictResponse {

    /**
     * A primitive long, so a missing stakeId reads as 0, while matchId and the other wrappers stay
     * null.
     */
    @JsonProperty("stakeId")
    private long stakeId;

    @JsonProperty("matchId")
    private Integer matchId;

    /**
     * A Boolean wrapper keeps "absent" (null) apart from false. Unboxing a null flag in a
     * condition throws NullPointerException.
     */
    @JsonProperty("IsOrdinarDenied")
    private Boolean isOrdinarDenied;

    @JsonProperty("IsExpressDenied")
    private Boolean isExpressDenied;

    @JsonProperty("IsSystemDenied")
    private Boolean isSystemDenied;

    @JsonProperty("ExpressMinLevel")
    private Integer expressMinLevel;

    /**
     * Stays null when ReferenceEventList is absent. It is not replaced with an empty list.
     */
    @JsonProperty("ReferenceEventList")
    private List<ReferenceEvent> referenceEventList = null;

    public Integer getExpressMinLevel() {
        return expressMinLevel;
    }

    public Boolean getIsExpressDenied() {
        return isExpressDenied;
    }

    public Boolean getIsOrdinarDenied() {
        return isOrdinarDenied;
    }

    public Boolean getIsSystemDenied() {
        return isSystemDenied;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public List<ReferenceEvent> getReferenceEventList() {
        return referenceEventList;
    }

    public long getStakeId() {
        return stakeId;
    }

    public void setExpressMinLevel(Integer expressMinLevel) {
        this.expressMinLevel = expressMinLevel;
    }

    public void setIsExpressDenied(Boolean isExpressDenied) {
        this.isExpressDenied = isExpressDenied;
    }

    public void setIsOrdinarDenied(Boolean isOrdinarDenied) {
        this.isOrdinarDenied = isOrdinarDenied;
    }

    public void setIsSystemDenied(Boolean isSystemDenied) {
        this.isSystemDenied = isSystemDenied;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public void setReferenceEventList(List<ReferenceEvent> referenceEventList) {
        this.referenceEventList = referenceEventList;
    }

    public void setStakeId(long stakeId) {
        this.stakeId = stakeId;
    }
}
