/*
 * Single callback that receives the text that was just set.
 */
package listeners;

/**
 * Told the new text each time a field's text is set.
 */
public interface TextChangeListener {

    void onTextChanged(CharSequence text);
}
