/*
 * Binds the partner-payment deposit screen and inflates its layout through the data binding
 * library. Besides plain views, it holds three bindings of included layouts: a balance header and
 * two amount sections. The two sections share the type AmountFieldBinding, so they expose the same
 * fields and differ only in where they sit on screen. The chosen deposit entry is passed in
 * through setDepositItem, and the layout's expressions read it when bindings run.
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

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class DepositPartnerPaymentBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; the header's views are reached through its own fields.
   */
  @NonNull
  public final IncludedBalanceBinding paymentHeader;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * The loading container and the two FrameLayouts are separate fields, so each container can be
   * targeted on its own.
   */
  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * topSection and bottomSection share one binding type, so a change to that included layout
   * affects both at once.
   */
  @NonNull
  public final AmountFieldBinding topSection;

  @NonNull
  public final AmountFieldBinding bottomSection;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setDepositItem is called.
   */
  protected DepositItem mDepositItem;

  /**
   * Every view is passed by position, and several share a type: two ImageViews, two FrameLayouts,
   * two AmountFieldBindings and three TextViews. The order must therefore match the subclass's
   * super call, because swapping two of the same type compiles but wires the wrong views.
   */
  protected DepositPartnerPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedBalanceBinding paymentHeader, MaterialButton payButton, ImageView logoImage,
      ImageView secondaryImage, FrameLayout contentFrame, LinearLayout actionContainer,
      LoadingContainerView loadingContainer, FrameLayout frameContainer,
      AmountFieldBinding topSection, AmountFieldBinding bottomSection, ScrollView scrollContainer,
      TextView titleText, TextView amountText, TextView descriptionText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentHeader = paymentHeader;
    this.payButton = payButton;
    this.logoImage = logoImage;
    this.secondaryImage = secondaryImage;
    this.contentFrame = contentFrame;
    this.actionContainer = actionContainer;
    this.loadingContainer = loadingContainer;
    this.frameContainer = frameContainer;
    this.topSection = topSection;
    this.bottomSection = bottomSection;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.toolbar = toolbar;
  }

  public abstract void setDepositItem(DepositItem depositItem);

  @NonNull
  public static DepositPartnerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositPartnerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_deposit_partner_payment and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deposit_partner_payment, root, attachToRoot, component);
  }
}
