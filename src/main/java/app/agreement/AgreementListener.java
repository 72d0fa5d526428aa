/*
 * Single-method callback, onAgreementDismissed, that passes no data to its implementer.
 */
package app.agreement;

public interface AgreementListener {
    void onAgreementDismissed();
}
