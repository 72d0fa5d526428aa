/*
 * Holds typed references to two buttons and an input layout in the fragment_bottom_sheet_item
 * layout, plus a field model whose setter is left abstract. A caller inflates the layout through
 * either inflate method, then supplies the model through setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.FieldEditor;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class BottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final CustomTextInputLayout inputLayout;

  /**
   * Starts null; this class offers no way to fill it except the abstract setItem.
   */
  protected FieldEditor.FieldModel item;

  protected BottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, CustomTextInputLayout inputLayout) {
    // firstButton and secondButton share a type, so their positional order here decides which
    // field gets which button.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.inputLayout = inputLayout;
  }

  // Layout: fragment_bottom_sheet_item
  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component to the overload below.
    return BottomSheetItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: fragment_bottom_sheet_item
  @NonNull
  @Deprecated
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true; a binding of
    // another class makes the cast throw ClassCastException.
    return (BottomSheetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_item, root, attachToRoot, component);
  }

  /**
   * The concrete subclass decides how the model reaches the buttons and the input layout.
   */
  public abstract void setItem(FieldEditor.FieldModel item);
}
