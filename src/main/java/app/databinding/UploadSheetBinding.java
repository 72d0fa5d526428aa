/*
 * Holds the confirm and cancel buttons of the fragment_dialog_bottom_sheet_upload layout. inflate
 * builds it from that layout, and the constructor stores the two buttons once. Nothing in this
 * class sets click handling on them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class UploadSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Subclasses pass the two buttons found in the inflated layout.
   */
  protected UploadSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static UploadSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Hands the layout id and the component to ViewDataBinding, which inflates the layout.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_dialog_bottom_sheet_upload, root, attachToRoot, component);
  }
}
