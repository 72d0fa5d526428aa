/*
 * Builds a two-field withdrawal form inflated from WithdrawIdramBinding. The binding field
 * phoneInput holds the amount, and amountInput holds the Idram number. Editing the amount reruns
 * validateAmount and, once setWithdrawal has supplied limits and a balance response, shows a
 * positive credit from calculateCredit in label. Editing the number shows an error until
 * InputValidator.isValidNumericCode accepts it. isValid needs both fields to pass. submit sends
 * the trimmed number as the single detail pair with the enteredAmount cached by the last
 * validation.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.databinding.WithdrawIdramBinding;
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

public final class LayoutIdramView extends BaseWithdrawalLayout<WithdrawIdramBinding> {
    /**
     * Cached by isValid and validateAmount; 0 for empty or non-numeric text, and the value submit
     * sends.
     */
    private double enteredAmount;

    public LayoutIdramView(@NonNull Context context) {
        super(context);
        setupViews(context);
    }

    public LayoutIdramView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public LayoutIdramView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    /**
     * Only this constructor sets balance, which the amount checks compare against.
     */
    public LayoutIdramView(@NonNull Context context, double balance) {
        super(context);
        this.balance = balance;
        setupViews(context);
    }

    private void setupViews(@NonNull Context context) {
        binding = WithdrawIdramBinding.inflate(LayoutInflater.from(context), this, true);
        // Watches phoneInput, which carries the amount.
        binding.phoneInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // validateAmount runs before the null checks below, so the withdrawal item has to
                // be set already.
                validateAmount(withdrawalItem);
                if (TextUtils.isEmpty(charSequence)) {
                    binding.label.setVisibility(GONE);
                } else {
                    // Without limits or a balance response, the label keeps whatever visibility it
                    // had.
                    if (balanceResponse == null || withdrawalItem == null) {
                        return;
                    }
                    // Text that is not yet a number, such as ".", hides the label.
                    if (!NumberFormatter.matchesNumber(charSequence.toString())) {
                        binding.label.setVisibility(GONE);
                        return;
                    }
                    final double tempVal = calculateCredit(Double.parseDouble(charSequence.toString()), balanceResponse.getUsedBalance(), withdrawalItem.getCreditPercent());
                    // A positive credit is written through setAccountNumber and shown; zero or
                    // less hides the label.
                    if (tempVal > 0) {
                        binding.setAccountNumber(NumberFormatter.formatTruncatedByPrecision(tempVal));
                        binding.label.setVisibility(VISIBLE);
                    } else {
                        binding.label.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.amountInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rechecked on every edit; the error clears only when the whole text passes
                // isValidNumericCode.
                if (InputValidator.isValidNumericCode(charSequence)) {
                    binding.amountInput.setError(null);
                } else {
                    binding.amountInput.setError(context.getString(R.string.text_valid_idram_id));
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
        if (withdrawalItem == null) {
            return false;
        }

        final String tempEnteredAmount = binding.phoneInput.getEditText().getTextString();
        // Empty or non-numeric text counts as 0, so it fails any minimum above 0.
        enteredAmount = NumberFormatter.matchesNumber(tempEnteredAmount) ? Double.parseDouble(tempEnteredAmount) : 0;
        boolean rangeOfAmount = enteredAmount >= withdrawalItem.getMinAmount()
                && enteredAmount <= withdrawalItem.getMaxAmount()
                && enteredAmount <= balance;
        // Both must pass: with min 100, max 5000 and balance 3000, an amount of 2000 is valid only
        // if the number field also passes isValidNumericCode.
        return InputValidator.isValidNumericCode(binding.amountInput.getText()) && rangeOfAmount;
    }

    public void validateAmount(@NonNull WithdrawalItem withdrawalItem) {
        // The amount comes from phoneInput; with min 100, max 5000 and balance 3000, 6000 shows
        // the range message, 4000 the balance message, and 2000 clears the error.
        String phone = binding.phoneInput.getText();
        enteredAmount = NumberFormatter.matchesNumber(phone) ? Double.parseDouble(phone) : 0;
        if (enteredAmount < withdrawalItem.getMinAmount() || enteredAmount > withdrawalItem.getMaxAmount()) {
            binding.phoneInput.setError(String.format(getContext().getString(R.string.text_valid_amount), withdrawalItem.getMinAmount(), withdrawalItem.getMaxAmount()));
        } else if (enteredAmount > balance) {
            binding.phoneInput.setError(String.format(getContext().getString(R.string.text_amount), balance));
        } else {
            binding.phoneInput.setError(null);
        }
    }

    public void submit(WithdrawalItem withdrawalItem) {
        if (listener != null) {
            // The number is trimmed before it is sent as the pair's key and saved under
            // idram_number.
            String idramNumber = binding.amountInput.getText().trim();
            final List<KeyValuePair> commission = new ArrayList<>();
            commission.add(new KeyValuePair(idramNumber, 0));
            PreferencesHelper.putString(getContext(), "idram_number", idramNumber);
            // Sends the amount cached by the last isValid or validateAmount call rather than
            // reparsing the field.
            listener.onRequest(commission, enteredAmount, withdrawalItem.getId());
        }
    }

    public void setWithdrawal(WithdrawalItem withdrawalItem, WithdrawalBalanceResponse balanceResponse) {
        this.withdrawalItem = withdrawalItem;
        this.balanceResponse = balanceResponse;
    }

    public CustomTextInputLayout getCustomTextInputLayout() {
        if (textInputLayout == null) {
            // Stores phoneInput, the amount field, in the base class field on the first call.
            textInputLayout = binding.phoneInput;
        }
        return textInputLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both fields go to the base class on each attach, the number field first.
        attachEditTexts(binding.amountInput.getEditText(), binding.phoneInput.getEditText());
    }

    public void setCardNumberText(String value) {
        // Writes value into the number field.
        binding.amountInput.setText(value);
    }

    public void setInputOnFocusChangeListener(OnFocusChangeListener listener) {
        // The focus listener goes on the number field only.
        binding.amountInput.setOnFocusChangeListener(listener);
    }
}
