/*
 * A default method maps the completion callback onto onBetPlus, so implementers handle both events
 * with one method.
 */
package redact;

import redaction.RedactCompleteListener;

/**
 * Bet details' "bet plus" action: the placed bet is loaded again with its bet-plus data. A
 * finished edit of the bet (cheque redact) does the same.
 */
public interface ChequeRedactNavigator extends RedactCompleteListener {
    void onBetPlus();

    @Override
    default void onRedactCompleted() {
        onBetPlus();
    }
}
