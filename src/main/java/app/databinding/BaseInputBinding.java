/*
 * Typed view holder for layout_input: an edit text, a label, a state input layout and a linear
 * layout, held as final fields that the subclass assigns once. Static inflate and bind helpers
 * create the binding. Each overload without a component delegates to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_input: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BaseInputBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextInputEditText inputContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final StateTextInputLayout stateTextInputLayout;

  @NonNull
  public final LinearLayout linearLayout;

  protected BaseInputBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputEditText inputContainer, TextView textView, StateTextInputLayout stateTextInputLayout, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputContainer = inputContainer;
    this.textView = textView;
    this.stateTextInputLayout = stateTextInputLayout;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static BaseInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_input and returns the binding built for that layout
    // id, cast to this type.
    return ViewDataBinding.<BaseInputBinding>inflateInternal(inflater, R.layout.layout_input, root, attachToRoot, component);
  }

  @NonNull
  public static BaseInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<BaseInputBinding>inflateInternal(inflater, R.layout.layout_input, null, false, component);
  }

  public static BaseInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseInputBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding produced for layout_input is not a BaseInputBinding, this cast throws
    // ClassCastException.
    return (BaseInputBinding) bind(component, view, R.layout.layout_input);
  }
}
