/*
 * Input layout whose error clears on the first text change. A single text watcher is attached to
 * the edit text once one exists: right after the one-argument constructor, after inflation, or on
 * the next setError. Any change made while an error shows calls setError(null). setActive mirrors
 * an activated state onto the layout and its edit text.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Input layout with an error state: an error set on it stays until the user changes the text,
 * then the field is back in its valid state and the error is cleared.
 */
public class StateTextInputLayout extends CustomTextInputLayout {

    /**
     * One shared watcher instance; watchedEditText records which edit text already has it.
     */
    private final TextWatcher errorClearingWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checked first, so typing with no error shown doesn't call setError and toggle error
            // mode on every keystroke.
            if (getError() != null) {
                setError(null);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private EditText watchedEditText;

    public StateTextInputLayout(@NonNull Context context) {
        super(context);
        // When no edit text exists yet this does nothing, and the watcher is attached later by
        // setError.
        watchEditText();
    }

    public StateTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StateTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // An inflated layout gets its edit text child only after construction, so the watcher is
        // attached here, once the children are added.
        watchEditText();
    }

    /**
     * Watches the text of the edit text, once, to leave the error state on change.
     */
    private void watchEditText() {
        EditText editText = getEditText();
        // Comparing with the last watched edit text keeps the watcher from being added twice to
        // the same one.
        if (editText != null && editText != watchedEditText) {
            editText.addTextChangedListener(errorClearingWatcher);
            watchedEditText = editText;
        }
    }

    /**
     * Puts the field in its active state (or back), which its state-list backgrounds and colours
     * show through the activated state of the layout and its edit text.
     */
    public void setActive(boolean active) {
        setActivated(active);
        EditText editText = getEditText();
        if (editText != null) {
            editText.setActivated(active);
        }
    }

    /**
     * Shows the error (error state) or clears it (valid state) with a null or empty text.
     */
    @Override
    public void setError(@Nullable CharSequence errorText) {
        // Attached here too, so an error set on a field that wasn't watched yet still clears when
        // the user types.
        watchEditText();
        // An empty text counts as no error; for example, "" clears the error just as null does.
        boolean hasError = errorText != null && errorText.length() > 0;
        super.setError(hasError ? errorText : null);
        // Error mode is turned off together with the text, so the field drops its error line in
        // the valid state.
        setErrorEnabled(hasError);
    }
}
