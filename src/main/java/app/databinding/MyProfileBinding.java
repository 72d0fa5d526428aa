/*
 * Holds references to the fragment_my_profile_new layout: a back button, a nested empty-state
 * binding, a loading container, the profile list and a toolbar. Callers get an instance through
 * inflate. The short overload picks DataBindingUtil's default component, and the deprecated one
 * passes the layout id to ViewDataBinding, which inflates the layout and returns this type. The
 * constructor only stores the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class MyProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  /**
   * Binding of an included layout; its views are reached through this field, not directly.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final MaterialToolbar toolbar;

  protected MyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, EmptyStateBinding emptyState, LoadingContainerView loadingView,
      RecyclerView profileList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emptyState = emptyState;
    this.loadingView = loadingView;
    this.profileList = profileList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null when attachToRoot is false; the view is then returned for the caller to
    // attach.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_my_profile_new, root, attachToRoot, component);
  }
}
