/*
 * Abstract binding over view_spinner_dark: a label, an AppCompatSpinner, a hint text, an offer
 * view, and a nested CounterTextBinding for an included layout. Four int variables (labelIndex,
 * labelCount, label and selectedPosition) each have an abstract setter and a getter over a
 * protected field, and all read 0 until assigned. Inflate and bind go through ViewDataBinding with
 * the view_spinner_dark id, using the default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/view_spinner_dark: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BonusSpinnerView extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final View offerView;

  /**
   * A nested binding, so the included layout's own views and variables are reached through it.
   */
  @NonNull
  public final CounterTextBinding counterBinding;

  /**
   * The four int fields below are primitives with no bounds checks here, so any value, including
   * negatives, is stored as given.
   */
  protected int labelIndex;

  protected int labelCount;

  protected int label;

  protected int selectedPosition;

  /**
   * counterBinding comes before offerView in the argument list, although the fields are declared
   * the other way round. A subclass must follow this argument order.
   */
  protected BonusSpinnerView(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView, AppCompatSpinner spinner, TextView hintView, CounterTextBinding counterBinding, View offerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.spinner = spinner;
    this.hintView = hintView;
    this.counterBinding = counterBinding;
    this.offerView = offerView;
  }


  /**
   * Abstract; any relation between labelIndex and labelCount is left to the concrete binding.
   */
  public abstract void setLabelIndex(int labelIndex);

  public int getLabelIndex() {
    return labelIndex;
  }

  public abstract void setLabelCount(int labelCount);

  public int getLabelCount() {
    return labelCount;
  }

  /**
   * label is an int, not text; the getter returns it exactly as stored.
   */
  public abstract void setLabel(int label);

  public int getLabel() {
    return label;
  }

  /**
   * Records the variable only. The spinner's own selection is not touched in this class.
   */
  public abstract void setSelectedPosition(int selectedPosition);

  public int getSelectedPosition() {
    return selectedPosition;
  }

  @NonNull
  public static BonusSpinnerView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusSpinnerView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload with a parent ends here with the fixed layout id.
    return ViewDataBinding.<BonusSpinnerView>inflateInternal(inflater, R.layout.view_spinner_dark, root, attachToRoot, component);
  }

  @NonNull
  public static BonusSpinnerView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusSpinnerView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent.
    return ViewDataBinding.<BonusSpinnerView>inflateInternal(inflater, R.layout.view_spinner_dark, null, false, component);
  }

  public static BonusSpinnerView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusSpinnerView bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view whose root was inflated from view_spinner_dark.
    return (BonusSpinnerView) bind(component, view, R.layout.view_spinner_dark);
  }
}
