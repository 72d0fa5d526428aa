/*
 * Observable balance snapshot bound from the BalanceDetails part of a balance response, exposing
 * raw amounts alongside display text built by NumberFormatter. The setters for balance, bonus
 * balance and tournament balance each notify two data-binding property ids so bound views refresh;
 * the other setters notify nothing. Unknown JSON properties are ignored, and null fields are left
 * out when serialized.
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import app.betting.SessionState;

import app.util.NumberFormatter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class UserBalanceDetails extends BaseObservable {

    @JsonProperty("Balance")
    private double mBalance;

    @JsonProperty("BonusBalance")
    private double mBonusBalance;

    @JsonProperty("CashBackBalance")
    private float mCashBackBalance;

    /**
     * Carries no JSON annotation, so Jackson binds it under the currencyId name taken from its
     * public setter and getter; when left null, getCurrencyId falls back to the session currency
     * code.
     */
    private String mCurrencyId;

    @JsonProperty("F2F")
    private float mFriendToFriendPendingTransfersCount;

    @JsonProperty("TournamentBalance")
    private float mTournamentBalance;

    @JsonProperty("TransferBalance")
    private float mTransferBalance;

    public double getBalance() {
        return mBalance;
    }

    public double getBonusBalance() {
        // A stored -1 is reported as 0 before rounding; any other value, negatives included,
        // passes to roundHalfDown4 unchanged.
        return NumberFormatter.roundHalfDown4(mBonusBalance == -1 ? 0 : mBonusBalance);
    }

    public String getBonusBalanceText() {
        // Applies the same -1-to-zero rule as getBonusBalance, but formats the unrounded value.
        return NumberFormatter.formatTruncatedByPrecision(mBonusBalance == -1 ? 0 : mBonusBalance);
    }

    public float getCashBackBalance() {
        return mCashBackBalance;
    }

    @NonNull
    public String getCurrencyId() {
        return mCurrencyId == null ? SessionState.getCurrencyCode() : mCurrencyId;
    }

    @NonNull
    public String getBalanceText() {
        return NumberFormatter.formatTruncatedByPrecision(mBalance);
    }

    public float getFriendToFriendPendingTransfersCount() {
        return mFriendToFriendPendingTransfersCount;
    }

    public float getTournamentBalance() {
        return mTournamentBalance;
    }

    public String getTournamentBalanceText() {
        // Zero and negative amounts both format as 0.0, so a negative tournament balance never
        // shows; for example -3 yields the same text as 0.
        return mTournamentBalance <= 0 ?
                NumberFormatter.formatWholeFloor(0.0) : NumberFormatter.formatWholeFloor(mTournamentBalance);
    }

    public float getTransferBalance() {
        return mTransferBalance;
    }

    public void setBalance(double balance) {
        mBalance = balance;
        notifyPropertyChanged(22);
        notifyPropertyChanged(23);
    }

    public void setBonusBalance(double bonusBalance) {
        mBonusBalance = bonusBalance;
        notifyPropertyChanged(38);
        notifyPropertyChanged(39);
    }

    public void setCashBackBalance(float cashBackBalance) {
        mCashBackBalance = cashBackBalance;
    }

    public void setCurrencyId(String currencyId) {
        mCurrencyId = currencyId;
    }

    public void setFriendToFriendPendingTransfersCount(float friendToFriendPendingTransfersCount) {
        mFriendToFriendPendingTransfersCount = friendToFriendPendingTransfersCount;
    }

    public void setTournamentBalance(float tournamentBalance) {
        mTournamentBalance = tournamentBalance;
        notifyPropertyChanged(372);
        notifyPropertyChanged(373);
    }

    public void setTransferBalance(float transferBalance) {
        mTransferBalance = transferBalance;
    }

    @Override
    @NonNull
    public String toString() {
        // Omits the currency id and prints the raw fields, so a bonus balance of -1 appears here
        // as -1 rather than 0.
        return "UserBalanceDetails" +
                "{" +
                "balance=" + mBalance +
                ", bonusBalance=" + mBonusBalance +
                ", cashBackBalance=" + mCashBackBalance +
                ", FriendToFriendPandingTransfersCount=" + mFriendToFriendPendingTransfersCount +
                ", TournamentBalance=" + mTournamentBalance +
                ", TransferBalance=" + mTransferBalance +
                "}";
    }
}
