/*
 * Callback contract that receives a BindingCard through onBindingCardChanged.
 */
package app.model;

public interface BindingCardListener {
    void onBindingCardChanged(BindingCard bindingCard);
}
