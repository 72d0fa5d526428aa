/*
 * Shared form behaviour for data-bound screens: text watchers on input layouts clear stale errors
 * on each change and, where asked, recompute whether the submit button is enabled. The
 * requiredInputs array is the shared state. setupValidation and setRequiredInputs replace it, and
 * every recomputation runs validateInputs over it and passes the result to setSubmitEnabled.
 * Screens override getSubmitButton, isFieldValid or validateInputs to change what counts as valid,
 * and the rest of the class calls through those hooks.
 */
package base;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

import app.dialog2.BaseMvvmFragment;

/**
 * Base of the form screens: the inputs given to {@link #setupValidation} are watched, each change
 * is passed to {@link #onFieldValidated} and the submit button is enabled only while
 * {@link #validateForm} accepts the required inputs.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseMvvmFragment<T> {

    /**
     * Starts empty, so validateForm accepts it (a loop over nothing returns true);
     * onViewStateRestored skips its update until a screen names its inputs.
     */
    private CustomTextInputLayout[] requiredInputs = new CustomTextInputLayout[0];

    /**
     * @return the button that submits the form, or null for a screen without one
     */
    protected Button getSubmitButton() {
        return null;
    }

    protected void setSubmitEnabled(boolean enabled) {
        Button submitButton = getSubmitButton();
        // Screens that keep the default null button skip the enabling without any error.
        if (submitButton != null) {
            submitButton.setEnabled(enabled);
        }
    }

    /**
     * Once the screen has named its inputs in onViewCreated, the submit button starts in the state
     * the form's validity gives.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // With no inputs named yet, the empty array would validate as true and enable the button,
        // so the update is skipped.
        if (requiredInputs.length > 0) {
            updateSubmitState();
        }
    }

    /**
     * Watches the inputs; they are also the required inputs unless {@link #setRequiredInputs}
     * names others.
     */
    public void setupValidation(@NonNull CustomTextInputLayout... layouts) {
        // The passed array replaces any inputs named earlier. Layouts from an earlier call keep
        // their watchers, and those watchers still recompute against this new array.
        requiredInputs = layouts;
        for (CustomTextInputLayout layout : layouts) {
            EditText editText = layout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(new FieldWatcher(layout, true));
            }
        }
    }

    /**
     * Names the form's inputs (as {@link #setRequiredInputs}) and checks each one through
     * {@link #onFieldValidated} as its text changes; the submit button is left to the screen's
     * own {@link #setupValidation}.
     */
    protected void initInputLayouts(@NonNull CustomTextInputLayout... layouts) {
        setRequiredInputs(layouts);
        for (CustomTextInputLayout layout : layouts) {
            // These watchers pass false, so typing here only clears errors and never touches the
            // submit button.
            layout.getEditText().addTextChangedListener(new FieldWatcher(layout, false));
        }
    }

    /**
     * Names the inputs that {@link #validateForm} checks before the submit button is enabled.
     */
    protected void setRequiredInputs(@NonNull CustomTextInputLayout... layouts) {
        requiredInputs = layouts;
        // Recomputes at once, so the button matches the new set of inputs even before any text
        // changes.
        updateSubmitState();
    }

    /**
     * Shows a clear-text button in each input.
     */
    protected void enableClearButton(@NonNull CustomTextInputLayout[] layouts) {
        for (CustomTextInputLayout layout : layouts) {
            // The clear-text end icon empties the field, and that edit runs the field's text
            // watchers like any other.
            layout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
        }
    }

    /**
     * The form is valid when every input holds text and shows no error.
     */
    public boolean validateForm(@NonNull CustomTextInputLayout[] layouts) {
        for (CustomTextInputLayout layout : layouts) {
            // Returns false at the first failing input, so later inputs are not checked.
            if (!isInputValid(layout)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The input's own content check (it holds text); the screens clear a shown error when it passes.
     */
    protected boolean isFieldValid(@NonNull CustomTextInputLayout layout) {
        return !TextUtils.isEmpty(layout.getText());
    }

    /**
     * Called as the text of a watched input changes, before the screen's own text watchers run; a
     * filled input loses the error it showed for its earlier text, and the screen's checks may set
     * a new one.
     */
    public void onFieldValidated(CustomTextInputLayout layout) {
        // Only non-empty text clears the error; emptying a field leaves its error shown.
        if (!TextUtils.isEmpty(layout.getText())) {
            layout.setError(null);
        }
    }

    /**
     * The base check of {@link #validateForm}; screens add their own rules on top of it.
     */
    public boolean validateInputs(@NonNull CustomTextInputLayout[] fields) {
        // updateSubmitState calls this hook, so an override decides the submit state for every
        // watcher in the class.
        return validateForm(fields);
    }

    /**
     * Watches an input added while the screen runs (the payment forms build theirs from the
     * server's field list): each change re-checks the form through {@link #validateInputs}.
     */
    protected void registerInputLayout(@NonNull CustomTextInputLayout layout) {
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Recomputes over requiredInputs, not just this layout, so the new input only
                    // counts once some call has put it in that array.
                    updateSubmitState();
                }
            });
        }
    }

    /**
     * One input passes when it holds text and shows no error.
     */
    protected boolean isInputValid(@NonNull CustomTextInputLayout layout) {
        // isFieldValid runs first, so both a subclass's content rule and the shown error must
        // pass; for example, text "5" with the error "too small" fails.
        return isFieldValid(layout) && TextUtils.isEmpty(layout.getError());
    }

    /**
     * A tap on the screen outside the inputs takes the focus from them and hides the keyboard.
     */
    protected void prepareRootView(@NonNull View root) {
        // The root must be clickable and focusable in touch mode, or requestFocus below could not
        // take the focus away from the input.
        root.setClickable(true);
        root.setFocusableInTouchMode(true);
        root.setOnClickListener(view -> {
            view.requestFocus();
            hideKeyboard();
        });
    }

    /**
     * Once the screen's own checks have cleared the input's error, its error area is removed
     * again instead of staying as an empty gap.
     */
    protected void attachErrorWatcher(@NonNull CustomTextInputLayout layout) {
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new ErrorWatcher(layout));
        }
    }

    /**
     * Lets the input take whole amounts only, so its text always parses as an integer.
     */
    protected void attachAmountFormatter(@NonNull CustomTextInputLayout layout) {
        layout.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * The single place where the submit state is derived; FieldWatcher and the watchers from
     * registerInputLayout both call it.
     */
    private void updateSubmitState() {
        setSubmitEnabled(validateInputs(requiredInputs));
    }

    /**
     * Per-input watcher: updatesSubmit is true when created by setupValidation and false when
     * created by initInputLayouts.
     */
    private final class FieldWatcher implements TextWatcher {

        private final CustomTextInputLayout layout;
        private final boolean updatesSubmit;

        FieldWatcher(CustomTextInputLayout layout, boolean updatesSubmit) {
            this.layout = layout;
            this.updatesSubmit = updatesSubmit;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clears the error while the new text is in place, before any afterTextChanged step,
            // such as the submit recomputation, reads it.
            onFieldValidated(layout);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (updatesSubmit) {
                updateSubmitState();
            }
        }
    }

    private static final class ErrorWatcher implements TextWatcher {

        private final CustomTextInputLayout layout;

        ErrorWatcher(CustomTextInputLayout layout) {
            this.layout = layout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // afterTextChanged follows every watcher's onTextChanged for the same edit, so an
            // error cleared there is already gone here; a non-empty error keeps its area.
            if (TextUtils.isEmpty(layout.getError())) {
                layout.setErrorEnabled(false);
            }
        }
    }
}
