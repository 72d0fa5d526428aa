/*
 * Builds a withdrawal form with an amount field and a wallet-id field, inflated from
 * WithdrawEasyWalletBinding into this layout. Each edit of the amount reruns validateAmount. For
 * numeric text it also shows a positive credit value from calculateCredit in hintContainer. The
 * wallet-id field shows an error until InputValidator.isValidPhone accepts it. isValid and
 * validateAmount each parse the amount into enteredAmount, and submit sends that cached value, so
 * one of them must have run on the current text first. setWithdrawal supplies the limits and
 * balance response that the listeners and checks read.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.easywallet;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.databinding.WithdrawEasyWalletBinding;
import app.util.InputValidator;
import app.util.NumberFormatter;
import app.util.PreferencesHelper;

import com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.BaseWithdrawalLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

public final class LayoutEasyWalletView extends BaseWithdrawalLayout<WithdrawEasyWalletBinding> {
    /**
     * Last amount parsed by isValid or validateAmount, 0 when the text was empty or not numeric;
     * this is the value submit sends.
     */
    private double enteredAmount;

    /**
     * Only this constructor sets balance, which isValid and validateAmount compare the amount
     * against.
     */
    public LayoutEasyWalletView(Context context, double balance) {
        super(context);
        this.balance = balance;
        setupViews(context);
    }

    public LayoutEasyWalletView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public LayoutEasyWalletView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(@NonNull Context context) {
        // Inflated with attachToRoot true so the form becomes this view's child; binding must be
        // set before the listeners below are added, since they read it.
        binding = WithdrawEasyWalletBinding.inflate(LayoutInflater.from(context), this, true);
        binding.amountInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, so the error under the amount field follows the text as it
                // is typed, even when the hint is hidden below.
                validateAmount(withdrawalItem);
                if (TextUtils.isEmpty(charSequence) || !NumberFormatter.matchesNumber(charSequence.toString())) {
                    binding.hintContainer.setVisibility(GONE);
                } else {
                    // Needs setWithdrawal to have been called first; withdrawalItem and
                    // balanceResponse are used here with no null check. Text that is not a number,
                    // such as a lone ".", hides the hint above instead.
                    double tempVal = calculateCredit(Double.parseDouble(charSequence.toString()), balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());
                    // A zero or negative credit hides the hint rather than showing a non-positive
                    // value.
                    if (tempVal > 0) {
                        binding.setValue(NumberFormatter.formatTruncatedByPrecision(tempVal));
                        binding.hintContainer.setVisibility(VISIBLE);
                    } else {
                        binding.hintContainer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.walletIdInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                final String text = charSequence.toString();
                // The error is recomputed on each keystroke and is cleared only when isValidPhone
                // accepts the whole current text.
                if (!InputValidator.isValidPhone(text)) {
                    binding.walletIdInput.setError(getContext().getString(R.string.text_valid_wallet_id));
                } else {
                    binding.walletIdInput.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Not used
            }
        });
    }

    @Override
    protected boolean isValid(@NonNull EditText[] editTexts) {
        // Without limits from setWithdrawal the form is never valid, and the range checks below
        // are not reached.
        if (withdrawalItem == null) {
            return false;
        }

        boolean rangeOfAmount = false;
        final String amount = binding.amountInput.getText();
        // An empty or non-numeric amount counts as 0.
        enteredAmount = NumberFormatter.matchesNumber(amount) ? Double.parseDouble(amount) : 0;
        // All three bounds must hold: with min 100, max 5000 and balance 3000, an amount of 4000
        // is inside the limits but fails on the balance.
        if (enteredAmount >= withdrawalItem.getMinAmount() && enteredAmount <= withdrawalItem.getMaxAmount() && enteredAmount <= balance) {
            rangeOfAmount = true;
        }

        boolean rangeOfWalletId = false;
        final String walletId = binding.walletIdInput.getText();
        // An empty wallet id fails here before isValidPhone is asked.
        if (!TextUtils.isEmpty(walletId) && InputValidator.isValidPhone(walletId)) {
            rangeOfWalletId = true;
        }
        return rangeOfAmount && rangeOfWalletId;
    }

    public void validateAmount(WithdrawalItem withdrawalItem) {
        // Like isValid, this path uses matchesNumber, so a non-numeric amount becomes 0 and
        // shows the range error instead of throwing.
        final String tempEnteredAmount = binding.amountInput.getEditText().getTextString();
        enteredAmount = NumberFormatter.matchesNumber(tempEnteredAmount) ? Double.parseDouble(tempEnteredAmount) : 0;
        // Range errors take priority over the balance error: with min 100, max 5000 and balance
        // 3000, entering 50 shows the range message, 4000 the balance message, and 2000 clears the
        // error.
        if (enteredAmount < withdrawalItem.getMinAmount() || enteredAmount > withdrawalItem.getMaxAmount()) {
            binding.amountInput.setError(String.format(getContext().getString(R.string.text_valid_amount), withdrawalItem.getMinAmount(), withdrawalItem.getMaxAmount()));
        } else if (enteredAmount > balance) {
            binding.amountInput.setError(String.format(getContext().getString(R.string.text_amount), balance));
        } else {
            binding.amountInput.setError(null);
        }
    }

    /**
     * Sends the enteredAmount cached by the last isValid or validateAmount call rather than
     * reparsing the field, and does nothing when no listener is set.
     */
    public void submit(WithdrawalItem currentWithdrawItem) {
        if (listener != null) {
            final String walletId = binding.walletIdInput.getText();
            String ewalletId = "";
            if (!TextUtils.isEmpty(walletId)) {
                ewalletId = walletId.trim();
            }
            final List<KeyValuePair> commission = new ArrayList<>();
            // The trimmed wallet id travels as the key of the single pair, with 0 as its value; an
            // empty field sends an empty key.
            commission.add(new KeyValuePair(ewalletId, 0));
            // The wallet id is saved under mobile_number before the request goes to the listener.
            PreferencesHelper.putString(getContext(), "mobile_number", ewalletId);
            listener.onRequest(commission, enteredAmount, currentWithdrawItem.getId());
        }
    }

    /**
     * Must run before the amount field is edited, since the amount listener reads both values.
     */
    public void setWithdrawal(WithdrawalItem withdrawalItem, WithdrawalBalanceResponse balanceResponse) {
        this.withdrawalItem = withdrawalItem;
        this.balanceResponse = balanceResponse;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        // Stored in the base class field on the first call, so later calls return the same amount
        // field.
        if (textInputLayout == null) {
            textInputLayout = binding.amountInput;
        }
        return textInputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both fields are handed to the base class each time the view is attached, the wallet id
        // first.
        attachEditTexts(binding.walletIdInput.getEditText(), binding.amountInput.getEditText());
    }

    /**
     * Writes value into the wallet-id field.
     */
    public void setCardNumberText(String value) {
        binding.walletIdInput.setText(value);
    }

    /**
     * The focus listener goes on the wallet-id field only.
     */
    public void setInputOnFocusChangeListener(OnFocusChangeListener listener) {
        binding.walletIdInput.setOnFocusChangeListener(listener);
    }
}
