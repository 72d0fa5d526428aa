/*
 * Holds one market parsed from JSON, a name with its list of stakes, and converts it into the
 * shared Market, StakeType and Stake models. asMarket keeps only the stake names, in list order,
 * while getOriginalStakes fully converts each stake for a given match id.
 */
package com.selvetia.totogaming.model.rest.data.response.peltalix;

import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.StakeType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Wire model for one PeltaLix market: a named group of stakes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PeltaLixStakeType {

    @JsonProperty("Id")
    private int id;

    @JsonProperty("IsC")
    private boolean isCashOut;

    @JsonProperty("N")
    private String name;

    @JsonProperty("Stakes")
    private List<PeltaLixStake> stakes;

    public PeltaLixStakeType() {
    }

    public Market asMarket() {
        // The local array shadows the field, so this.stakes is needed to reach the list, and it
        // must be non-null here.
        String[] stakes = new String[this.stakes.size()];
        for (int i = 0; i < this.stakes.size(); i++) {
            stakes[i] = this.stakes.get(i).getName();
        }
        // For stakes named A and B under market M, the result is a Market built from [A, B] and M.
        return new Market(stakes, name);
    }

    public StakeType asStakeType() {
        // Only id and name are copied; the cash-out flag stays on this object.
        StakeType stakeType = new StakeType();
        stakeType.setId(id);
        stakeType.setName(name);
        return stakeType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Stake> getOriginalStakes(int matchId) {
        // Kotlin's map returns a new list in the same order, with one converted Stake per entry
        // and the same match id on each.
        return CollectionsKt.map(stakes, stake -> stake.asStake(matchId));
    }

    public List<PeltaLixStake> getStakes() {
        return stakes;
    }

    public boolean isCashOut() {
        return isCashOut;
    }

    public void setCashOut(boolean cashOut) {
        isCashOut = cashOut;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStakes(List<PeltaLixStake> stakes) {
        this.stakes = stakes;
    }
}
