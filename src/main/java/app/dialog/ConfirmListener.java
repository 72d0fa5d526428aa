/*
 * Receives the confirm or cancel tap that ConfirmDialogFragment forwards just before it dismisses.
 */
package app.dialog;

public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
