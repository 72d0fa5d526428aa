/*
 * Pairs a sport id with its name. getIconResId looks up the icon resource for that id through
 * SportIcons on each call, and no JSON key annotations are declared here.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import app.util.SportIcons;

public class OrderBetGroup extends BaseResponse {

    private int mSportId;
    private String mSportName;

    public int getIconResId() {
        return SportIcons.getIcon(mSportId);
    }

    public int getSportId() {
        return mSportId;
    }

    public String getSportName() {
        return mSportName;
    }

    public void setSportId(int pSportId) {
        mSportId = pSportId;
    }

    public void setSportName(String pSportName) {
        mSportName = pSportName;
    }
}
