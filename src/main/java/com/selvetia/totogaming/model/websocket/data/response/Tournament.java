/*
 * Holds one tournament with its match list, championship references, comments and keyed profit
 * lists from the feed. The copy constructor and cloneObject give the live tree a tournament with
 * the same id and header fields but an empty match list. addMatch then fills that list while
 * keeping the events count equal to its size, and updateMatch swaps a refreshed match in by id.
 * setEventsCount and setFavorite raise notifyChange so bound header rows redraw; the match edits
 * raise none.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import android.util.Pair;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A tournament of a championship and its matches; in a championship list it is the header row
 * (view type 3) over its matches.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Tournament extends ChampionshipChild {

    @JsonProperty("MTCHS")
    private List<Match> mMatches;

    @JsonProperty("CHID")
    private String mChampionshipId;

    @JsonProperty("CHIID")
    private int mChampionshipIId;

    @JsonProperty("CMNT")
    private String mComments;

    @JsonProperty("PF")
    private Map<Integer, List<Profit>> mProfits;

    /**
     * Not part of the JSON and not copied by cloneObject; it is set from outside.
     */
    @JsonIgnore
    private Pair<Long, String> mOrderingPair;

    @JsonProperty("EC")
    private int mEventsCount;

    private boolean mFavorite;

    public Tournament() {
    }

    /**
     * A copy for the live tree: same identity, an empty match list.
     */
    public Tournament(@NonNull Tournament tournament) {
        // cloneObject copies EC from the source, so the copy shows the source's count until the
        // first addMatch resets it to the list size.
        cloneObject(tournament);
        mMatches = new ArrayList<>();
    }

    /**
     * Copies identity, name, order, championship ids, comments and count only; matches, profits,
     * the ordering pair and the favourite flag stay as they are on this object.
     */
    public void cloneObject(@NonNull Tournament source) {
        setId(source.getId());
        setGId(source.getGId());
        setName(source.getName());
        setOrder(source.getOrder());
        mChampionshipId = source.mChampionshipId;
        mChampionshipIId = source.mChampionshipIId;
        mComments = source.mComments;
        mEventsCount = source.mEventsCount;
    }

    public void addMatch(Match match) {
        // Creates the list on first use, since a tournament read without MTCHS has none.
        if (mMatches == null) mMatches = new ArrayList<>();
        mMatches.add(match);
        // After two adds to an empty list EC is 2, whatever the feed sent; no notifyChange is
        // raised here.
        mEventsCount = mMatches.size();
    }

    /**
     * Puts the given match in the place of the held one with the same id; unknown matches are
     * not added.
     */
    public void updateMatch(@NonNull Match match) {
        if (mMatches == null) return;
        for (int i = 0; i < mMatches.size(); i++) {
            // Matches compare by id; only the first hit is replaced, and the list size and EC stay
            // the same.
            if (mMatches.get(i).getId() == match.getId()) {
                mMatches.set(i, match);
                return;
            }
        }
    }

    @JsonProperty("EC")
    public int getEventsCount() {
        return mEventsCount;
    }

    public void setEventsCount(int eventsCount) {
        mEventsCount = eventsCount;
        notifyChange();
    }

    public boolean getFavorite() {
        return mFavorite;
    }

    public void setFavorite(boolean favorite) {
        mFavorite = favorite;
        notifyChange();
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @JsonProperty("MTCHS")
    public List<Match> getMatches() {
        return mMatches;
    }

    @JsonProperty("MTCHS")
    public void setMatches(List<Match> matches) {
        mMatches = matches;
    }

    @JsonProperty("CHID")
    public String getChampionshipId() {
        return mChampionshipId;
    }

    @JsonProperty("CHIID")
    public int getChampionshipIId() {
        return mChampionshipIId;
    }

    @JsonProperty("CMNT")
    public String getComments() {
        return mComments;
    }

    @JsonProperty("CMNT")
    public void setComments(String comments) {
        mComments = comments;
    }

    @JsonProperty("PF")
    public Map<Integer, List<Profit>> getProfits() {
        return mProfits;
    }

    @JsonProperty("PF")
    public void setProfits(Map<Integer, List<Profit>> profits) {
        mProfits = profits;
    }

    @JsonIgnore
    public Pair<Long, String> getOrderingPair() {
        return mOrderingPair;
    }

    @JsonIgnore
    public void setOrderingPair(Pair<Long, String> orderingPair) {
        mOrderingPair = orderingPair;
    }
}
