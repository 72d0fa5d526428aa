/*
 * Carries a transfer of an amount to a friend, identified by id and email, along with a transfer
 * code, sent as Amount, FriendId, Email and TranferCode. Amount and FriendId are long primitives
 * and always appear in the JSON, while Email and the code are dropped when null.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class FriendToFriendRequest {

    @JsonProperty("Amount")
    private long mAmount;

    @JsonProperty("FriendId")
    private long mFriendId;

    @JsonProperty("Email")
    private String mEmail;

    @JsonProperty("TranferCode")
    private String mTransferCode;

    public FriendToFriendRequest(long amount, long friendId, String email, String tranferCode) {
        mAmount = amount;
        mFriendId = friendId;
        mEmail = email;
        mTransferCode = tranferCode;
    }

    public long getAmount() {
        return mAmount;
    }

    public String getEmail() {
        return mEmail;
    }

    public long getFriendId() {
        return mFriendId;
    }

    public String getTransferCode() {
        return mTransferCode;
    }

    /**
     * Like setFriendId, this takes an int although the field is a long, so a setter cannot store
     * values above Integer.MAX_VALUE; only the constructor accepts the full long range.
     */
    public void setAmount(int amount) {
        this.mAmount = amount;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setFriendId(int friendId) {
        this.mFriendId = friendId;
    }

    public void setTransferCode(String transferCode) {
        this.mTransferCode = transferCode;
    }
}
