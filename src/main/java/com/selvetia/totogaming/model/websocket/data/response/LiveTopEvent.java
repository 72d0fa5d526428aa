/*
 * A live top-event card. Jackson fills the team names, sport id and tournament GID from short
 * keys; scores, minute, player turn, icon and match id are set in code and pushed to bound views.
 * The player-turn value decides which of two turn markers is visible. The tournament name is
 * looked up on demand from the sport tree repository by match id. equals compares the displayed
 * fields plus the BaseData GID check, so two distinct events with empty GIDs are never equal.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import android.view.View;

import app.betting.SportTreeRepository;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = {LiveTopEvent.JSONKeyConstants.CGID, LiveTopEvent.JSONKeyConstants.CTFID, LiveTopEvent.JSONKeyConstants.CTID, LiveTopEvent.JSONKeyConstants.CTN, LiveTopEvent.JSONKeyConstants.EC, LiveTopEvent.JSONKeyConstants.ID, LiveTopEvent.JSONKeyConstants.IS_F, LiveTopEvent.JSONKeyConstants.AN, LiveTopEvent.JSONKeyConstants.SID, LiveTopEvent.JSONKeyConstants.SN})
public class LiveTopEvent extends BaseData {

    // Turn values matched by the visibility getters; any other value hides both markers.
    private static final int PLAYER_1_TURN = 1;
    private static final int PLAYER_2_TURN = 2;

    @JsonProperty(JSONKeyConstants.AN)
    private String mAwayTeamName;
    private int mAwayTeamScore;
    @JsonProperty(JSONKeyConstants.CTN)
    private String mHomeTeamName;
    private int mHomeTeamScore;
    // Included in equals, so marking an event as the current item makes it unequal to an otherwise
    // identical event.
    private boolean mIsCurrentItem = false;
    private String mMatch;
    private int mMatchId;
    private int mMinute;
    private int mPlayerTurn;
    private int mSportIcon;
    @JsonProperty(JSONKeyConstants.SID)
    private int mSportId;
    @JsonProperty(JSONKeyConstants.CGID)
    private String mTournamentId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LiveTopEvent)) return false;
        LiveTopEvent o = (LiveTopEvent) obj;
        // Match id, sport icon and tournament id are not compared. ID is not compared either,
        // since BaseData compares only GID.
        boolean res = (mIsCurrentItem == o.isCurrentItem()) && (mPlayerTurn == o.getPlayerTurn()) &&
                equalsObjects(mAwayTeamName, o.getAwayTeamName()) &&
                equalsObjects(mHomeTeamName, o.getHomeTeamName()) &&
                equalsObjects(mMatch, o.getMatch()) &&
                (mAwayTeamScore == o.getAwayTeamScore()) && (mHomeTeamScore == o.getHomeTeamScore()) & (mMinute == o.getMinute()) &&
                (mSportId == o.getSportId());
        return super.equals(obj) && res;
    }

    public String getAwayTeamName() {
        return mAwayTeamName;
    }

    public int getAwayTeamScore() {
        return mAwayTeamScore;
    }

    public String getHomeTeamName() {
        return mHomeTeamName;
    }

    public int getHomeTeamScore() {
        return mHomeTeamScore;
    }

    public String getMatch() {
        return mMatch;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public int getMinute() {
        return mMinute;
    }

    // Example: turn 1 gives VISIBLE here and GONE from getPlayer2TurnVisible, while turn 0 hides
    // both.
    public int getPlayer1TurnVisible() {
        return (mPlayerTurn == PLAYER_1_TURN) ? View.VISIBLE : View.GONE;
    }

    public int getPlayer2TurnVisible() {
        return (mPlayerTurn == PLAYER_2_TURN) ? View.VISIBLE : View.GONE;
    }

    public int getPlayerTurn() {
        return mPlayerTurn;
    }

    public int getSportIcon() {
        return mSportIcon;
    }

    public int getSportId() {
        return mSportId;
    }

    public String getTournamentId() {
        return mTournamentId;
    }

    public String getTournamentName() {
        // The lookup uses the match id, not mTournamentId, so the match id must be set first. The
        // result is null when the repository returns no tournament.
        BaseData data = SportTreeRepository.getInstance().getTournamentOfMatch(mMatchId);
        return data != null ? data.getName() : null;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    public boolean isCurrentItem() {
        return mIsCurrentItem;
    }

    public void setAwayTeamName(String awayTeamName) {
        mAwayTeamName = awayTeamName;
        notifyPropertyChanged(18);
    }

    public void setAwayTeamScore(int awayTeamScore) {
        mAwayTeamScore = awayTeamScore;
        notifyPropertyChanged(19);
    }

    public void setCurrentItem(boolean currentItem) {
        mIsCurrentItem = currentItem;
        notifyPropertyChanged(84);
    }

    public void setHomeTeamName(String homeTeamName) {
        mHomeTeamName = homeTeamName;
        notifyPropertyChanged(143);
    }

    public void setHomeTeamScore(int homeTeamScore) {
        mHomeTeamScore = homeTeamScore;
        notifyPropertyChanged(144);
    }

    public void setMatch(String match) {
        mMatch = match;
        notifyPropertyChanged(181);
    }

    // The match id, sport id and tournament id setters do not notify observers. The match id feeds
    // only the tournament lookup.
    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    public void setMinute(int minute) {
        this.mMinute = minute;
        notifyPropertyChanged(202);
    }

    // Two properties are notified because both turn-marker visibilities depend on this one value.
    public void setPlayerTurn(int playerTurn) {
        mPlayerTurn = playerTurn;
        notifyPropertyChanged(248);
        notifyPropertyChanged(249);
    }

    public void setSportIcon(int sportIcon) {
        this.mSportIcon = sportIcon;
        notifyPropertyChanged(312);
    }

    public void setSportId(int sportId) {
        mSportId = sportId;
    }

    public void setTournamentId(String tournamentId) {
        mTournamentId = tournamentId;
    }

    // Only CGID, CTN, SID and AN bind to fields here; the other keys appear only in the property
    // order.
    static class JSONKeyConstants {

        static final String CTFID = "CtFid";
        static final String CTID = "CtID";
        static final String CTN = "CtN";
        static final String EC = "EC";
        static final String ID = "Id";
        static final String IS_F = "IsF";
        static final String SN = "SN";
        static final String SID = "SID";
        static final String CGID = "CGId";
        static final String AN = "N";

    }

}
