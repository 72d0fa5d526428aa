/*
 * Serves both as a parsed sport-tree node and as an expandable parent row. Jackson fills the
 * championships, the profits and the events count; copies made by the copy constructor start with
 * an empty championship list that addChampionship grows. For favourites, addTournament collects
 * tournaments, and getChildList flattens them and their matches into one cached list that the
 * expandable adapter reads. incrementEventsCount and decrementEventCount move the current count
 * and notify observers, while the initial count keeps the value last set.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.selvetia.totogaming.AppConstants;
import com.selvetia.totogaming.model.enums.MatchType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A sport of the tree with its championships; the favourites screen groups tournaments under a
 * sport instead, and its rows are those tournaments each followed by its matches.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Sport extends BaseData implements Parent<ChampionshipChild> {

    @JsonProperty("CHMPS")
    private List<Championship> mChampionships;

    /**
     * Favourites only, filled by addTournament and null until its first call.
     */
    @JsonIgnore
    private List<Tournament> mTournaments;

    @JsonProperty("PF")
    private Map<Integer, List<Profit>> mProfits;

    @JsonIgnore
    private String[] mStakes;

    @JsonIgnore
    private boolean mFavoriteExpanded;

    /**
     * Has no field annotation; Jackson reaches it through the EC getter and setter.
     */
    private int mEventsCount;

    private int mInitialEventsCount;

    /**
     * Cache of getChildList; null means rebuild, which addTournament and updateChildList both
     * force.
     */
    private List<ChampionshipChild> mChildren;

    public Sport() {
    }

    /**
     * A copy for the live tree: same identity, no championships yet; its count is that of the
     * source's live matches (types 1 and 2, those the tree's loader puts into the copy).
     */
    public Sport(@NonNull Sport sport) {
        // Copies identity and counts first; setEventsCount below then replaces both counts with
        // the live total.
        cloneObject(sport);
        mChampionships = new ArrayList<>();
        setEventsCount(countLiveMatches(sport.mChampionships));
    }

    /**
     * Walks championships, tournaments and matches, skipping null lists at any level. Example: one
     * championship whose tournament holds matches typed live, both and another type gives 2; a
     * null championship list gives 0.
     */
    private static int countLiveMatches(List<Championship> championships) {
        int count = 0;
        if (championships == null) return count;
        for (Championship championship : championships) {
            if (championship.getTournaments() == null) continue;
            for (Tournament tournament : championship.getTournaments()) {
                if (tournament.getMatches() == null) continue;
                for (Match match : tournament.getMatches()) {
                    if (match.getMatchType() == MatchType.LIVE_TYPE || match.getMatchType() == MatchType.BOTH_TYPE) count++;
                }
            }
        }
        return count;
    }

    /**
     * Copies only id, global id, name, order and both counts; championships, tournaments, profits,
     * stakes and the expanded flag keep this object's values.
     */
    public void cloneObject(@NonNull Sport source) {
        setId(source.getId());
        setGId(source.getGId());
        setName(source.getName());
        setOrder(source.getOrder());
        mEventsCount = source.mEventsCount;
        mInitialEventsCount = source.mInitialEventsCount;
    }

    public void addChampionship(Championship championship) {
        // Created on first use, so a parsed sport without CHMPS can still take championships.
        if (mChampionships == null) mChampionships = new ArrayList<>();
        mChampionships.add(championship);
    }

    public void addTournament(Tournament tournament) {
        if (mTournaments == null) mTournaments = new ArrayList<>();
        mTournaments.add(tournament);
        mChildren = null;
    }

    /**
     * Whether this is one of the e-sports (AppConstants.guids), whose matches are also sorted
     * into day and undated groups.
     */
    @JsonIgnore
    public boolean isFromESportIds() {
        // Builds a list view of AppConstants.guids on each call and matches the global id with
        // equals.
        return Arrays.asList(AppConstants.guids).contains(getGId());
    }

    @JsonProperty("EC")
    public int getEventsCount() {
        return mEventsCount;
    }

    /**
     * The count the tree arrived with, before live additions and removals.
     */
    public int getInitialEventsCount() {
        return mInitialEventsCount;
    }

    @JsonProperty("EC")
    public void setEventsCount(int eventsCount) {
        // Sets both counts, so parsing EC or copying fixes the initial count to the same value.
        mEventsCount = eventsCount;
        mInitialEventsCount = eventsCount;
    }

    public void incrementEventsCount() {
        mEventsCount++;
        notifyChange();
    }

    public void decrementEventCount() {
        // Stops at 0, so extra removals can't drive the count negative; observers are notified
        // even when nothing changed.
        if (mEventsCount > 0) {
            mEventsCount--;
        }
        notifyChange();
    }

    @NonNull
    @Override
    public List<ChampionshipChild> getChildList() {
        // Rebuilt only when the cache is empty, with each tournament followed by its matches:
        // tournament A with matches m1 and m2 plus tournament B with none gives A, m1, m2, B.
        // Later edits to those match lists stay unseen until the cache is cleared.
        if (mChildren == null) {
            mChildren = new ArrayList<>();
            if (mTournaments != null) {
                for (Tournament tournament : mTournaments) {
                    mChildren.add(tournament);
                    if (tournament.getMatches() != null) {
                        mChildren.addAll(tournament.getMatches());
                    }
                }
            }
        }
        return mChildren;
    }

    public void updateChildList() {
        mChildren = null;
        getChildList();
        notifyChange();
    }

    @Override
    public boolean isInitiallyExpanded() {
        // The favourites expanded flag decides whether the expandable adapter shows this sport
        // opened at start; it is false by default.
        return mFavoriteExpanded;
    }

    /**
     * The sport header row of the mixed match lists (MatchListAdapter, SearchResultsAdapter).
     */
    @Override
    public int getViewType() {
        return 4;
    }

    @JsonProperty("CHMPS")
    public List<Championship> getChampionships() {
        return mChampionships;
    }

    @JsonProperty("CHMPS")
    public void setChampionships(List<Championship> championships) {
        mChampionships = championships;
    }

    @JsonIgnore
    public List<Tournament> getTournaments() {
        return mTournaments;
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
    public void setStakes(String[] stakes) {
        mStakes = stakes;
    }

    @JsonIgnore
    public void setFavoriteExpanded(boolean favoriteExpanded) {
        mFavoriteExpanded = favoriteExpanded;
    }
}
