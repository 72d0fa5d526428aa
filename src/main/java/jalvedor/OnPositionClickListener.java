/*
 * Callback taking an int; StakeAdapter rows pass a match id through it.
 */
package jalvedor;

public interface OnPositionClickListener {
    void onPositionClick(int position);
}
