/*
 * Gives typed access to the views of fragment_bonus_layout: two input layouts with their edit
 * texts, a label, a list, a barrier, two view stubs and an included toolbar binding. inflate
 * builds the layout and returns the concrete binding, whose final fields were each filled once in
 * the constructor. The class declares no layout variables, so nothing needs to be set after
 * inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.xlivebet.sport.R;

public abstract class BonusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final StateTextInputLayout inputLayout;

  @NonNull
  public final CustomTextInputEditText inputField;

  @NonNull
  public final TextView label;

  @NonNull
  public final StateTextInputLayout secondInputLayout;

  @NonNull
  public final CustomTextInputEditText secondInputField;

  /**
   * ViewStubProxy wraps a ViewStub, and the stubbed view exists only after the stub is inflated.
   * Check isInflated before using getRoot or getBinding, because both are null until then.
   */
  @NonNull
  public final ViewStubProxy leftGuideline;

  @NonNull
  public final ViewStubProxy rightGuideline;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Binding of the included toolbar layout, not a view, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBonusBinding footer;

  protected BonusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
      StateTextInputLayout inputLayout, CustomTextInputEditText inputField, TextView label,
      StateTextInputLayout secondInputLayout, CustomTextInputEditText secondInputField,
      ViewStubProxy leftGuideline, ViewStubProxy rightGuideline, RecyclerView recycler, ToolbarBonusBinding footer) {
    // The superclass gets the root view and the count of observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.label = label;
    this.secondInputLayout = secondInputLayout;
    this.secondInputField = secondInputField;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.recycler = recycler;
    this.footer = footer;
  }

  @NonNull
  public static BonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_bonus_layout under root, adding it only when attachToRoot is true, and
    // casts the result to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bonus_layout, root, attachToRoot, component);
  }
}
