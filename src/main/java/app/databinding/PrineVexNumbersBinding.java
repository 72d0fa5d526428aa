/*
 * Binds fragment_dialog_super_toto_numbers and carries five layout variables: a loading flag and
 * four click listeners. Each variable is pushed in through an abstract setter that the concrete
 * subclass returned by inflate implements. The view fields, two buttons, three labels, a scroll
 * view and the two number layouts, are final and assigned once in the constructor. Callers inflate
 * the binding first and then set the variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.prinevex.views.PrineVexNumbersLayout;
import com.selvetia.totogaming.application.prinevex.views.PrineVexSelectedNumbersLayout;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class PrineVexNumbersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final PrineVexNumbersLayout numbersLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PrineVexSelectedNumbersLayout selectedNumbersLayout;

  @NonNull
  public final TextView totalLabel;

  /**
   * Until setLoading is called this stays false, the Java default for a boolean field.
   */
  protected boolean mLoading;

  /**
   * Each listener field backs one abstract setter below. Until that setter is called the field is
   * null, the default for a reference field.
   */
  protected View.OnClickListener mOnClearClick;

  protected View.OnClickListener mOnRandomClick;

  protected View.OnClickListener mOnSubmitClick;

  protected View.OnClickListener mOnCancelClick;

  protected PrineVexNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, TextView firstLabel, MaterialButton secondButton,
      TextView secondLabel, PrineVexNumbersLayout numbersLayout, ScrollView scrollView,
      PrineVexSelectedNumbersLayout selectedNumbersLayout, TextView totalLabel) {
    // ViewDataBinding records the root view and sizes its observer tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.firstLabel = firstLabel;
    this.secondButton = secondButton;
    this.secondLabel = secondLabel;
    this.numbersLayout = numbersLayout;
    this.scrollView = scrollView;
    this.selectedNumbersLayout = selectedNumbersLayout;
    this.totalLabel = totalLabel;
  }

  /**
   * These setters are abstract, so the concrete binding decides how each value reaches the layout.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setOnClearClickListener(View.OnClickListener onClearClick);

  public abstract void setOnRandomClickListener(View.OnClickListener onRandomClick);

  public abstract void setOnSubmitClickListener(View.OnClickListener onSubmitClick);

  public abstract void setOnCancelClickListener(View.OnClickListener onCancelClick);

  @NonNull
  public static PrineVexNumbersBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrineVexNumbersBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout under root, adding it only when attachToRoot is true, and casts the
    // result to PrineVexNumbersBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_super_toto_numbers, root, attachToRoot, component);
  }
}
