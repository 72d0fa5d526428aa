/*
 * Callback contract that hands one int value to its implementer.
 */
package app.listener;

public interface IntListener {
    void onValue(int value);
}
