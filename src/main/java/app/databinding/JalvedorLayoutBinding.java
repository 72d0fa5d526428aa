/*
 * Declares the binding for layout include_jalvedor_layout: one TextView field and three variables
 * (a click listener and two SparseArray<String> lists of tax text) that a concrete subclass stores
 * and applies. Callers get an instance from inflate or bind, which pass this layout resource and
 * the default binding component. After that they set variables through the abstract setters. The
 * getters only read back the protected fields those setters write, so each one is null until its
 * setter has run.
 */
package app.databinding;

import android.util.SparseArray;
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
 * Abstract binding for layout/include_jalvedor_layout: its views as public fields, its variables set through the abstract setters.
 */
public abstract class JalvedorLayoutBinding extends ViewDataBinding {
  /**
   * The single text view of the layout, handed in by the subclass constructor and never
   * reassigned.
   */
  @NonNull
  public final TextView taxView;

  protected View.OnClickListener onClickListener;

  /**
   * In JalvedorLayoutBindingImpl, any non-null value here is shown instead of taxes, even when it
   * holds no entries.
   */
  protected SparseArray<String> taxBreakdown;

  protected SparseArray<String> taxes;

  protected JalvedorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView taxView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taxView = taxView;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setTaxBreakdown(SparseArray<String> taxBreakdown);

  public SparseArray<String> getTaxBreakdown() {
    return taxBreakdown;
  }

  public abstract void setTaxes(SparseArray<String> taxes);

  public SparseArray<String> getTaxes() {
    return taxes;
  }

  @NonNull
  public static JalvedorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalvedorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated include_jalvedor_layout; root may be null, and then
    // attachToRoot cannot attach anything.
    return ViewDataBinding.<JalvedorLayoutBinding>inflateInternal(inflater, R.layout.include_jalvedor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JalvedorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalvedorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<JalvedorLayoutBinding>inflateInternal(inflater, R.layout.include_jalvedor_layout, null, false, component);
  }

  public static JalvedorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalvedorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the view's layout; the cast holds only when
    // the view was inflated from include_jalvedor_layout.
    return (JalvedorLayoutBinding) bind(component, view, R.layout.include_jalvedor_layout);
  }
}
