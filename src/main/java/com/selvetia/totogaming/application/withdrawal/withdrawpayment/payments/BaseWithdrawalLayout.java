/*
 * Holds the state shared by the withdrawal forms and the checks and sums they share. A subclass
 * registers its inputs once through attachEditTexts; later calls to isValid() pass that same array
 * to the subclass's own isValid(EditText[]). The listener, the chosen item and the balance
 * response are set from outside and read by subclasses. calculateCredit is a pure helper that
 * touches no field.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import app.withdrawal.WithdrawalRequestListener;

/**
 * Base of the withdrawal forms of one payment method (Idram, EasyWallet, HayPost): the chosen
 * method, the balance the amount may not exceed, the form's inputs and the listener the form's
 * request goes to. Subclasses inflate their binding and say when their inputs are valid.
 */
public abstract class BaseWithdrawalLayout<B extends ViewDataBinding> extends FrameLayout {

    /**
     * Binding of the subclass's layout; this class never sets or reads it, so the subclass assigns
     * it when it inflates.
     */
    protected B binding;
    /** The most that can be withdrawn. */
    protected double balance;
    @Nullable
    protected WithdrawalItem withdrawalItem;
    @Nullable
    protected WithdrawalBalanceResponse balanceResponse;
    @Nullable
    protected WithdrawalRequestListener listener;
    @Nullable
    protected CustomTextInputLayout textInputLayout;

    /**
     * Starts as an empty array, so isValid() called before any inputs are attached still gets a
     * non-null array and never a null.
     */
    @NonNull
    private EditText[] editTexts = new EditText[0];

    public BaseWithdrawalLayout(@NonNull Context context) {
        super(context);
    }

    public BaseWithdrawalLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWithdrawalLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whether the given inputs of the form hold a request that can be sent.
     */
    protected abstract boolean isValid(@NonNull EditText[] editTexts);

    /**
     * The inputs whose text makes up the request; {@link #isValid()} checks them.
     */
    protected void attachEditTexts(@NonNull EditText... editTexts) {
        // Keeps the array itself, so a second call replaces the earlier inputs rather than adding
        // to them.
        this.editTexts = editTexts;
    }

    /**
     * The public check used from outside the form; it forwards whatever inputs were attached last.
     */
    public boolean isValid() {
        return isValid(editTexts);
    }

    public void setListener(@Nullable WithdrawalRequestListener listener) {
        this.listener = listener;
    }

    /**
     * The commission of a withdrawal: the part of the amount above the used (wagered) balance is
     * charged at the method's credit percent.
     */
    protected double calculateCredit(double amount, double usedBalance, double creditPercent) {
        // Example: amount 1000, used balance 600, percent 5 gives 400 over, so 400 × 5 / 100 = 20.
        double overUsed = amount - usedBalance;
        // When the amount is at or below the used balance the result is 0 and never negative.
        return overUsed > 0 ? overUsed * creditPercent / 100 : 0;
    }
}
