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

    public List<Stake> getStakeArray() {
        return mStakeArray;
    }

    public int getStakeType() {
        return mStakeType;
    }

    public void setStakeType(int stakeType) {
        mStakeType = stakeType;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public boolean isPin() {
        return mPin;
    }

    public void setPin(boolean pin) {
        mPin = pin;
    }

    public MatchDetailMarket(List<Stake> stakeArray) {
        mStakeArray = stakeArray;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
