/*
 * Single no-argument callback for a screen's closing.
 */
package listeners;

/**
 * Told once when a screen closes.
 */
public interface CloseListener {
    void onClose();
}
