/*
 * Describes one update by an update type, a sport id and optional ids narrowing it down to a
 * match, plus a created flag and a MatchType value. The two shorter constructors leave the
 * remaining fields at Java defaults, so their match type is 0, which is MatchType.PRE_MATCH_TYPE,
 * and created is false.
 */
package com.selvetia.totogaming.model;

import com.selvetia.totogaming.model.enums.MatchType;

public final class UpdateEvent {

    private int mUpdateType;

    private int mMatchType;

    private String mSportId;
    private String mChempId;
    private String mTournamentId;
    private int    mMatchId;
    private boolean created = false;

    public UpdateEvent(int updateType, String sportId) {
        mUpdateType = updateType;
        mSportId = sportId;
    }

    public String getChempId() {
        return mChempId;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public int getMatchType() {
        return mMatchType;
    }

    public String getSportId() {
        return mSportId;
    }

    public String getTournamentId() {
        return mTournamentId;
    }

    public int getUpdateType() {
        return mUpdateType;
    }

    public boolean isCreated() {
        return created;
    }

    /**
     * Any type other than PRE_MATCH_TYPE counts, so BOTH_TYPE (2) is live while isPreMatch is also
     * true for it.
     */
    public boolean isLive() {
        return mMatchType != MatchType.PRE_MATCH_TYPE;
    }

    /**
     * Mirrors isLive: only LIVE_TYPE returns false, so an event built without a match type (0)
     * reports pre-match and not live.
     */
    public boolean isPreMatch() {
        return mMatchType != MatchType.LIVE_TYPE;
    }

    public void setChempId(String chempId) {
        mChempId = chempId;
    }

    public void setCreated(boolean created) {
        this.created = created;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    public void setMatchType(int matchType) {
        mMatchType = matchType;
    }

    public void setSportId(String sportId) {
        mSportId = sportId;
    }

    public void setTournamentId(String tournamentId) {
        mTournamentId = tournamentId;
    }

    /**
     * Unlike the other setters it returns this, so calls can be chained, for example
     * event.setUpdateType(2).getSportId().
     */
    public UpdateEvent setUpdateType(int updateType) {
        mUpdateType = updateType;
        return this;
    }

    public UpdateEvent(int updateType, String sportId, String chempId, String tournamentId, int matchId) {
        mUpdateType = updateType;
        mSportId = sportId;
        mChempId = chempId;
        mTournamentId = tournamentId;
        mMatchId = matchId;
    }

    public UpdateEvent(int updateType, String sportId, String chempId, String tournamentId, int matchId, boolean created, int matchType) {
        mUpdateType = updateType;
        mSportId = sportId;
        mChempId = chempId;
        mTournamentId = tournamentId;
        mMatchId = matchId;
        this.created = created;
        mMatchType = matchType;
    }
}
