/*
 * Gives typed access to the single MaterialButton of the view_button_favorite_amount layout. It
 * can inflate that layout or wrap a view that is already inflated. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with the same layout id, and both bind overloads funnel
 * into ViewDataBinding.bind. Callers therefore receive the concrete binding registered for that
 * layout, cast to this type.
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
 * Abstract binding for layout/view_button_favorite_amount: one quick amount button of a payment form.
 */
public abstract class QuickAmountButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton amountButton;

  /**
   * Called by the concrete binding once the view tree has been mapped. amountButton is fixed here
   * and never reassigned.
   */
  protected QuickAmountButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton amountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountButton = amountButton;
  }

  @NonNull
  public static QuickAmountButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so the four-argument overload does the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickAmountButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickAmountButtonBinding>inflateInternal(inflater, R.layout.view_button_favorite_amount, root, attachToRoot, component);
  }

  @NonNull
  public static QuickAmountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickAmountButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<QuickAmountButtonBinding>inflateInternal(inflater, R.layout.view_button_favorite_amount, null, false, component);
  }

  public static QuickAmountButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickAmountButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from view_button_favorite_amount.
    return (QuickAmountButtonBinding) bind(component, view, R.layout.view_button_favorite_amount);
  }
}
