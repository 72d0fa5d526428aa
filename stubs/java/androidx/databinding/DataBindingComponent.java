// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served).
// The app declares no binding adapters that need instances, so the component has no getters.
package androidx.databinding;

/** Supplies the instances of non-static binding adapters to the generated bindings. */
public interface DataBindingComponent {
}
