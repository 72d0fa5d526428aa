/*
 * Declares the views of layout_jalvedor_amount, where the amount field, the two toggles and the
 * tax block are nested bindings of included layouts. It also declares two variables, amountEnabled
 * and taxVisible. The setters are abstract: JalveDorAmountBindingImpl stores the value, sets the
 * variable's dirty bit and requests a rebind, while the getters here just return the stored value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_jalvedor_amount: the amount field, the single/multiple toggles, the info button and the tax block.
 */
public abstract class JalveDorAmountBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: its root sits inside this layout, and JalveDorAmountBindingImpl
   * drives it with setEnabled and setHint.
   */
  @NonNull
  public final FormFieldBinding amountField;

  @NonNull
  public final ImageView infoButton;

  /**
   * singleToggle and multipleToggle come from the same included layout but are separate binding
   * instances.
   */
  @NonNull
  public final JalveDorToggleBinding singleToggle;

  @NonNull
  public final JalveDorToggleBinding multipleToggle;

  @NonNull
  public final JalveDorTaxBinding taxLayout;

  // The field takes amounts unless the slip switches it off (JalveDorBaseFragment.setJalveDorEnabled).
  protected boolean amountEnabled = true;

  /**
   * Starts false, so the first full rebind sets the tax block to GONE until setTaxVisible(true) is
   * called.
   */
  protected boolean taxVisible;

  protected JalveDorAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, FormFieldBinding amountField, ImageView infoButton, JalveDorToggleBinding singleToggle, JalveDorToggleBinding multipleToggle, JalveDorTaxBinding taxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountField = amountField;
    this.infoButton = infoButton;
    this.singleToggle = singleToggle;
    this.multipleToggle = multipleToggle;
    this.taxLayout = taxLayout;
  }

  /**
   * JalveDorAmountBindingImpl marks bit 0x1L and notifies property id 1612.
   */
  public abstract void setAmountEnabled(boolean amountEnabled);

  public boolean getAmountEnabled() {
    return amountEnabled;
  }

  /**
   * JalveDorAmountBindingImpl marks bit 0x2L and notifies property id 1613.
   */
  public abstract void setTaxVisible(boolean taxVisible);

  public boolean getTaxVisible() {
    return taxVisible;
  }

  @NonNull
  public static JalveDorAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JalveDorAmountBinding>inflateInternal(inflater, R.layout.layout_jalvedor_amount, root, attachToRoot, component);
  }

  @NonNull
  public static JalveDorAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JalveDorAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and without attaching; the caller places the view.
    return ViewDataBinding.<JalveDorAmountBinding>inflateInternal(inflater, R.layout.layout_jalvedor_amount, null, false, component);
  }

  public static JalveDorAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JalveDorAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (JalveDorAmountBinding) bind(component, view, R.layout.layout_jalvedor_amount);
  }
}
