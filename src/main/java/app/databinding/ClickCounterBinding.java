/*
 * Declares the top-match navigator binding, which exposes nextButton and previousButton as
 * MaterialButtons and declares no variables or setters. The static inflate overloads create the
 * binding from item_home_top_match_navigator, attached or detached, falling back to
 * DataBindingUtil's default component. bind wraps a view that was already inflated from that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_home_top_match_navigator: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ClickCounterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton previousButton;

  /**
   * The subclass passes in both buttons after finding them, and they stay fixed because the fields
   * are final.
   */
  protected ClickCounterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton nextButton, MaterialButton previousButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.previousButton = previousButton;
  }

  @NonNull
  public static ClickCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClickCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the detached one below, with the same layout id.
    return ViewDataBinding.<ClickCounterBinding>inflateInternal(inflater, R.layout.item_home_top_match_navigator, root, attachToRoot, component);
  }

  @NonNull
  public static ClickCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClickCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and no attach, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ClickCounterBinding>inflateInternal(inflater, R.layout.item_home_top_match_navigator, null, false, component);
  }

  public static ClickCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClickCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_home_top_match_navigator.
    return (ClickCounterBinding) bind(component, view, R.layout.item_home_top_match_navigator);
  }
}
