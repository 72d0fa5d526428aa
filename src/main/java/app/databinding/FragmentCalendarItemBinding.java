/*
 * Declares the typed view fields of the calendar item layout and two static inflate helpers for
 * it. The protected constructor stores each view it is given. inflate loads the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type. That result is the concrete
 * binding for this layout, which fills these fields in order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * Abstract base for the calendar item layout; it also holds a view stub and an included header
 * binding.
 */
public abstract class FragmentCalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * A ViewStubProxy, not a view: the stubbed layout exists only after it is inflated, so code must
   * check that before touching its contents.
   */
  @NonNull
  public final ViewStubProxy includedLayout;

  @NonNull
  public final CustomTextInputEditText amountInput;

  @NonNull
  public final StateTextInputLayout startInputLayout;

  @NonNull
  public final StateTextInputLayout endInputLayout;

  /**
   * A nested binding for an included layout, so its views are reached through this field, not
   * directly.
   */
  @NonNull
  public final ActionRowView includedHeader;

  @NonNull
  public final CustomTextInputEditText noteInput;

  /**
   * Both text inputs share a type, as do both input layouts, so the argument order is only checked
   * by position.
   */
  protected FragmentCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RecyclerView itemList, LoadingContainerView loadingContainer,
      ViewStubProxy includedLayout, CustomTextInputEditText amountInput,
      StateTextInputLayout startInputLayout, StateTextInputLayout endInputLayout,
      ActionRowView includedHeader, CustomTextInputEditText noteInput) {
    // _localFieldCount sizes the base class's table of observed fields; the remaining arguments
    // are stored unchanged in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.itemList = itemList;
    this.loadingContainer = loadingContainer;
    this.includedLayout = includedLayout;
    // amountInput and noteInput share a type, so only their position in the argument list tells
    // them apart.
    this.amountInput = amountInput;
    this.startInputLayout = startInputLayout;
    // startInputLayout and endInputLayout are also the same type; swapping them in a caller would
    // compile without error.
    this.endInputLayout = endInputLayout;
    // includedHeader is kept as the nested binding object, so the header's views are reached
    // through it.
    this.includedHeader = includedHeader;
    this.noteInput = noteInput;
  }

  @NonNull
  public static FragmentCalendarItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if the layout resource yields a FragmentCalendarItemBinding; pointing this at
    // another layout fails at runtime.
    return (FragmentCalendarItemBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_calendar_item, root, attachToRoot, bindingComponent);
  }
}
