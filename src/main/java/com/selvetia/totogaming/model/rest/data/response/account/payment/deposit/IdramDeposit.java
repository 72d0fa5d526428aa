/*
 * Holds an immutable transaction id, receiver name and receiver id. All three are final, set once
 * by the only constructor, and only read afterward; there is no no-argument constructor.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.deposit;

public final class IdramDeposit {

    private final int mTransactionId;

    private final String mReceiverName;

    private final String mReceiverId;

    public IdramDeposit(int transactionId,
                        String receiverName,
                        String receiverId) {
        mTransactionId = transactionId;
        mReceiverName = receiverName;
        mReceiverId = receiverId;
    }

    public String getReceiverId() {
        return mReceiverId;
    }

    public String getReceiverName() {
        return mReceiverName;
    }

    public int getTransactionId() {
        return mTransactionId;
    }
}
