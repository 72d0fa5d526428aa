/*
 * Holds one selectable stake as parsed from JSON and converts it into the shared Stake model.
 * Jackson fills the fields by key through the no-argument constructor and setters, and unknown
 * keys are ignored. asStake copies most fields across under different names and binds the stake to
 * a match id from the caller; PeltaLixStakeType.getOriginalStakes passes that id in for every
 * stake of a type.
 */
package com.selvetia.totogaming.model.rest.data.response.peltalix;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Wire model for a single selectable stake inside a PeltaLix stake type. Unknown JSON keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PeltaLixStake {

    /**
     * This is a primitive, so a missing ARG key leaves 0; the separate boxed mArgument can stay
     * null.
     */
    @JsonProperty("ARG")
    private float argument;

    @JsonProperty("CD")
    private int code;

    @JsonProperty("F")
    private double factor;

    /**
     * Copied into the Stake as its stake type id.
     */
    @JsonProperty("GId")
    private int gId;

    @JsonProperty("Id")
    private int id;

    @JsonProperty("IsC")
    private boolean isCashOut;

    /**
     * Boxed, so an absent A key shows up as null and can be told apart from 0.
     */
    @JsonProperty("A")
    private Float mArgument;

    @JsonProperty("GN")
    private String marketName;

    @JsonProperty("N")
    private String name;

    @JsonProperty("ORD")
    private int order;

    @JsonProperty("OID")
    private int orderingId;

    /**
     * Copied into the Stake as its calculated factor, separate from factor.
     */
    @JsonProperty("PFF")
    private double profitFactor;

    @JsonProperty("SFN")
    private String sFN;

    @JsonProperty("SS")
    private boolean setScore;

    @JsonProperty("SNM")
    private String shortName;

    /**
     * Copied as the Stake's stake ordering id, while orderingId goes to its ordering id.
     */
    @JsonProperty("SC")
    private int stakeOrderId;

    public PeltaLixStake() {
    }

    /**
     * Converts to the shared Stake model and ties it to the given match id. It always marks the
     * stake as PeltaLix.
     */
    public Stake asStake(int matchId) {
        Stake stake = new Stake();
        stake.setId(id);
        // The match id comes from the caller, not from this stake's JSON, so the same stake data
        // can be bound to whichever match owns it.
        stake.setMatchId(matchId);
        stake.setStakeTypeId(gId);
        stake.setName(name);
        stake.setFullName(sFN);
        stake.setShortName(shortName);
        stake.setArgument(argument);
        // marketName becomes the stake type name, matching gId, which was set above as the stake
        // type id.
        stake.setStakeTypeName(marketName);
        stake.setOrder(order);
        stake.setOrderingId(orderingId);
        stake.setStakeOrderingId(stakeOrderId);
        stake.setStakeCode(code);
        stake.setFactor(factor);
        stake.setCashout(isCashOut);
        stake.setCalculatedFactor(profitFactor);
        stake.setPeltaLix(true);
        stake.setArgument(mArgument);
        return stake;
    }

    public float getArgument() {
        return argument;
    }

    public int getCode() {
        return code;
    }

    public double getFactor() {
        return factor;
    }

    public int getGId() {
        return gId;
    }

    public int getId() {
        return id;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getOrderingId() {
        return orderingId;
    }

    public double getProfitFactor() {
        return profitFactor;
    }

    public String getSFN() {
        return sFN;
    }

    public String getShortName() {
        return shortName;
    }

    public int getStakeOrderId() {
        return stakeOrderId;
    }

    public boolean isCashOut() {
        return isCashOut;
    }

    public boolean isSetScore() {
        return setScore;
    }

    public void setArgument(float argument) {
        this.argument = argument;
    }

    /**
     * Writes the field that isCashOut reads and that asStake copies into Stake.setCashout.
     */
    public void setCashOut(boolean cashOut) {
        isCashOut = cashOut;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFactor(double factor) {
        this.factor = factor;
    }

    public void setGId(int gId) {
        this.gId = gId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOrderingId(int orderingId) {
        this.orderingId = orderingId;
    }

    public void setProfitFactor(double profitFactor) {
        this.profitFactor = profitFactor;
    }

    public void setSFN(String sFN) {
        this.sFN = sFN;
    }

    public void setSetScore(boolean setScore) {
        this.setScore = setScore;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStakeOrderId(int stakeOrderId) {
        this.stakeOrderId = stakeOrderId;
    }
}
