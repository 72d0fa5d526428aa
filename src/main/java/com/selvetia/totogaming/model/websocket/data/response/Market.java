/*
 * The header row of a championship's child list. It names the market, holds up to three stake
 * captions, and its getters tell the layout how many stake columns to show. Captions come only
 * from the constructor array, whose first three entries are copied into separate fields; the array
 * length decides column visibility. The name is given directly or looked up through StakeUtils by
 * stake type id, and it can be replaced later from a StakeType.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.betting.StakeUtils;

public class Market extends ChampionshipChild {

    private String mStakeType1;
    private String mStakeType2;
    private String mStakeType3;
    /**
     * Replaced by the constructor's array, so the length checks reflect the caller's array.
     */
    private String[] mStakeTexts = new String[3];
    private String mMarketName;
    private int mStakeTypeId;

    public Market(@NonNull String[] stakeTexts, String marketName) {
        updateNames(stakeTexts);
        mMarketName = marketName;
    }

    public Market(@NonNull Context context, @NonNull String[] stakeTexts, int stakeTypeId) {
        updateNames(stakeTexts);
        setStakeTypeId(stakeTypeId);
        mMarketName = StakeUtils.getMarketName(context, stakeTypeId);
    }

    private void setMarketName(String marketName) {
        mMarketName = marketName;
        notifyPropertyChanged(180);
    }

    private void setStakeType1(String stakeType1) {
        mStakeType1 = stakeType1;
        notifyPropertyChanged(329);
    }

    private void setStakeType2(String stakeType2) {
        mStakeType2 = stakeType2;
        notifyPropertyChanged(330);
    }

    private void setStakeType3(String stakeType3) {
        mStakeType3 = stakeType3;
        notifyPropertyChanged(331);
    }

    public int getDrawFirstMarket() {
        return (mStakeTexts.length == 1) ? View.GONE : View.VISIBLE;
    }

    public boolean getDrawSecondMarketBoolean() {
        return mStakeTexts.length != 1;
    }


    /**
     * Example: with one caption, the first and second getters hide; with two, only the third
     * hides; with three, all show. An empty array hides the second but shows the first.
     */
    public int getDrawSecondMarket() {
        return (mStakeTexts.length == 1
                || mStakeTexts.length == 0) ? View.GONE : View.VISIBLE;
    }

    public boolean getDrawThirdMarketBoolean() {
        return (mStakeTexts.length == 3);
    }

    public int getDrawThirdMarket() {
        return (mStakeTexts.length == 3) ? View.VISIBLE : View.GONE;
    }

    public String getMarketName() {
        return mMarketName;
    }

    public int getMarketStakesCount() {
        return mStakeTexts.length;
    }

    public int getNeedDrawMarket() {
        return mMarketName == null ? View.GONE : View.VISIBLE;
    }

    public String getStakeType1() {
        return mStakeType1;
    }

    public String getStakeType2() {
        return mStakeType2;
    }

    public String getStakeType3() {
        return mStakeType3;
    }

    public int getStakeTypeId() {
        return mStakeTypeId;
    }

    @Override
    public int getViewType() {
        return 5;
    }

    boolean getNoDrawMarket() {
        return mStakeTexts.length < 3;
    }

    /**
     * Entries past the third are ignored, and a shorter array leaves the remaining captions null.
     */
    private void updateNames(String[] stakeTexts) {
        this.mStakeTexts = stakeTexts;
        if (mStakeTexts.length > 0) {
            setStakeType1(stakeTexts[0]);
        }
        if (mStakeTexts.length > 1) {
            setStakeType2(stakeTexts[1]);
        }
        if (mStakeTexts.length > 2) {
            setStakeType3(stakeTexts[2]);
        }
    }

    /**
     * A null StakeType keeps the current name but still notifies observers.
     */
    public void setMarketType(StakeType stakeType) {
        setMarketName(stakeType != null ? stakeType.getName() : mMarketName);
    }

    public void setStakeTypeId(int stakeTypeId) {
        mStakeTypeId = stakeTypeId;
    }

}
