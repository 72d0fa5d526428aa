/*
 * No-argument callback that lets a payment screen ask its owner to close it.
 */
package listeners;

/**
 * Called when a payment screen has finished and should be closed.
 */
public interface PaymentCloseListener {
    void onClose();
}
