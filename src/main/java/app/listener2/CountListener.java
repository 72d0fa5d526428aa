/*
 * Callback that receives the new integer count whenever it changes.
 */
package app.listener2;

public interface CountListener {
    void onCountChanged(int count);
}
