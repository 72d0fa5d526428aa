/*
 * Single-method callback whose onConfirm hands a key, a text and an image URL to the implementer.
 */
package app.agreement;

public interface TextDialogListener {
    void onConfirm(String key, String text, String imageUrl);
}
