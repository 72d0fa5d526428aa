/*
 * Callback interface that reports a boolean value together with an item position.
 */
package app.util2;

public interface IndexBooleanCallback {

    void onItemChanged(int position, boolean value);
}
