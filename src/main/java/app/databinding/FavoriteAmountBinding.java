/*
 * Gives typed access to the single text view of the favorite amount layout, plus the static entry
 * points that create the binding. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call inflateInternal with the layout id,
 * and bind does the same for an existing view. The concrete subclass supplies the text view
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_payment_favorite_amount: one favorite amount of a payment form.
 */
public abstract class FavoriteAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountValue;

  protected FavoriteAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountValue = amountValue;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FavoriteAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteAmountBinding>inflateInternal(inflater, R.layout.layout_payment_favorite_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FavoriteAmountBinding>inflateInternal(inflater, R.layout.layout_payment_favorite_amount, null, false, component);
  }

  public static FavoriteAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_payment_favorite_amount, because the binding is created
    // for that layout id and then cast.
    return (FavoriteAmountBinding) bind(component, view, R.layout.layout_payment_favorite_amount);
  }
}
