/*
 * Callback contract that passes an integer binding id to implementers.
 */
package app.model;

public interface BindingIdListener {

    void onBindingIdChanged(final int bindingId);
}
