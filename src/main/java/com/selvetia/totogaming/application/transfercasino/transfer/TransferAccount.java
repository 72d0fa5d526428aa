/*
 * Holds one transfer account as an observable data-binding model. Its position and label are set
 * only at construction, while its raw balance and formatted balance text can change, and each of
 * their setters notifies bound views.
 */
package com.selvetia.totogaming.application.transfercasino.transfer;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

public final class TransferAccount extends BaseObservable {
    private int index;
    @NonNull
    private String label;
    private double balance;
    private SpannableString balanceText;

    TransferAccount(final int index, @NonNull final String label) {
        this.index = index;
        this.label = label;
    }

    public double getBalance() {
        return balance;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    public SpannableString getBalanceText() {
        return balanceText;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Balance and balanceText are independent: the view model sets both, and it may format the
     * text from a clamped value rather than from the stored balance.
     */
    public void setBalanceText(SpannableString balanceText) {
        this.balanceText = balanceText;
        notifyPropertyChanged(23);
    }

    public void setBalance(double balance) {
        this.balance = balance;
        notifyPropertyChanged(22);
    }
}
