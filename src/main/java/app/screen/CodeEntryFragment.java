/*
 * Dialog that asks for a five-character code plus a confirming toggle, then hands the code to a
 * listener as an integer. The text watcher and the toggle watcher each recompute the enabled state
 * of cancelButton from both inputs, so the user can fill them in either order. The ok button
 * parses and reports the value, and clicking the title notifies the cancel listener. Listeners
 * only take effect if set before the clicks, and they are cleared in onDestroy.
 */
package app.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.xlivebet.sport.R;

import app.agreement.AgreementListener;
import app.databinding.DialogConfirmFriendTransferBinding;
import app.dialog2.BaseDialogFragment;

import com.jakewharton.rxbinding.widget.RxTextView;

public final class CodeEntryFragment extends BaseDialogFragment<DialogConfirmFriendTransferBinding>
    implements View.OnClickListener {

  /**
   * Exact length the code must have; both enable checks compare with ==, so shorter or longer text
   * keeps cancelButton disabled.
   */
  private final int maxCodeLength = 5;

  private AgreementListener cancelListener;
  private NumberSelectListener resultListener;

  @NonNull @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = DialogConfirmFriendTransferBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    // Dropping the listeners keeps this dialog from holding references to its callers after it is
    // destroyed.
    cancelListener = null;
    resultListener = null;
    super.onDestroy();
  }

  public void setResultListener(@NonNull NumberSelectListener resultListener) {
    this.resultListener = resultListener;
  }

  public void setCancelListener(AgreementListener cancelListener) {
    this.cancelListener = cancelListener;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.setConfirmClickListener(this);
    binding.setCancelClickListener(this);
    if (binding.amountInput.getText() != null) {
      binding.toggleSwitch.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    // textChanges emits the current text on subscription, so cancelButton's state is set once
    // right away, before any typing.
    RxTextView.textChanges(binding.amountInput).subscribe(this::onTextChanged);

    binding.titleText.setOnClickListener(this::onButtonClicked);
  }

  private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    binding.cancelButton.setEnabled(
        isChecked && binding.amountInput.getText().toString().length() == maxCodeLength);
  }

  private void onTextChanged(CharSequence text) {
    // Example: "1234" has length 4, so the button stays off even with the toggle on; "12345" with
    // the toggle on enables it.
    boolean isTextEnough = text.length() == maxCodeLength;
    binding.cancelButton.setEnabled(isTextEnough && binding.toggleSwitch.isChecked());
  }

  private void onButtonClicked(View view) {
    if (cancelListener != null) {
      cancelListener.onAgreementDismissed();
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.button_ok:
        if (binding.amountInput.getText() != null) {
          String value = binding.amountInput.getText().toString();
          if (resultListener != null) {
            // Integer.valueOf parses the text as a decimal number; empty or non-numeric text
            // throws NumberFormatException instead of reaching the listener.
            resultListener.onPicked(Integer.valueOf(value));
          }
        }
        // The dialog closes after ok whether or not a listener was set.
        dismiss();
        break;
      case R.id.button_cancel:
        dismiss();
        break;
    }
  }
}
