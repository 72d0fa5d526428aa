/*
 * Builds a single-field withdrawal form for an amount, inflated from WithdrawHayPostBinding. Each
 * edit reruns validateAmount. For numeric text it also shows a positive credit value from
 * calculateCredit in hintContainer. A valid amount must lie within the WithdrawalItem's minimum
 * and maximum and must not exceed balance. InputValidator.endsWithTripleZero must also accept it.
 * submit sends the enteredAmount cached by the last isValid or validateAmount call with no detail
 * pairs, so setWithdrawal and a validation pass must come before it.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.hayPost;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.databinding.WithdrawHayPostBinding;
import app.util.InputValidator;
import app.util.NumberFormatter;

import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.xlivebet.sport.R;

public final class LayoutHayPostView extends BaseWithdrawalLayout<WithdrawHayPostBinding> {
    /**
     * Cached by isValid and validateAmount; 0 for empty or non-numeric text.
     */
    private double enteredAmount;

    public LayoutHayPostView(@NonNull Context context) {
        super(context);
        setupViews(context);
    }

    public LayoutHayPostView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    /**
     * Only balance is kept from the arguments; the withdrawal item used by the checks still comes
     * from setWithdrawal.
     */
    public LayoutHayPostView(@NonNull Context context, double balance, WithdrawalItem item) {
        super(context);
        this.balance = balance;
        setupViews(context);
    }

    public LayoutHayPostView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    /**
     * Like the constructor above, sets balance before the views are built; the constructors
     * without a balance leave it as the base class holds it.
     */
    public LayoutHayPostView(@NonNull Context context, double balance) {
        super(context);
        this.balance = balance;
        setupViews(context);
    }

    public void setRegex(String regex) {

    }

    private void setupViews(@NonNull Context context) {
        // Inflated into this view before the watcher is added, since the watcher reads binding.
        binding = WithdrawHayPostBinding.inflate(LayoutInflater.from(context), this, true);
        binding.inputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs first so the error reflects the new text even when the hint is then hidden.
                validateAmount(withdrawalItem);
                if (TextUtils.isEmpty(charSequence) || !NumberFormatter.matchesNumber(charSequence.toString())) {
                    binding.hintContainer.setVisibility(GONE);
                } else {
                    // Requires setWithdrawal to have been called; there is no null guard.
                    // Text that is not a number hides the hint above instead of being parsed.
                    double tempVal = calculateCredit(Double.parseDouble(charSequence.toString()), balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());
                    // A zero or negative credit hides the hint.
                    if (tempVal > 0) {
                        binding.setValue(NumberFormatter.formatTruncatedByPrecision(tempVal));
                        binding.hintContainer.setVisibility(VISIBLE);
                    } else {
                        binding.hintContainer.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected boolean isValid(@NonNull EditText[] editTexts) {
        // With no limits set the form is invalid before any field is read.
        if (withdrawalItem == null) {
            return false;
        }

        final String tempEnteredAmount = binding.inputLayout.getEditText().getTextString();
        enteredAmount = NumberFormatter.matchesNumber(tempEnteredAmount) ? Double.parseDouble(tempEnteredAmount) : 0;
        // The triple-zero check runs on the raw text, not the parsed number, and all four must
        // pass: with min 1000, max 50000 and balance 20000, 25000 fails on the balance even though
        // it is inside the limits.
        return enteredAmount >= withdrawalItem.getMinAmount()
                && enteredAmount <= withdrawalItem.getMaxAmount()
                && enteredAmount <= balance
                && InputValidator.endsWithTripleZero(tempEnteredAmount);
    }

    public void validateAmount(@NonNull WithdrawalItem withdrawalItem) {
        final String tempEnteredAmount = binding.inputLayout.getEditText().getTextString();
        enteredAmount = NumberFormatter.matchesNumber(tempEnteredAmount) ? Double.parseDouble(tempEnteredAmount) : 0;
        // Checks run in the order range, balance, triple-zero, so only the first failing rule's
        // message shows: with min 1000, an entry of 500 reports the range error even if it would
        // also fail triple-zero.
        if (enteredAmount < withdrawalItem.getMinAmount() || enteredAmount > withdrawalItem.getMaxAmount()) {
            binding.inputLayout.setError(String.format(getContext().getString(R.string.text_valid_amount), withdrawalItem.getMinAmount(), withdrawalItem.getMaxAmount()));
        } else if (enteredAmount > balance) {
            binding.inputLayout.setError(String.format(getContext().getString(R.string.text_amount), balance));
        } else if (!InputValidator.endsWithTripleZero(tempEnteredAmount)){
            binding.inputLayout.setError(getContext().getString(R.string.text_atm_amount));
        } else {
            binding.inputLayout.setError(null);
        }
    }

    /**
     * Sends null in place of the detail list; only the cached amount and the item id go to the
     * listener.
     */
    public void submit(WithdrawalItem withdrawalItem) {
        if (listener != null) {
            listener.onRequest(null, enteredAmount, withdrawalItem.getId());
        }
    }

    /**
     * Stores the limits and balance response the watcher reads; call before the field is edited.
     */
    public void setWithdrawal(WithdrawalItem withdrawalItem, WithdrawalBalanceResponse balanceResponse) {
        this.withdrawalItem = withdrawalItem;
        this.balanceResponse = balanceResponse;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        // Stored in the base class field on the first call and reused after.
        if (textInputLayout == null) {
            textInputLayout = binding.inputLayout;
        }
        return textInputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the amount field is handed to the base class on attach.
        attachEditTexts(binding.inputLayout.getEditText());
    }
}
