/*
 * Holds the document upload screen's widgets: a loading container, a LinearLayout of documents, a
 * RecyclerView list and a toolbar. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with the fragment_upload_documents layout. No variables are declared, so the screen's state is
 * pushed into these fields directly by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.xlivebet.sport.R;

public abstract class UploadDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final RecyclerView documentsList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Fields are final and set once here by the layout-specific subclass, so they keep pointing at
   * the same views for the binding's lifetime.
   */
  protected UploadDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loadingContainer, LinearLayout documentsContainer,
      RecyclerView documentsList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.documentsContainer = documentsContainer;
    this.documentsList = documentsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses whatever default binding component DataBindingUtil holds, so callers need not supply
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // With attachToParent false, the parent only provides layout params, and the fragment must
    // return getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upload_documents, parent, attachToParent, _bindingComponent);
  }
}
