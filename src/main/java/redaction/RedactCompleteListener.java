/*
 * Single no-argument callback for a finished bet edit.
 */
package redaction;

/**
 * Told when editing a placed bet (cheque redact) has finished.
 */
public interface RedactCompleteListener {
    void onRedactCompleted();
}
