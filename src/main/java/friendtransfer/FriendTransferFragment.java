/*
 * Collects a friend transfer in two steps: the form is checked on Continue, then a code entry
 * dialog opens, and only that dialog's result callback calls the TransferListener. The three
 * listeners and the balance are set from outside, before or after the view exists. The balance is
 * kept in a field and drawn whenever a binding is present. The form values are read once on
 * Continue and carried in the code entry's callback, so edits made while the dialog is open are
 * not what gets sent.
 */
package friendtransfer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xlivebet.sport.R;

import app.agreement.AgreementListener;
import app.agreement.TextDialogListener;
import app.betting.SessionState;
import app.databinding.TransferToFriendFromBinding;
import app.dialog2.BaseMvvmFragment;
import app.screen.CodeEntryFragment;
import app.util.NumberFormatter;

/**
 * The send page of the friend transfer: the friend's id, a whole amount up to the balance and an
 * optional comment. Continue asks for the transfer agreement (TextDialogListener) and opens the
 * code entry; the code entered there, with the consent switch on, submits the transfer through the
 * TransferListener. The code entry's title opens the agreement (AgreementListener).
 */
public final class FriendTransferFragment extends BaseMvvmFragment<TransferToFriendFromBinding> {

    /**
     * Receives a confirmed transfer to a friend.
     */
    public interface TransferListener {
        void onSubmitClicked(long friendId, long amount, String comment, String playerCodes);
    }

    /**
     * Null means a confirmed transfer is dropped, because submit checks for it before calling.
     */
    @Nullable
    private TransferListener transferListener;
    @Nullable
    private AgreementListener agreementListener;
    @Nullable
    private TextDialogListener dialogListener;
    /**
     * Stays 0 until setBalance is called, and while it is 0 every positive amount fails validation
     * as insufficient funds.
     */
    private double balance;

    @NonNull
    public static FriendTransferFragment newInstance() {
        return new FriendTransferFragment();
    }

    public void setTransferListener(@Nullable TransferListener transferListener) {
        this.transferListener = transferListener;
    }

    public void setAgreementListener(@Nullable AgreementListener agreementListener) {
        this.agreementListener = agreementListener;
    }

    public void setDialogListener(@Nullable TextDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * The balance the amount may not exceed; shown above the form.
     */
    public void setBalance(double balance) {
        this.balance = balance;
        // Before onCreateView there is no binding; the stored value is drawn later by
        // onViewCreated.
        if (binding != null) {
            showBalance();
        }
    }

    /**
     * Empties the form, as after a transfer was sent.
     */
    public void resetState() {
        // The binding's nameInput holds the friend id, emailInput the amount and notesInput the
        // comment; their errors are cleared as well, so the emptied form shows none.
        if (binding != null) {
            binding.nameInput.setText("");
            binding.emailInput.setText("");
            binding.notesInput.setText("");
            binding.nameInput.setError(null);
            binding.emailInput.setError(null);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TransferToFriendFromBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.continueButton.setOnClickListener(this::onContinueClicked);
        showBalance();
    }

    @Override
    public void onDestroyView() {
        hideKeyboard();
        super.onDestroyView();
    }

    private void showBalance() {
        binding.amountInput.setTitle(getString(R.string.label_text_balance));
        binding.amountInput.setValue(NumberFormatter.formatTruncatedByPrecision(balance) + " "
                + SessionState.getCurrencyCode());
    }

    private void onContinueClicked(View view) {
        final String friendId = binding.nameInput.getText().trim();
        final String amountText = binding.emailInput.getText().trim();
        final String comment = binding.notesInput.getText().trim();
        // Invalid input leaves the keyboard open and shows the field errors that isValid set.
        if (!isValid(friendId, amountText)) {
            return;
        }
        hideKeyboard();
        // The agreement text is requested first, so the code entry can open it from its title.
        if (dialogListener != null) {
            dialogListener.onConfirm(friendId, amountText, comment);
        }
        // A new code entry is created on every valid Continue, and its result lambda captures this
        // click's trimmed values.
        CodeEntryFragment codeEntry = new CodeEntryFragment();
        codeEntry.setCancelListener(agreementListener);
        codeEntry.setResultListener(code -> submit(friendId, amountText, comment, code));
        codeEntry.showWithManager(getParentFragmentManager());
    }

    /**
     * The friend id must be a number; the amount a whole number above 0 and not above the
     * balance. Each failing field shows its error.
     */
    private boolean isValid(String friendId, String amountText) {
        // Both fields are checked even when the first one fails, so every wrong field shows its
        // error at once.
        boolean valid = true;
        if (TextUtils.isEmpty(friendId) || !TextUtils.isDigitsOnly(friendId)) {
            binding.nameInput.setError(getString(R.string.error_field_empty));
            valid = false;
        } else {
            binding.nameInput.setError(null);
        }
        // Text longer than 18 digits is treated as 0, so Long.parseLong cannot overflow; for
        // example, a 19-digit amount shows the range error, while "250" parses to 250.
        long amount = TextUtils.isEmpty(amountText) || !TextUtils.isDigitsOnly(amountText) || amountText.length() > 18
                ? 0 : Long.parseLong(amountText);
        if (amount <= 0) {
            binding.emailInput.setError(getString(R.string.text_valid_amount_string, "1",
                    NumberFormatter.formatTruncatedByPrecision(balance)));
            valid = false;
        } else if (amount > balance) {
            binding.emailInput.setError(getString(R.string.error_insufficient_funds));
            valid = false;
        } else {
            binding.emailInput.setError(null);
        }
        return valid;
    }

    private void submit(String friendId, String amountText, String comment, int code) {
        if (transferListener != null) {
            // Both strings already passed isValid; the numeric code is sent as its decimal string.
            transferListener.onSubmitClicked(Long.parseLong(friendId), Long.parseLong(amountText), comment,
                    String.valueOf(code));
        }
    }
}
