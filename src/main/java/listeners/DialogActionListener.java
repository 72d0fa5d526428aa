/*
 * Callback pair with separate confirm and cancel methods.
 */
package listeners;

public interface DialogActionListener {
    void onConfirm();
    void  onCancel();
}
