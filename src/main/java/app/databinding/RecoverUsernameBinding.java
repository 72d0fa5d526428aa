/*
 * Gives typed access to a username recovery form: a submit button, a loading container, a custom
 * text input layout, a description text and a toolbar. Its one layout variable is a click
 * listener, set through the abstract setClickListener that the concrete subclass implements. A
 * static inflate method returns the cast result of ViewDataBinding.inflateInternal for the form
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class RecoverUsernameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final CustomTextInputLayout usernameInput;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the listener the subclass's binding code reads; it is null until setClickListener is
   * called.
   */
  protected View.OnClickListener clickListener;

  protected RecoverUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, LoadingContainerView loadingContainer,
      CustomTextInputLayout usernameInput, TextView descriptionText, MaterialToolbar toolbar) {
    // Records the root view and the count of observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.loadingContainer = loadingContainer;
    this.usernameInput = usernameInput;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass implements this, so the listener must be passed here rather than written
   * to the field.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  @NonNull
  public static RecoverUsernameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return RecoverUsernameBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecoverUsernameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated form is added to root; the cast depends on this resource
    // mapping to a subclass of this binding.
    return (RecoverUsernameBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_recover_username, root, attachToRoot, component);
  }
}
