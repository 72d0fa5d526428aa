/*
 * Abstract data-binding class for the fragment_birthdate_passport layout. It exposes a submit
 * button, a birthdate input layout, a toolbar and two LoadingContainerView references,
 * contentLayout and loadingContainer. The constructor fills these once, and the static inflate
 * methods create a concrete binding through ViewDataBinding.inflateInternal. Callers get a binding
 * from inflate and then read the view fields; the shown code does no other work with them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class FragmentBirthdatePassportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LoadingContainerView contentLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final CustomTextInputLayout birthdateLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each view is stored in a final field, so one binding refers to the same view objects for its
   * whole life. The two LoadingContainerView arguments are separate parameters and must be passed
   * in this order.
   */
  protected FragmentBirthdatePassportBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, LoadingContainerView contentLayout, LoadingContainerView loadingContainer, CustomTextInputLayout birthdateLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.loadingContainer = loadingContainer;
    this.birthdateLayout = birthdateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBirthdatePassportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so most callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBirthdatePassportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the birthdate layout resource and returns it typed as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_birthdate_passport, root, attachToRoot, component);
  }
}
