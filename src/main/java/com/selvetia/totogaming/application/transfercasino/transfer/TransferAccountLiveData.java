/*
 * Gives a LiveData whose getValue never returns null: until a value is set, it returns its own
 * fallback account at index 0 labelled Sport.
 */
package com.selvetia.totogaming.application.transfercasino.transfer;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public final class TransferAccountLiveData extends MutableLiveData<TransferAccount> {
    @NonNull
    private final TransferAccount sportAccount = new TransferAccount(0, "Sport");

    @NonNull
    @Override
    public TransferAccount getValue() {
        final TransferAccount value = super.getValue();
        return value == null ? sportAccount : value;
    }
}
