/*
 * Contract whose close hook defaults to onStartEditing, so implementers need to supply only the
 * start of editing.
 */
package listeners;

/**
 * The cheque redact screen as its events pager sees it. The pager's Close calls onRedactClosed
 * before the pager goes (its view's end drops the manager's unsaved picks): editing starts, which
 * saves the picks in the manager, so they stay for Save.
 */
public interface ChequeRedactCallback {
    void onStartEditing();

    default void onRedactClosed() {
        onStartEditing();
    }
}
