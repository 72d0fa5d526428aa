/*
 * Gives typed access to an agreement screen: an agreement text view and a toolbar. Its one layout
 * variable is a String title, set through the abstract setTitle that the concrete subclass
 * implements. A static inflate method returns the cast result of ViewDataBinding.inflateInternal
 * for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class TransferAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the title for the subclass's binding code; it is null until setTitle is called.
   */
  protected String title;

  protected TransferAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass implements this, so the title is passed here rather than written to the
   * field.
   */
  public abstract void setTitle(String title);

  @NonNull
  public static TransferAgreementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return TransferAgreementBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransferAgreementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while this layout resource maps to a subclass of this binding.
    return (TransferAgreementBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_transfer_agreement, root, attachToRoot, component);
  }
}
