package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import listeners.TextChangeListener;

public final class CustomTextInputEditText extends AppCompatEditText {

    private TextChangeListener textChangeListener;

    public CustomTextInputEditText(Context context) {
        super(context);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides keyboard once user taps Done
     *
     * @param view anchor view for which the window is created. (needed for hiding keyboard)
     */
    private void hideKeyboard(@NonNull View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Handle input done event
     */
    private boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            clearFocus();
            hideKeyboard(view);
        }
        // Returns false in all cases, so default IME handling still runs after Done.
        return false;
    }

    /**
     * Checks if current text is empty
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getText());
    }

    @NonNull
    public String getTextString() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Remember the original KeyListener
        if (getTag() == null) setTag(getKeyListener());
        // On keyboard done pressed hide keyboard
        setOnEditorActionListener((view, actionId, event) -> handleEditorAction(view, actionId, event));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listener is dropped on detach, so it must be set again after reattaching.
        textChangeListener = null;
    }

    public void setEditable(boolean editable) {
        if (getTag() == null) setTag(getKeyListener());
        setFocusable(editable);
        // If editable, restore the original KeyListener
        // If not, then set it to null to prevent IME from showing
        setKeyListener(editable ? (KeyListener) getTag() : null);
    }

    /**
     * Subscribe a listener for text change
     */
    public void setOnTextChangesListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The listener fires on every setText, including programmatic ones, but not on typed
        // input. During super construction the field is still null, so nothing fires.
        super.setText(text, type);
        if (textChangeListener != null) {
            this.textChangeListener.onTextChanged(text);
        }
    }
}
