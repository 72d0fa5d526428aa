package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A favourite tournament shown in the favourites strip.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TopTournament {

    @JsonProperty("Id")
    private int mId;

    @JsonProperty("TId")
    private String mTournamentId;

    @JsonProperty("SID")
    private int mSportId;

    @JsonProperty("CtN")
    private String mHomeTeamName;

    @JsonProperty("N")
    private String mAwayTeamName;

    @JsonIgnore
    private int mSportIcon;

    @JsonIgnore
    private boolean mCurrentItem;

    @JsonProperty("IsF")
    private boolean mFavorite;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getTournamentId() {
        return mTournamentId;
    }

    public void setTournamentId(String tournamentId) {
        mTournamentId = tournamentId;
    }

    public void setSportId(int sportId) {
        mSportId = sportId;
    }

    public void setHomeTeamName(String homeTeamName) {
        mHomeTeamName = homeTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        mAwayTeamName = awayTeamName;
    }

    public void setSportIcon(int sportIcon) {
        mSportIcon = sportIcon;
    }

    public void setCurrentItem(boolean currentItem) {
        mCurrentItem = currentItem;
    }

    public void setFavorite(boolean favorite) {
        mFavorite = favorite;
    }
}
