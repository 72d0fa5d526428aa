/*
 * Declares one TextView and a boolean showVs variable; MarketVsBindingImpl implements setShowVs
 * and turns the flag into the text's visibility. The layout is also included in the market outcome
 * layout, where the outer binding decides whether the whole vs root is shown, so the text appears
 * only when both allow it. Static inflate and bind overloads resolve it by layout id.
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
 * Abstract binding for layout/layout_market_vs: the "vs" mark shown between the two stakes of a two-way market.
 */
public abstract class MarketVsBinding extends ViewDataBinding {
  @NonNull
  public final TextView vsText;

  /**
   * False until setShowVs stores a value, so with MarketVsBindingImpl a fresh binding hides the
   * text on its first rebind.
   */
  protected boolean showVs;

  protected MarketVsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsText = vsText;
  }

  public abstract void setShowVs(boolean showVs);

  public boolean getShowVs() {
    return showVs;
  }

  @NonNull
  public static MarketVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketVsBinding>inflateInternal(inflater, R.layout.layout_market_vs, root, attachToRoot, component);
  }

  @NonNull
  public static MarketVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketVsBinding>inflateInternal(inflater, R.layout.layout_market_vs, null, false, component);
  }

  public static MarketVsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketVsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarketVsBinding) bind(component, view, R.layout.layout_market_vs);
  }
}
