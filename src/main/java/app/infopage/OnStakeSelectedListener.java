/*
 * Callback receiving a sport id and a stake id, the stake id as text.
 */
package app.infopage;

public interface OnStakeSelectedListener {

    void onStakeSelected(int sportId, String stakeId);
}
