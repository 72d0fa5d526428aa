package com.selvetia.totogaming.model.rest.data.response;

import java.util.List;

import mb.q_2;
import mb.v_2;

/**
 * The denial flags, matchId and expressMinLevel are boxed. A null therefore means the value was
 * absent, which is distinct from false or 0.
 */
@q_2(ignoreUnknown = true)
public class StakeConflictResponse {

    /**
     * Primitive, so it reads as 0 when missing.
     */
    @v_2("stakeId")
    private long stakeId;

    @v_2("matchId")
    private Integer matchId;

    @v_2("IsOrdinarDenied")
    private Boolean isOrdinarDenied;

    @v_2("IsExpressDenied")
    private Boolean isExpressDenied;

    @v_2("IsSystemDenied")
    private Boolean isSystemDenied;

    @v_2("ExpressMinLevel")
    private Integer expressMinLevel;

    /**
     * Stays null, not empty, when no reference events arrive.
     */
    @v_2("ReferenceEventList")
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
