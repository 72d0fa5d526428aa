/*
 * Wraps one market's stakes for the match details list, together with UI state that never touches
 * JSON: the stake type, the expanded flag and the pin flag. Every field is JsonIgnore, so
 * instances are built in code from a stake list and changed through the setters.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One market of the match details: its stakes, whether it is unfolded and whether the user
 * pinned it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchDetailMarket extends BaseData {

    @JsonIgnore
    private List<Stake> mStakeArray;

    @JsonIgnore
    private int mStakeType;

    @JsonIgnore
    private boolean mExpanded;

    @JsonIgnore
    private boolean mPin;

    public MatchDetailMarket(List<Stake> stakeArray) {
        mStakeArray = stakeArray;
    }

    /**
     * Always 0, the market row type among BaseData items.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @JsonIgnore
    public List<Stake> getStakeArray() {
        return mStakeArray;
    }

    @JsonIgnore
    public int getStakeType() {
        return mStakeType;
    }

    @JsonIgnore
    public void setStakeType(int stakeType) {
        mStakeType = stakeType;
    }

    @JsonIgnore
    public boolean isExpanded() {
        return mExpanded;
    }

    @JsonIgnore
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @JsonIgnore
    public boolean isPin() {
        return mPin;
    }

    @JsonIgnore
    public void setPin(boolean pin) {
        mPin = pin;
    }
}
