/*
 * Builds and holds the JSON body for placing a bet. Callers set values on the nested Builder, then
 * call build() to copy them into a new BetRequest, and Jackson serializes the private fields under
 * their annotated names. The request has no setters, so in this code the builder is the only way
 * to fill it. withBetWalletType decides both the wallet type and the tournament flag in one call.
 * Null reference fields are left out of the JSON, while primitive fields are always written, as
 * zero or false when never set.
 */
package com.selvetia.totogaming.model.rest.data.request.bet;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.enums.BetWalletType;
import com.selvetia.totogaming.model.rest.data.response.bet.Bet;

import app.util.AccountHelper;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class BetRequest {

    @JsonProperty("AgreeFactorChanges")
    private boolean mAgreeFactorChanges;
    @JsonProperty("FactorChangesHigher")
    private boolean mIsFactorChangesHigher = false;
    @JsonProperty("ApplicationType")
    private long mApplicationType;
    @JsonProperty("OrderNumber")
    private String mOrderNumber;
    @JsonProperty("BetAmount")
    private double mBetAmount;
    @JsonProperty("BetType")
    private long mBetType;
    @JsonProperty("LangID")
    private long mLangID;
    @JsonProperty("StakesList")
    private List<Bet> mBetList;
    @JsonProperty("BonusType")
    private int mBonusType;
    @JsonProperty("SystemIndex")
    private long mSystemIndex;
    @JsonProperty("SportLotoNumbers")
    private List<Integer> mSportLotoNumbers;
    @JsonProperty("AllowOutOfRisk")
    private boolean mAllowOutOfRisk;
    @JsonProperty("IsTournament")
    private boolean mIsTournament = false;
    /**
     * Boxed Integer so it can be null. A tournament bet sets it to null, and NON_NULL then drops
     * the BetWalletType key from the body.
     */
    @JsonProperty("BetWalletType")
    private Integer betWalletType;

    /**
     * Ignored so Jackson does not also detect this getter as a separate betAmount property next to
     * the annotated BetAmount field.
     */
    @JsonIgnore
    public double getBetAmount() {
        return mBetAmount;
    }

    /**
     * Text for logging only; the JSON body comes from the annotated fields, not from this string.
     */
    @Override @NonNull public String toString() {
        return "BetRequest{" +
            " orderNumber=" + mOrderNumber +
            ", mApplicationType=" + mApplicationType +
            ", mBetAmount=" + mBetAmount +
            ", mBetType=" + mBetType +
            ", mLangID=" + mLangID +
            ", mBetList=" + mBetList +
            ", mBonusType=" + mBonusType +
            ", mSystemIndex=" + mSystemIndex +
            ", mAgreeFactorChanges=" + mAgreeFactorChanges +
            ", mSportLotoNumbers=" + mSportLotoNumbers +
            ", mAllowOutOfRisk=" + mAllowOutOfRisk +
            ", mIsTournament=" + mIsTournament +
            ", betWalletType=" + betWalletType +
            "}";
    }

    /**
     * Each setter stores one value and returns this for chaining. Unset values keep Java defaults
     * (0, false, null), except the wallet type and the two flags that start false. Every build()
     * makes a fresh request from the current values, so one builder can produce several requests.
     */
    public static final class Builder {
        private boolean mAgreeFactorChanges;
        private boolean isFactorChangesHigher = false;
        private long mApplicationType;
        private String mOrderNumber;
        private double mBetAmount;
        private long mBetType;
        private long mLangID;
        private List<Bet> mBetList;
        private int mBonusType;
        private long mSystemIndex;
        private List<Integer> mSportLotoNumbers;
        private boolean mOutOfRisk;
        private boolean mIsTournament = false;
        /**
         * Starts as REAL, so a request built without calling withBetWalletType carries REAL, even
         * where that method's select-bet check would have replaced it with NEUTRAL.
         */
        private Integer mBetWalletType = BetWalletType.REAL;

        public Builder() { }

        @NonNull public Builder withApplicationType(long applicationType) {
            mApplicationType = applicationType;
            return this;
        }

        @NonNull public Builder withAgreeFactorChanges(boolean agreeFactorChanges) {
            mAgreeFactorChanges = agreeFactorChanges;
            return this;
        }

        @NonNull public Builder withFactorChangesHigher(boolean factorChangesHigher) {
            isFactorChangesHigher = factorChangesHigher;
            return this;
        }

        @NonNull public Builder withOrderNumber(String orderNumber) {
            mOrderNumber = orderNumber;
            return this;
        }

        @NonNull public Builder withBetAmount(double betAmount) {
            mBetAmount = betAmount;
            return this;
        }

        @NonNull public Builder withBetType(long betType) {
            mBetType = betType;
            return this;
        }

        @NonNull public Builder withLangID(long langID) {
            mLangID = langID;
            return this;
        }

        /**
         * Keeps the caller's list reference without copying it, so changes made to that list after
         * build() also appear in the built request.
         */
        @NonNull public Builder withBetList(List<Bet> betList) {
            mBetList = betList;
            return this;
        }

        @NonNull public Builder withBonusType(int bonusType) {
            mBonusType = bonusType;
            return this;
        }

        @NonNull public Builder withSystemIndex(long systemIndex) {
            mSystemIndex = systemIndex;
            return this;
        }

        @NonNull public Builder withSportLotoNumbers(List<Integer> sportLotoNumbers) {
            mSportLotoNumbers = sportLotoNumbers;
            return this;
        }


        /**
         * Kept as mOutOfRisk here and written to the request's AllowOutOfRisk field in build().
         */
        @NonNull public Builder withOutOfRisk(boolean outOfRisk) {
            mOutOfRisk = outOfRisk;
            return this;
        }

        /**
         * The argument is stored first and then may be replaced. Passing TOURNAMENT sets
         * mIsTournament to true and leaves the wallet type null. Any other value becomes NEUTRAL
         * when select-bet is off, and is kept as passed when it is on. Each call recomputes both
         * fields, so the last call wins.
         */
        public BetRequest.Builder withBetWalletType(int betWalletType) {
            this.mBetWalletType = betWalletType;
            // wallet type 3 marks a tournament bet, which is sent without a wallet type
            this.mIsTournament = (betWalletType == BetWalletType.TOURNAMENT);
            if (mIsTournament) {
                this.mBetWalletType = null;
            } else if (!AccountHelper.isSelectBetEnabled()) {
                this.mBetWalletType = BetWalletType.NEUTRAL;
            }
            return this;
        }

        /**
         * Copies each builder field into a new instance without validating anything, so a null
         * order number or empty bet list goes to the server as built. A field added to BetRequest
         * needs a matching line here, or it stays at its default.
         */
        @NonNull public BetRequest build() {
            final BetRequest betRequest = new BetRequest();

            betRequest.mApplicationType = mApplicationType;
            betRequest.mOrderNumber = mOrderNumber;
            betRequest.mBetAmount = mBetAmount;
            betRequest.mBetType = mBetType;
            betRequest.mLangID = mLangID;
            betRequest.mBetList = mBetList;
            betRequest.mBonusType = mBonusType;
            betRequest.mSystemIndex = mSystemIndex;
            betRequest.mAgreeFactorChanges = mAgreeFactorChanges;
            betRequest.mAllowOutOfRisk = mOutOfRisk;
            betRequest.mSportLotoNumbers = mSportLotoNumbers;
            betRequest.mIsTournament = mIsTournament;
            betRequest.betWalletType = mBetWalletType;
            betRequest.mIsFactorChangesHigher = isFactorChangesHigher;

            return betRequest;
        }

        @Override @NonNull public String toString() {
            return "Builder{" +
                "mApplicationType=" + mApplicationType +
                ", orderNumber=" + mOrderNumber +
                ", mBetAmount=" + mBetAmount +
                ", mBetType=" + mBetType +
                ", mLangID=" + mLangID +
                ", mBetList=" + mBetList +
                ", mBonusType=" + mBonusType +
                ", mSystemIndex=" + mSystemIndex +
                ", mAgreeFactorChanges=" + mAgreeFactorChanges +
                ", mSportLotoNumbers=" + mSportLotoNumbers +
                ", mOutOfRisk=" + mOutOfRisk +
                ", IsTournament=" + mIsTournament +
                ", betWalletType=" + mBetWalletType +
                '}';
        }
    }
}
