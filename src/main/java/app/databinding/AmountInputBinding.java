/*
 * Declares the binding for layout view_tournament_rebuy_pointst: a radio button and a card, plus
 * count, amount, subtitle and title values that subclasses set and the getters read back. The
 * static inflate and bind methods delegate from the short forms, which use DataBindingUtil's
 * default component, to the deprecated forms that inflate or bind that layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.util.NumberFormatter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/view_tournament_rebuy_pointst: its views as public fields, its variables set through the abstract setters.
 */
public abstract class AmountInputBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final MaterialCardView card;

  /**
   * count and amount are boxed and start null, so a caller unboxing getCount or getAmount before
   * the setter has run gets a NullPointerException.
   */
  protected Integer count;

  protected Double amount;

  /**
   * The String fields start null until their setters run.
   */
  protected String subtitle;

  protected String title;

  protected AmountInputBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton checkBox, MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.card = card;
  }

  public abstract void setCount(Integer count);

  public Integer getCount() {
    return count;
  }

  public abstract void setAmount(Double amount);

  public Double getAmount() {
    return amount;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  @NonNull
  public static AmountInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmountInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmountInputBinding>inflateInternal(inflater, R.layout.view_tournament_rebuy_pointst, root, attachToRoot, component);
  }

  @NonNull
  public static AmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmountInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach give a detached root.
    return ViewDataBinding.<AmountInputBinding>inflateInternal(inflater, R.layout.view_tournament_rebuy_pointst, null, false, component);
  }

  public static AmountInputBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmountInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for this layout id.
    return (AmountInputBinding) bind(component, view, R.layout.view_tournament_rebuy_pointst);
  }
}
