/*
 * Holds a single typed list reference for the fragment_super_tip_matches layout and offers static
 * factories that inflate it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xlivebet.sport.R;

public abstract class PeltaLixMatchesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected PeltaLixMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The base class needs the component, root and tracked field count before the list reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  // Layout: fragment_super_tip_matches
  @NonNull
  public static PeltaLixMatchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component to the overload below, so both factories behave
    // alike.
    return PeltaLixMatchesBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: fragment_super_tip_matches
  @NonNull
  @Deprecated
  public static PeltaLixMatchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout against root, attaching only when attachToRoot is true;
    // the cast throws ClassCastException if the resulting binding is not a PeltaLixMatchesBinding.
    return (PeltaLixMatchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_super_tip_matches, root, attachToRoot, component);
  }
}
