/*
 * Makes sure the layout holds a CustomTextInputEditText and gives null-tolerant helpers for its
 * text, input type, length limit and click behaviour. A layout made in code adds its edit text in
 * the constructor, and one inflated from XML adds it in onFinishInflate. The overridden
 * getEditText returns only a CustomTextInputEditText, so when the child is another kind of
 * EditText the text helpers do nothing and getText returns "".
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Text input layout of the app's forms. It always holds an edit text (one is added when the
 * layout declares none) and reads and writes its text as a plain string.
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(@NonNull Context context) {
        super(context);
        // A layout built in code is never inflated, so the edit text is added here.
        initInput();
    }

    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Layouts from XML get their edit text in onFinishInflate, after their declared children
        // are in place.
        super(context, attrs);
    }

    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initInput();
    }

    /**
     * Adds the edit text when the layout has none yet.
     */
    public void initInput() {
        // Checks with the parent's getter, so any EditText child already present, custom or not,
        // stops a second one being added.
        if (super.getEditText() == null) {
            CustomTextInputEditText editText = new CustomTextInputEditText(getContext());
            // LinearLayout params fit because TextInputLayout is a LinearLayout.
            addView(editText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * @return the text of the edit text; empty when there is none
     */
    @NonNull
    public String getText() {
        EditText editText = getEditText();
        if (editText == null) {
            return "";
        }
        Editable text = editText.getText();
        // Gives an empty string and never null, so callers can use length() or trim() without a
        // check.
        return text == null ? "" : text.toString();
    }

    /**
     * Sets the text of the edit text.
     */
    public void setText(String text) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setText(text);
        }
    }

    /**
     * @return the number of characters entered
     */
    public int getTextLength() {
        // 0 when there is no custom edit text.
        return getText().length();
    }

    /**
     * Sets the input type of the edit text, e.g. {@link android.text.InputType#TYPE_CLASS_NUMBER}.
     */
    public void setInputType(int inputType) {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setInputType(inputType);
        }
    }

    /**
     * Limits the edit text to {@code maxLength} characters.
     */
    public void setMaxLength(int maxLength) {
        EditText editText = getEditText();
        if (editText != null) {
            // Replaces all earlier filters on the field, not just a length limit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * @return the edit text of this layout (a {@link CustomTextInputEditText}, added on inflation
     * when the layout has none); null before inflation or when the child is another edit text
     */
    @Nullable
    @Override
    public CustomTextInputEditText getEditText() {
        EditText editText = super.getEditText();
        // A plain EditText child gives null, which turns the helpers above into no-ops.
        return editText instanceof CustomTextInputEditText ? (CustomTextInputEditText) editText : null;
    }

    /**
     * Makes the field a picker field: it takes no typing, and a tap on it or on its edit text runs
     * the listener (which opens the picker that fills it).
     */
    public void setClickListener(@Nullable View.OnClickListener listener) {
        // Uses the parent's getter, so a field whose child is not a custom edit text still becomes
        // a picker.
        EditText editText = super.getEditText();
        if (editText != null) {
            // Not focusable, so a tap brings up no keyboard and runs the listener instead.
            editText.setFocusable(false);
            editText.setClickable(true);
            editText.setOnClickListener(listener);
        }
        setOnClickListener(listener);
    }

    /**
     * @return the text input layout itself, which carries the prefix text, hint and error
     */
    @NonNull
    public TextInputLayout getInputLayout() {
        return this;
    }

    /**
     * @return the view showing the error text; the error area is enabled for it
     */
    @Nullable
    public View getErrTextView() {
        // Calling this turns error display on as a side effect.
        setErrorEnabled(true);
        return findViewById(com.google.android.material.R.id.textinput_error);
    }
}
