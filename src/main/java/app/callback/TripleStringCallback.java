/*
 * Declares a callback that receives three strings in one call.
 */
package app.callback;

public interface TripleStringCallback {
  void onResult(String first, String second, String third);
}
