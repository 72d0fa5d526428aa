/*
 * Models one friend-to-friend transfer read from JSON under one- and two-letter keys, and turns
 * its integer status into the drawable, color and string resource ids that a bound view shows. The
 * status predicates compare mStatus against EventFriendToFriendTransferStatus constants. The
 * display getters test pending first, then received, then canceled, with a fallback for any other
 * code. pendingTime formats the remaining time.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import androidx.databinding.BaseObservable;

import com.xlivebet.sport.R;

import java.util.Locale;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.totogaming.model.enums.EventFriendToFriendTransferStatus;

public class FriendToSolroToResponse extends BaseObservable {

    @JsonProperty("A")
    private double mAmount;
    @JsonProperty("F")
    private int mFriendId;
    @JsonProperty("FTid")
    private int mFriendTransactionId;
    @JsonProperty("S")
    private int mStatus;
    /**
     * pendingTime treats this value as seconds and splits it into minutes and the remainder.
     */
    @JsonProperty("T")
    private double mTimeLeft;
    @JsonProperty("Tid")
    private int mTransactionId;
    @JsonProperty("U")
    private int mUserId;
    @JsonProperty("I")
    private int mWallet;

    private boolean isCanceledFromReceiver() {
        return mStatus == EventFriendToFriendTransferStatus.CANCELED_FROM_RECEIVER;
    }

    private boolean isCanceledFromSender() {
        return mStatus == EventFriendToFriendTransferStatus.CANCELED_BY_SENDER;
    }

    private boolean isReceivedByFriend() {
        return mStatus == EventFriendToFriendTransferStatus.RECEIVED_BY_FRIEND;
    }

    private boolean isReceivedByMe() {
        return mStatus == EventFriendToFriendTransferStatus.RECEIVED_BY_ME;
    }

    public double getAmount() {
        return mAmount;
    }


    public int getFTid() {

        return mFriendTransactionId;
    }

    public int getFriendId() {

        return mFriendId;
    }

    public int getI() {
        return mWallet;
    }

    public int getStatus() {

        return mStatus;
    }

    /**
     * Only PENDING_FROM_FRIEND, RECEIVED_BY_ME and PENDING_FROM_YOU get their own icon. Every
     * other code, including RECEIVED_BY_FRIEND, both cancellations and unknown values, takes the
     * canceled icon.
     */
    public int getStatusIcon() {
        switch (mStatus) {
            case EventFriendToFriendTransferStatus.PENDING_FROM_FRIEND: return R.drawable.ic_transaction_from_friend;
            case EventFriendToFriendTransferStatus.RECEIVED_BY_ME: return R.drawable.ic_transaction_approved;
            case EventFriendToFriendTransferStatus.PENDING_FROM_YOU: return R.drawable.ic_transaction_to_friend;
            default: return R.drawable.ic_transaction_from_friend_canceled;
        }
    }

    /**
     * Returns a color resource id, not a color value, so the caller must resolve it. A code that
     * matches none of the six statuses falls through to the platform white.
     */
    public int getStatusIndicatorColor() {
        if (isPendingToFriend() || isPendingFromFriend()) {
            return R.color.colorSecondary;
        } else if (isReceivedByMe() || isReceivedByFriend()) {
            return R.color.increasing_odd_text_bg_color;
        } else if (isCanceledFromReceiver() || isCanceledFromSender()) {
            return R.color.decreasing_odd_text_bg_color;
        } else {
            return android.R.color.white;
        }
    }

    /**
     * Anything neither pending nor received is labelled canceled, including an unrecognised code.
     */
    public int getStatusText() {
        if (isPendingToFriend() || isPendingFromFriend()) {
            return R.string.text_pending;
        } else if (isReceivedByMe() || isReceivedByFriend()) {
            return R.string.text_approved;
        } else {
            return R.string.text_canceled;
        }
    }

    public int getStatusTextColor() {
        if (isPendingToFriend() || isPendingFromFriend()) {
            return R.color.new_text_color;
        } else {
            return android.R.color.white;
        }
    }

    public double getTimeLeft() {

        return mTimeLeft;
    }

    /**
     * These four codes get the to-friend title. Every other code, unknown ones included, reads as
     * from-friend.
     */
    public int getTitleText() {

        if (mStatus == EventFriendToFriendTransferStatus.CANCELED_FROM_RECEIVER || mStatus == EventFriendToFriendTransferStatus.RECEIVED_BY_ME || mStatus == EventFriendToFriendTransferStatus.PENDING_FROM_YOU || mStatus == EventFriendToFriendTransferStatus.CANCELED_BY_SENDER) {
            return R.string.text_to_friend;
        }
        return R.string.text_from_friend;
    }

    public int getTitleTextColor() {
        if (isPendingToFriend() || isPendingFromFriend()) {
            return R.color.colorSecondary;
        } else {
            return R.color.friend_to_friend_title_text_color;
        }
    }

    public int getTransactionId() {

        return mTransactionId;
    }

    public int getUserId() {

        return mUserId;
    }

    public boolean isPendingFromFriend() {
        return mStatus == EventFriendToFriendTransferStatus.PENDING_FROM_FRIEND;
    }

    /**
     * Pending to the friend is stored as PENDING_FROM_YOU, so the two pending checks together
     * cover both directions.
     */
    public boolean isPendingToFriend() {

        return mStatus == EventFriendToFriendTransferStatus.PENDING_FROM_YOU;
    }

    /**
     * Truncates both parts toward zero and adds no padding. For example, 125.7 gives 125.7/60 =
     * 2.09 → 2 and 125.7 % 60 = 5.7 → 5, so "2:5". Locale.ENGLISH keeps the digits ASCII.
     */
    public String pendingTime() {
        return String.format(Locale.ENGLISH, "%d:%d", (int)(mTimeLeft / 60.), (int)(mTimeLeft % 60.));
    }

    public void setAmount(double amount) {
        this.mAmount = amount;
    }

    public void setFTid(int FTid) {
        this.mFriendTransactionId = FTid;
    }

    public void setFriendId(int friendId) {
        this.mFriendId = friendId;
    }

    public void setI(int i) {
        this.mWallet = i;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public  void setTimeLeft(double timeLeft) {
        this.mTimeLeft = timeLeft;
    }

    public void setTransactionId(int transactionId) {
        this.mTransactionId = transactionId;
    }

    public void setUserId(int userId) {
        this.mUserId = userId;
    }
}
