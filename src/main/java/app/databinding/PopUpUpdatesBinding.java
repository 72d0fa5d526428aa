/*
 * Holds typed references to two buttons, a list and a title for the pop_up_new_updates_after_app
 * layout, with static factories that inflate it. Each field is final and set once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class PopUpUpdatesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  protected PopUpUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialButton dismissButton, RecyclerView recyclerView,
      TextView titleText) {
    // The base class records the component, root and tracked field count before the references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    // actionButton and dismissButton share a type, so their order in the constructor call alone
    // decides which field gets which button.
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  // Layout: pop_up_new_updates_after_app
  @NonNull
  public static PopUpUpdatesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component on to the overload below.
    return PopUpUpdatesBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: pop_up_new_updates_after_app
  @NonNull
  @Deprecated
  public static PopUpUpdatesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true; a binding of
    // another class makes the cast throw ClassCastException.
    return (PopUpUpdatesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_up_new_updates_after_app, root, attachToRoot, component);
  }
}
