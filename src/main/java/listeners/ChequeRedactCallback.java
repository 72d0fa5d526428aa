package listeners;

/**
 * Told by the events pager of a cheque redact when the user comes back to the edited bet, so
 * editing (and saving) starts.
 */
public interface ChequeRedactCallback {
    void onStartEditing();
}
