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

import app.text.TextChangeObservable;

/**
 * Dialog asking for a code of exactly maxCodeLength characters; its button is enabled only while
 * the switch is on as well.
 */
public final class CodeEntryFragment extends BaseDialogFragment<DialogConfirmFriendTransferBinding>
    implements View.OnClickListener {

  private final int maxCodeLength = 5;

  private AgreementListener cancelListener;
  private NumberSelectListener resultListener;

  @NonNull @Override
  public View c3(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.c3(inflater, container, savedInstanceState);
    binding = DialogConfirmFriendTransferBinding.inflate(inflater, container, false);
    return binding.H();
  }

  @Override
  public void d3() {
    // Listeners are dropped when the view goes away so the dialog holds no references to its
    // callers afterwards.
    cancelListener = null;
    resultListener = null;
    super.d3();
  }

  public void setResultListener(@NonNull NumberSelectListener resultListener) {
    this.resultListener = resultListener;
  }

  public void setCancelListener(AgreementListener cancelListener) {
    this.cancelListener = cancelListener;
  }

  @Override
  public void x3(@NonNull View view, Bundle savedInstanceState) {
    super.x3(view, savedInstanceState);

    binding.setConfirmClickListener(this);
    binding.setCancelClickListener(this);
    // The switch listener is attached only when the input has text, so it may stay unset.
    if (binding.amountInput.getText() != null) {
      binding.toggleSwitch.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    TextChangeObservable.observe(binding.amountInput).d(this::onTextChanged);

    binding.titleText.setOnClickListener(this::onButtonClicked);
  }

  /**
   * Same rule as onTextChanged, seen from the switch: both conditions must hold.
   */
  private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    binding.cancelButton.setEnabled(
        isChecked && binding.amountInput.getText().toString().length() == maxCodeLength);
  }

  private void onTextChanged(CharSequence text) {
    // Exactly 5 characters are required; 4 or 6 both leave the button disabled.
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
            // Integer.valueOf throws NumberFormatException on non-numeric or empty input, and also
            // when the value does not fit in an int.
            resultListener.onPicked(Integer.valueOf(value));
          }
        }
        // The dialog closes whether or not a listener was set.
        C4();
        break;
      case R.id.button_cancel:
        C4();
        break;
    }
  }
}
