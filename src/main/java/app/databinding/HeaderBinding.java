/*
 * Gives typed access to the document type and status texts of the document status header row. It
 * creates the binding by inflating that layout or by attaching to a view already inflated from it.
 * Overloads without a component fall through to the deprecated ones, which pass DataBindingUtil's
 * default component and the layout id to ViewDataBinding. Subclasses implement setResponse.
 * getResponse returns mResponse, which this class never assigns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_document_status_header_row: its views as public fields, its variables set through the abstract setters.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentTypeText;

  @NonNull
  public final TextView statusText;

  /**
   * Never written here, so getResponse returns null unless a subclass assigns it.
   */
  protected UploadStatusResponse mResponse;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView documentTypeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentTypeText = documentTypeText;
    this.statusText = statusText;
  }

  public abstract void setResponse(UploadStatusResponse response);

  public UploadStatusResponse getResponse() {
    return mResponse;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the caller must add the
    // returned root to the parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.item_document_status_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.item_document_status_header_row, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding for the view's layout is not a HeaderBinding.
    return (HeaderBinding) bind(component, view, R.layout.item_document_status_header_row);
  }
}
