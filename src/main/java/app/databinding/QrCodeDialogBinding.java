/*
 * Gives typed access to a dialog's views: an action button, a material text view for the code and
 * an image view for the QR picture. It declares no layout variables, so callers set the text,
 * image and click handling on these fields. A static inflate method returns the cast result of
 * ViewDataBinding.inflateInternal for the dialog layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class QrCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView codeText;

  @NonNull
  public final ImageView qrImage;

  protected QrCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialTextView codeText, ImageView qrImage) {
    // The base constructor must run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.codeText = codeText;
    this.qrImage = qrImage;
  }

  @NonNull
  public static QrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return QrCodeDialogBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while the dialog layout maps to a subclass of this binding.
    return (QrCodeDialogBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.dialog_fragment_qr_code, root, attachToRoot, component);
  }
}
