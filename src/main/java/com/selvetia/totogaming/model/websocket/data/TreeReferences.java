/*
 * Bundles the sport, the championship, the tournament and, optionally, the match that a feed item
 * belongs to, so code holding one level can reach its parents. The three upper levels are fixed at
 * construction. The match stays null until setMatch is called, so one instance can stand for a
 * tournament alone or be filled in for a match. Every field and accessor is marked JsonIgnore, so
 * none of it is serialized or parsed.
 */
package com.selvetia.totogaming.model.websocket.data;

import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Where a tournament (and a match in it) sits in the sport tree.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TreeReferences {

    @JsonIgnore
    private Sport mSport;

    @JsonIgnore
    private Championship mChampionship;

    @JsonIgnore
    private Tournament mTournament;

    @JsonIgnore
    private Match mMatch;

    public TreeReferences(Sport sport, Championship championship, Tournament tournament) {
        mSport = sport;
        mChampionship = championship;
        mTournament = tournament;
    }

    @JsonIgnore
    public Sport getSport() {
        return mSport;
    }

    @JsonIgnore
    public Championship getChampionship() {
        return mChampionship;
    }

    @JsonIgnore
    public Tournament getTournament() {
        return mTournament;
    }

    @JsonIgnore
    public Match getMatch() {
        return mMatch;
    }

    @JsonIgnore
    public void setMatch(Match match) {
        mMatch = match;
    }
}
