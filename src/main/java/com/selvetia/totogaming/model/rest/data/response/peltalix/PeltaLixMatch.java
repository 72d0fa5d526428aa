/*
 * Maps one JSON match record, keyed by short server names, onto the app's shared Match, Sport,
 * Tournament and Market models. Jackson fills the fields through the no-argument constructor and
 * setters, and unknown keys are ignored. asMatch builds a pre-match Match: its start time comes
 * from startDateAsDate, and its stakes come only from the first entry of stakeTypes, which
 * asMarket also reads. stakeTypes must be set before asMatch or asMarket is called, because both
 * call isEmpty on it.
 */
package com.selvetia.totogaming.model.rest.data.response.peltalix;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.enums.MatchType;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Wire model for one match in a PeltaLix list. The short JSON keys map to readable fields, and
 * unknown keys are ignored so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PeltaLixMatch {

    @JsonProperty("AT")
    private String awayTeamName;

    @JsonProperty("H2HId")
    private int headToHeadId;

    @JsonProperty("HT")
    private String homeTeamName;

    @JsonProperty("Id")
    private int id;

    /**
     * asMatch reads this as the match time comment.
     */
    @JsonProperty("C")
    private String mComment;

    @JsonProperty("SId")
    private int sportId;

    @JsonProperty("SN")
    private String sportName;

    /**
     * asMatch and asMarket use only the first element; the rest can be reached only through
     * getStakeTypes.
     */
    @JsonProperty("StakeTypes")
    private List<PeltaLixStakeType> stakeTypes;

    @JsonProperty("OC")
    private int stakesCount;

    /**
     * Kept as the raw string; startDateAsDate parses it each time it is called.
     */
    @JsonProperty("D")
    private String startDate;

    @JsonProperty("CId")
    private int tournamentId;

    @JsonProperty("CN")
    private String tournamentName;

    public PeltaLixMatch() {
    }

    public Market asMarket() {
        // An empty list gives null rather than an empty Market, so callers must check for null.
        return stakeTypes.isEmpty() ? null : stakeTypes.get(0).asMarket();
    }

    @NonNull
    public Match asMatch(List<Integer> stakeTypeArray) {
        Match match = new Match();
        match.setId(id);
        // shift by four hours, then convert milliseconds to 100-ns ticks
        match.setStartDate((startDateAsDate().getTime() + 14400000L) * 10000L);
        // Always built as a not-live pre-match entry with match time 0, whatever the JSON holds.
        match.setMatchTime(0);
        match.setHomeCompetitorName(homeTeamName);
        match.setAwayCompetitorName(awayTeamName);
        match.setHeadToHeadId(headToHeadId);
        match.setMatchType(MatchType.PRE_MATCH_TYPE);
        match.setStakesCount(stakesCount);
        match.setLiveNow(false);
        match.setMatchTimeComment(mComment);
        match.setDefaultStakeType(stakeTypeArray);

        // With no stake types the stakes are left at Match's default; otherwise each stake of the
        // first type is converted and tied to this match id.
        if (!stakeTypes.isEmpty()) {
            match.setStakes(stakeTypes.get(0).getOriginalStakes(id));
        }

        return match;
    }

    public Sport asSport() {
        Sport sport = new Sport();
        sport.setId(sportId);
        sport.setName(sportName);
        return sport;
    }

    public Tournament asTournament() {
        Tournament tournament = new Tournament();
        // Only the name is copied into the Tournament.
        tournament.setName(tournamentName);
        return tournament;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public int getHeadToHeadId() {
        return headToHeadId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public int getId() {
        return id;
    }

    public int getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public List<PeltaLixStakeType> getStakeTypes() {
        return stakeTypes;
    }

    public int getStakesCount() {
        return stakesCount;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTournamentId() {
        return tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setHeadToHeadId(int headToHeadId) {
        this.headToHeadId = headToHeadId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setStakeTypes(List<PeltaLixStakeType> stakeTypes) {
        this.stakeTypes = stakeTypes;
    }

    public void setStakesCount(int stakesCount) {
        this.stakesCount = stakesCount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTournamentId(int tournamentId) {
        this.tournamentId = tournamentId;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public Date startDateAsDate() {
        try {
            // A new formatter on each call means no SimpleDateFormat instance, which is not
            // thread-safe, is shared; the XXX pattern accepts offsets such as +02:00 or Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
            return simpleDateFormat.parse(startDate);
        } catch (ParseException e) {
            // A parse failure falls back to the current time instead of throwing, so a bad date is
            // treated as now.
            return new Date();
        }
    }
}
