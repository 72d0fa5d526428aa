/*
 * One-method callback invoked when something is dismissed.
 */
package listeners;

public interface DismissListener {
    void onDismiss();
}
