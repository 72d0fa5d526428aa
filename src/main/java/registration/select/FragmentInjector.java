/*
 * Declares the injection call that BindingHiltFragment makes on SelectionFragment.
 */
package registration.select;

public interface FragmentInjector {
    void inject(SelectionFragment selectionFragment);
}
