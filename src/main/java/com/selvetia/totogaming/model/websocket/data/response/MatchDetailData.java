/*
 * A details-tab row that pairs a tab id, fixed at construction and limited by the IntDef to LIVE,
 * MAIN or TV, with the tournament and period data its setters push to bound views.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class MatchDetailData extends BaseData {

    private final int mTabId;
    private Tournament mTournament;
    private List<PeriodData> mPeriods;

    public MatchDetailData(@DetailsTab int tabId) {
        mTabId = tabId;
    }

    public List<PeriodData> getPeriods() {
        return mPeriods;
    }

    public int getTabId() {
        return mTabId;
    }

    public Tournament getTournament() {
        return mTournament;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    public void setPeriods(List<PeriodData> periods) {
        mPeriods = periods;
        notifyPropertyChanged(244);
    }

    public void setTournament(Tournament tournament) {
        mTournament = tournament;
        notifyPropertyChanged(371);
    }

    /**
     * A source-only annotation that lint checks at build time, not at runtime, so other ints still
     * pass through the constructor.
     */
    @IntDef({DetailsTab.LIVE, DetailsTab.MAIN, DetailsTab.TV})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DetailsTab {

        int LIVE = 0;
        int MAIN = 1;
        int TV = 2;

    }

}
