/*
 * Callback interface with one method that receives an int index.
 */
package app.util2;

public interface IntCallback {

    void onIndexChanged(int index);
}
