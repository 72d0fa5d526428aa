/*
 * Bottom sheet that edits a single FieldModel value. newInstance stores the model and onCreateView
 * binds it to the layout. onViewCreated closes the sheet if the model is missing, or else sets the
 * first button's visibility and calls bindFields. Each text change runs validateInput, which
 * checks the model's regex and updates the error and buttons. Both buttons copy the typed text
 * into the model, hand it to the base class's RulesCallback listener and dismiss.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.BottomSheetItemBinding;

import app.profile.RulesCallback;

import app.ui.FieldEditor;

import app.util.AccountHelper;

import java.util.regex.Pattern;

import com.jakewharton.rxbinding.widget.RxTextView;

public final class EditFieldFragment extends BaseBottomSheetFragment<BottomSheetItemBinding> {

    private FieldEditor.FieldModel model;

    /**
     * When hasNewCupis is true, a non-empty value other than the fixed placeholder string locks
     * the input. An empty or placeholder value stays editable. With hasNewCupis false, the input
     * is always editable.
     */
    private void bindFields() {
        this.binding.inputLayout.setText(this.model.getValue());
        if (AccountHelper.hasNewCupis()) {
            if (!TextUtils.isEmpty(this.model.getValue()) && !this.model.getValue().equals("default-default.domain.example")) {
                this.binding.inputLayout.setEnabled(false);
            } else {
                this.binding.inputLayout.setEnabled(true);
            }
        } else {
            this.binding.inputLayout.setEnabled(true);
        }
        // RxBinding's textChanges also emits the current text as soon as it is subscribed.
        // Validation therefore runs once at bind time, before the user types.
        RxTextView.textChanges(this.binding.inputLayout.getEditText()).subscribe(v -> this.onTextChanged(v));
        this.binding.firstButton.setOnClickListener(v -> this.onSaveClicked(v));
        this.binding.secondButton.setOnClickListener(v -> this.onSubmitClicked(v));
    }

    /**
     * Empty text only disables the first button. The error message and the second button keep
     * whatever state they had.
     */
    private void onTextChanged(CharSequence text) {
        int length = text.length();
        if (length > 0) {
            this.validateInput(this.model, text);
        } else {
            this.binding.firstButton.setEnabled(false);
        }
    }

    /**
     * The model is updated before the callback, so the listener sees the edited value. dismiss
     * runs even when no listener is set.
     */
    private void onSaveClicked(View view) {
        this.model.setValue(this.binding.inputLayout.getText());
        RulesCallback c = this.listener;
        if (c != null) {
            c.onDismissed(this.model);
        }
        dismiss();
    }

    /**
     * Same flow as onSaveClicked, but it reports through onAcceptClicked instead of onDismissed.
     */
    private void onSubmitClicked(View view) {
        this.model.setValue(this.binding.inputLayout.getText());
        RulesCallback c = this.listener;
        if (c != null) {
            c.onAcceptClicked(this.model);
        }
        dismiss();
    }

    @NonNull
    public static EditFieldFragment newInstance(@NonNull FieldEditor.FieldModel model) {
        EditFieldFragment fragment = new EditFieldFragment();
        fragment.model = model;
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = BottomSheetItemBinding.inflate(inflater, container, false);
        this.binding.setItem(this.model);
        this.binding.inputLayout.invalidate();
        return this.binding.getRoot();
    }

    /**
     * A null model leaves everything unchanged. An empty regex only clears the error and leaves
     * both buttons as they were. The regex is compiled on each call, and matches() needs the whole
     * text to fit. On a match, the first button is enabled only when the input differs from the
     * stored value ignoring case: with stored "Abc", typing "abc" keeps it disabled. On a
     * mismatch, the model's error string is shown and the first button is disabled, while the
     * second button is left as it was.
     */
    public void validateInput(FieldEditor.FieldModel sportMapping, CharSequence text) {
        if (sportMapping == null) {
            return;
        }
        if (TextUtils.isEmpty(sportMapping.getRegex())) {
            this.binding.inputLayout.setError(null);
            return;
        }
        if (Pattern.compile(sportMapping.getRegex()).matcher(text).matches()) {
            this.binding.inputLayout.setError(null);
            this.binding.firstButton.setEnabled(!this.binding.inputLayout.getText().equalsIgnoreCase(this.model.getValue()));
            this.binding.secondButton.setEnabled(true);
        } else {
            this.binding.inputLayout.setError(this.getString(sportMapping.getErrorRes()));
            this.binding.firstButton.setEnabled(false);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the system (e.g. on rotation) the sheet has neither the model nor the
        // listener, which newInstance and showWithListener set and nothing keeps: it closes.
        if (this.model == null) {
            dismiss();
            return;
        }

        // With hasNewCupis true, only the second button, which calls onAcceptClicked, stays
        // visible.
        if (AccountHelper.hasNewCupis()) {
            this.binding.firstButton.setVisibility(View.GONE);
        } else {
            this.binding.firstButton.setVisibility(View.VISIBLE);
        }

        this.bindFields();
    }

}
