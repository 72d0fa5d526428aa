/*
 * Callback interface with one method that receives a String result.
 */
package app.util2;

public interface StringCallback {

    void onResult(String value);
}
