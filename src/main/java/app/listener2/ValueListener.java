/*
 * Callback that receives a new coefficient and a nullable, boxed allow flag.
 */
package app.listener2;

public interface ValueListener {
    void onValueChanged(double coefficient, Boolean isAllow);
}
