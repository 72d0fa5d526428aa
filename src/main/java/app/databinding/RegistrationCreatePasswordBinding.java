/*
 * Exposes typed references to every view of fragment_registration_create_password: ten
 * CustomTextInputLayout fields, three StateTextInputLayout fields, three edit texts, two rows, a
 * checkbox, a logo, help text, a submit button, a loading container, a toolbar and an included
 * checkbox-row binding. inflate builds the layout and returns the concrete binding, and the
 * constructor assigns all final fields once. No layout variables are declared, so callers read and
 * change the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.xlivebet.sport.R;

public abstract class RegistrationCreatePasswordBinding extends ViewDataBinding {
  /**
   * Many fields share a type, and the constructor takes them in a fixed order. Reordering
   * parameters of the same type would still compile but point fields at the wrong views.
   */
  @NonNull
  public final CustomTextInputLayout firstLayout;

  @NonNull
  public final CustomTextInputLayout secondLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final CustomTextInputLayout thirdLayout;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  @NonNull
  public final CustomTextInputEditText firstInput;

  @NonNull
  public final StateTextInputLayout firstStateLayout;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final CustomTextInputEditText secondInput;

  @NonNull
  public final ImageView logoImage;

  /**
   * Binding of an included layout rather than a view; its own fields give access to the row's
   * views.
   */
  @NonNull
  public final CheckBoxRowBinding statusBinding;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final CustomTextInputLayout fourthLayout;

  @NonNull
  public final CustomTextInputEditText thirdInput;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final StateTextInputLayout secondStateLayout;

  @NonNull
  public final CustomTextInputLayout fifthLayout;

  @NonNull
  public final CustomTextInputLayout sixthLayout;

  @NonNull
  public final CustomTextInputLayout seventhLayout;

  @NonNull
  public final StateTextInputLayout thirdStateLayout;

  @NonNull
  public final CustomTextInputLayout eighthLayout;

  @NonNull
  public final CustomTextInputLayout ninthLayout;

  @NonNull
  public final CustomTextInputLayout tenthLayout;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The parameters must follow the field order exactly. For example, swapping firstLayout and
   * secondLayout, both CustomTextInputLayout, would compile silently.
   */
  protected RegistrationCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextInputLayout firstLayout, CustomTextInputLayout secondLayout,
      MaterialButton submitButton, CustomTextInputLayout thirdLayout,
      MaterialCheckBox termsCheckBox, CustomTextInputEditText firstInput,
      StateTextInputLayout firstStateLayout, LinearLayout firstRow,
      CustomTextInputEditText secondInput, ImageView logoImage, CheckBoxRowBinding statusBinding,
      LoadingContainerView loadingContainer, CustomTextInputLayout fourthLayout,
      CustomTextInputEditText thirdInput, LinearLayout secondRow,
      StateTextInputLayout secondStateLayout, CustomTextInputLayout fifthLayout,
      CustomTextInputLayout sixthLayout, CustomTextInputLayout seventhLayout,
      StateTextInputLayout thirdStateLayout, CustomTextInputLayout eighthLayout,
      CustomTextInputLayout ninthLayout, CustomTextInputLayout tenthLayout, TextView helpText,
      MaterialToolbar toolbar) {
    // The superclass stores the root view and prepares tracking for _localFieldCount observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.submitButton = submitButton;
    this.thirdLayout = thirdLayout;
    this.termsCheckBox = termsCheckBox;
    this.firstInput = firstInput;
    this.firstStateLayout = firstStateLayout;
    this.firstRow = firstRow;
    this.secondInput = secondInput;
    this.logoImage = logoImage;
    this.statusBinding = statusBinding;
    this.loadingContainer = loadingContainer;
    this.fourthLayout = fourthLayout;
    this.thirdInput = thirdInput;
    this.secondRow = secondRow;
    this.secondStateLayout = secondStateLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.thirdStateLayout = thirdStateLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.helpText = helpText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RegistrationCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The view is attached to root only when attachToRoot is true. Otherwise root may be null and
    // only provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_create_password, root, attachToRoot, component);
  }
}
