/*
 * Declares a callback that receives a chosen integer value.
 */
package app.screen;

public interface NumberSelectListener {
  void onPicked(int pin);
}
