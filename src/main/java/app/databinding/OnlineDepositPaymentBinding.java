/*
 * Holds typed references to the views of the fragment_online_deposit_payment layout, among them a
 * submit button, amount and account inputs, a loading container, three nested amount-field
 * bindings and a toolbar, plus a deposit view model with an abstract setter. A caller inflates the
 * layout through either inflate method, then supplies the view model; the concrete subclass
 * decides how it reaches the views. All view fields are final and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.deposit.DepositPaymentViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class OnlineDepositPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  /**
   * firstIcon and secondIcon share a type, so only their constructor positions separate them.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * firstFrame and secondFrame, like the two icons, are told apart only by their position in the
   * constructor call.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomTextInputLayout amountInput;

  @NonNull
  public final CustomTextInputLayout accountInput;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final FrameLayout secondFrame;

  /**
   * Each section is a nested binding, so the amount field's own views are reached through its
   * fields, not directly from this class.
   */
  @NonNull
  public final AmountFieldBinding firstSection;

  @NonNull
  public final AmountFieldBinding secondSection;

  @NonNull
  public final AmountFieldBinding thirdSection;

  @NonNull
  public final ScrollView scrollView;

  /**
   * titleText and subtitleText share a type and sit next to each other in the parameter list, so
   * swapping them at a call site would compile.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Starts null; this class offers no way to set it except the abstract setViewModel.
   */
  protected DepositPaymentViewModel viewModel;

  protected OnlineDepositPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, ImageView firstIcon, ImageView secondIcon,
      FrameLayout firstFrame, LinearLayout contentLayout, CustomTextInputLayout amountInput,
      CustomTextInputLayout accountInput, LoadingContainerView loadingContainer,
      FrameLayout secondFrame, AmountFieldBinding firstSection, AmountFieldBinding secondSection,
      AmountFieldBinding thirdSection, ScrollView scrollView, TextView titleText,
      TextView subtitleText, MaterialToolbar toolbar) {
    // The base class registers the component, root and tracked field count before the sixteen view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are assigned in the same order as the fields are declared, so a maintainer adding
    // a view must add it in both lists at the same position.
    this.submitButton = submitButton;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstFrame = firstFrame;
    this.contentLayout = contentLayout;
    this.amountInput = amountInput;
    this.accountInput = accountInput;
    this.loadingContainer = loadingContainer;
    this.secondFrame = secondFrame;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  // Layout: fragment_online_deposit_payment
  @NonNull
  public static OnlineDepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return OnlineDepositPaymentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: fragment_online_deposit_payment
  @NonNull
  @Deprecated
  public static OnlineDepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true; the cast throws
    // ClassCastException if the layout's binding is of another class.
    return (OnlineDepositPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_deposit_payment, root, attachToRoot, component);
  }

  /**
   * The concrete subclass decides how the view model is applied to the fields above.
   */
  public abstract void setViewModel(DepositPaymentViewModel viewModel);
}
