/*
 * A sport championship node for an expandable list. Jackson fills its tournaments, sport ids and
 * profits, and getChildList flattens them into rows: a market header, then each tournament
 * followed by its matches. The child list is built lazily on first read and rebuilt by
 * updateChildList or updateTournaments. setChildList and addBonusTournaments write the list
 * directly, so a caller that later wants the composed form must call updateChildList. Bonus
 * tournaments are merged into a separate list, which fills the children only when the children are
 * empty.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsTournamentResponse;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = {Championship.JSONKeyConstants.TOURNAMENTS, Championship.JSONKeyConstants.SPORT_ID, Championship.JSONKeyConstants.DEFAULT_LANGUAGE_ID})
public class Championship extends BaseData implements Parent<ChampionshipChild> {

    private static final int MARKET_POS = 0;
    // Sport ids recognised by isTennisOrFootball, compared as strings against mSportId.
    private static final String FOOTBALL_ID = "aa50d4f5-9d84-46cb-82c3-1626f997cbdc";
    private static final String TENNIS_ID = "cf090f44-b1bc-453e-a794-5aac847e2db7";
    private static final String E_FOOTBALL_ID = "03ad25b9-22dc-4570-a697-bc62d21b723c";

    @JsonProperty(JSONKeyConstants.TOURNAMENTS)
    private List<Tournament> mTournaments = null;
    // Not read from JSON. It is set through setMarket and placed first in the composed rows, so it
    // is expected to be set before getChildList first composes them.
    private Market mMarket;
    @JsonProperty(JSONKeyConstants.SPORT_ID)
    private String mSportId;
    @JsonProperty(JSONKeyConstants.DEFAULT_LANGUAGE_ID)
    private int mDefaultLanguageId;
    private Pair<Long, String> mOrderingPair;
    @JsonProperty(JSONKeyConstants.SPORT_IID)
    private int sportIId;
    @JsonProperty(JSONKeyConstants.PROFITS)
    private Map<Integer, List<Profit>> profits;
    private String[] mStakes;
    private List<ChampionshipChild> mChildren;
    // Tournaments accepted by addBonusTournaments, kept apart from mTournaments.
    private List<Tournament> mBonusTournaments = null;

    public Championship() {

    }

    // Market header first, then every tournament followed by its matches; matches without competitors are dropped.
    @NonNull
    private static List<ChampionshipChild> composeChildren(List<Tournament> tournaments, @NonNull Market market) {
        List<ChampionshipChild> children = new ArrayList<>();
        children.add(MARKET_POS, market);
        if (tournaments != null) {
            for (Tournament tournament : tournaments) {
                List<Match> matches = tournament.getMatches();
                if (matches != null) {
                    // Walks backwards so that removing an element does not shift the indices still
                    // to be visited.
                    for (int i = matches.size() - 1; i >= 0; i--) {
                        if (matches.get(i).getAwayCompetitorName() == null && matches.get(i).getHomeCompetitorName() == null) {
                            matches.remove(i);
                        }
                    }
                    // A tournament whose matches were all dropped gets no header row. For example,
                    // three matches with one nameless match give the tournament row plus two match
                    // rows.
                    if (matches.size() > 0) {
                        children.add(tournament);
                        children.addAll(matches);
                    }
                }
            }
        }
        return children;
    }

    // Matches on GID. A tournament with a null GID is never found, so updateTournaments appends
    // it.
    private int indexOf(List<Tournament> list, Tournament tournament) {
        for (int i = 0; i < list.size(); i++) {
            if (tournament.getGId() != null && tournament.getGId().equals(list.get(i).getGId())) return i;
        }
        return -1;
    }

    // Merges a batch of bonus tournaments by GID. A new tournament is kept when
    // bonusTournamentList is empty, or when that list holds an entry whose tournament id equals
    // the tournament's ID. A known tournament has the incoming matches appended to its own list,
    // but only when that list is already non-empty. With isClear, both the children and the bonus
    // list are emptied first, so the call acts as a fresh load.
    public void addBonusTournaments(List<Tournament> bonusTournaments, List<BonusSportsTournamentResponse> bonusTournamentList,
                                    boolean isClear) {
        if (CollectionUtils.isEmptyList(mBonusTournaments))
            mBonusTournaments = new ArrayList<>();

        if (isClear) {
            if (CollectionUtils.isEmptyList(mChildren))
                mChildren = new ArrayList<>();
            mChildren.clear();
            mBonusTournaments.clear();
        }

        // The snapshot is taken before the loop, so tournaments added during this call are not
        // matched against later ones in the same batch. Two entries sharing one GID in a batch are
        // therefore both added. Indices stay valid because new tournaments are only appended after
        // the snapshot.
        List<ChampionshipChild> oldTournaments = new ArrayList<>(mBonusTournaments);
        for (int i = 0; i < bonusTournaments.size(); i++) {
            int index = -1;
            Tournament tournament = bonusTournaments.get(i);
            for (int j = 0; j < oldTournaments.size(); j++) {
                ChampionshipChild child = oldTournaments.get(j);
                if (tournament != null && tournament.getGId() != null && tournament.getGId().equals(child.getGId())) {
                    index = j;
                    break;
                }
            }
            if (index == -1) {
                if (CollectionUtils.isEmptyList(bonusTournamentList)) {
                    mBonusTournaments.add(tournament);
                } else {
                    // Each matching bonus entry adds the tournament again, so two entries with the
                    // same tournament id add it twice.
                    for (BonusSportsTournamentResponse bonusTournament : bonusTournamentList) {
                        if (tournament != null && bonusTournament.getTournamentId() == tournament.getId())
                            mBonusTournaments.add(tournament);
                    }
                }
            } else if (!CollectionUtils.isEmptyList(mBonusTournaments.get(index).getMatches())
                    && tournament.getMatches() != null)
                mBonusTournaments.get(index).getMatches().addAll(tournament.getMatches());
        }
        // The children are filled from the bonus list only when they are empty. Tournaments newly
        // added to a non-empty set of children do not reach them, while matches appended to an
        // existing tournament do, because that tournament object is shared.
        if (CollectionUtils.isEmptyList(mChildren)) {
            mChildren = new ArrayList<>();
            if (!CollectionUtils.isEmptyList(mBonusTournaments))
                mChildren.addAll(new ArrayList<>(mBonusTournaments));
        }
    }

    public void addTournament(Tournament tournament) {
        if (mTournaments == null) mTournaments = new ArrayList<>();
        mTournaments.add(tournament);
    }

    // Copies only the identity fields; tournaments, market, children and profits stay as they are.
    public void cloneObject(Championship source) {
        setSportId(source.getSportId());
        setName(source.getName());
        setGId(source.getGId());
        setOrder(source.getOrder());
        setDefaultLanguageId(source.getDefaultLanguageId());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Championship) {
            final Championship championship = (Championship) o;
            final boolean isSportIdEquals = championship.getSportId() != null && championship.getSportId().equals(getSportId());
            final boolean isGIdEquals = championship.getGId() != null && championship.getGId().equals(getGId());
            final boolean isIdEquals = championship.getId() == championship.getId();
            // Compares row counts rather than contents. Calling getChildList here also composes
            // the rows of both objects if they were still null.
            final boolean isChildListEquals = championship.getChildList().size() == getChildList().size();
            // Each load builds its markets anew (MatchListUtils.createMarketForSport), with no GID,
            // so only the presence of one is compared.
            final boolean isMarketEquals = championship.getMarket() != null && championship.getMarket().equals(championship.getMarket());
            return isSportIdEquals && isGIdEquals && isIdEquals && isChildListEquals && isMarketEquals;
        }
        // Objects that are not a Championship fall back to the GID comparison in BaseData.
        return super.equals(o);
    }

    // Relies on view type 1 marking Match rows among the children; the rows are composed first if
    // needed.
    @NonNull
    public List<Match> getAllMatches() {
        List<Match> list = new ArrayList<>();
        for (ChampionshipChild child : getChildList()) {
            if (child != null && child.getViewType() == 1)
                list.add((Match) child);
        }
        return list;
    }

    @NonNull
    @Override
    public List<ChampionshipChild> getChildList() {
        if (mChildren == null) {
            this.mChildren = composeChildren(mTournaments, mMarket);
        }
        return mChildren;
    }

    @JsonProperty(JSONKeyConstants.DEFAULT_LANGUAGE_ID)
    public int getDefaultLanguageId() {
        return mDefaultLanguageId;
    }

    public Market getMarket() {
        return mMarket;
    }

    public Pair<Long, String> getOrderingPair() {
        return mOrderingPair;
    }

    public Map<Integer, List<Profit>> getProfits() {
        return profits;
    }

    public int getSportIId() {
        return sportIId;
    }

    public String getSportId() {
        return mSportId;
    }

    public String[] getStakes() {
        return mStakes;
    }

    public List<Tournament> getTournaments() {
        return mTournaments;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    // Also true for the e-football id. A null sport id gives false.
    public boolean isTennisOrFootball() {
        return FOOTBALL_ID.equals(mSportId) || TENNIS_ID.equals(mSportId)
                || E_FOOTBALL_ID.equals(mSportId);
    }

    // Passing null makes the next getChildList recompose the rows.
    public void setChildList(List<ChampionshipChild> childList) {
        this.mChildren = childList;
    }

    @JsonProperty(JSONKeyConstants.DEFAULT_LANGUAGE_ID)
    public void setDefaultLanguageId(int defaultLanguageId) {
        mDefaultLanguageId = defaultLanguageId;
    }

    public void setMarket(Market market) {
        mMarket = market;
    }

    public void setOrderingPair(Pair<Long, String> orderingPair) {
        mOrderingPair = orderingPair;
    }

    public void setProfits(Map<Integer, List<Profit>> profits) {
        this.profits = profits;
    }

    public void setSportIId(int sportIId) {
        this.sportIId = sportIId;
    }

    public void setSportId(String sportId) {
        mSportId = sportId;
    }

    public void setStakes(String[] stakes) {
        mStakes = stakes;
    }

    public void setTournaments(List<Tournament> tournaments) {
        mTournaments = tournaments;
        // Changing tournaments does not rebuild the cached children; call updateChildList to
        // recompose them.
        notifyPropertyChanged(378);
        notifyPropertyChanged(109);
    }

    public void updateChildList() {
        this.mChildren = composeChildren(mTournaments, mMarket);
        notifyPropertyChanged(378);
        notifyPropertyChanged(109);
    }

    // Replaces the tournament with the same GID, or appends it, and then recomposes the rows. When
    // mTournaments is null nothing changes, but observers are still notified.
    public void updateTournaments(Tournament match, @NonNull String[] stakes) {
        if (mTournaments != null) {
            int index;
            index = indexOf(mTournaments, match);
            if (index == -1) {
                mTournaments.add(match);
            } else {
                mTournaments.set(index, match);
            }
            mChildren = composeChildren(mTournaments, mMarket);
        }
        notifyPropertyChanged(378);
        notifyPropertyChanged(109);
    }

    static class JSONKeyConstants {

        static final String TOURNAMENTS = "TRNMS";
        static final String SPORT_ID = "SID";
        static final String SPORT_IID = "SIID";
        static final String DEFAULT_LANGUAGE_ID = "DLID";
        static final String PROFITS = "PF";

    }

    // Copies only the identity fields and starts with empty tournaments and an empty child list.
    // Because the children are non-null, getChildList will not compose them until updateChildList
    // or updateTournaments runs.
    public Championship(Championship championship) {
        setSportId(championship.getSportId());
        setName(championship.getName());
        setGId(championship.getGId());
        setOrder(championship.getOrder());
        setDefaultLanguageId(championship.getDefaultLanguageId());
        setTournaments(new ArrayList<>());
        setChildList(new ArrayList<>());
    }
}
