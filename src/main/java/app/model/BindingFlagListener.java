/*
 * Callback contract that passes a single boolean state to implementers.
 */
package app.model;

public interface BindingFlagListener {
    void onBindingFlagChanged(boolean state);
}
