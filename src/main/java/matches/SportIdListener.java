/*
 * Callback contract that passes an integer, named sportType, to implementers.
 */
package matches;

public interface SportIdListener {

    void onSportIdChanged(int sportType);
}
