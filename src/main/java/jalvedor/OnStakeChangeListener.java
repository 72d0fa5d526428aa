/*
 * Single-method callback that is handed an int match id.
 */
package jalvedor;

public interface OnStakeChangeListener {
    void onStakeChanged(int matchId);
}
