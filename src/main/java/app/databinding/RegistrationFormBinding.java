/*
 * Holds typed references to the views of a form: a submit button, a terms checkbox, two
 * containers, an icon, a loading container, six text input layouts, a text view and a toolbar. It
 * declares no inflate factory, so instances come from the base data binding machinery, and every
 * final field keeps the same view afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  /**
   * firstContainer and secondContainer share a type and are told apart only by their constructor
   * positions.
   */
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * The six inputs share one type and are not adjacent in the parameter list, since
   * secondContainer sits between secondInput and thirdInput; a shift at a call site would rebind
   * inputs to the wrong fields without a compile error.
   */
  @NonNull
  public final CustomTextInputLayout firstInput;

  @NonNull
  public final CustomTextInputLayout secondInput;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final CustomTextInputLayout thirdInput;

  @NonNull
  public final CustomTextInputLayout fourthInput;

  @NonNull
  public final CustomTextInputLayout fifthInput;

  @NonNull
  public final CustomTextInputLayout sixthInput;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolbar;

  protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, MaterialCheckBox termsCheckBox, LinearLayout firstContainer,
      ImageView iconView, LoadingContainerView loadingContainer, CustomTextInputLayout firstInput,
      CustomTextInputLayout secondInput, LinearLayout secondContainer,
      CustomTextInputLayout thirdInput, CustomTextInputLayout fourthInput,
      CustomTextInputLayout fifthInput, CustomTextInputLayout sixthInput, TextView textView,
      MaterialToolbar toolbar) {
    // The base class registers the component, root and tracked field count before the fourteen
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order, which matches the field declaration order.
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.firstContainer = firstContainer;
    this.iconView = iconView;
    this.loadingContainer = loadingContainer;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.secondContainer = secondContainer;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.textView = textView;
    this.toolbar = toolbar;
  }
}
