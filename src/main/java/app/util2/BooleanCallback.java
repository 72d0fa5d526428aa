/*
 * Callback interface with one method that receives a checked boolean.
 */
package app.util2;

public interface BooleanCallback {

    void onChanged(boolean checked);
}
