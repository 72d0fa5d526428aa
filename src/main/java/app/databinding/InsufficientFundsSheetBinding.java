/*
 * Holds the views of the dialog_bottom_sheet_insufficient_funds layout, plus the
 * InsufficientFundsViewModel that drives the sheet. The views include a close icon, an amount
 * input layout, a deposit card, message and button texts, a tab layout with two tab items, a
 * content frame and two included bindings. The view model sits in viewModel and is supplied
 * through setViewModel, which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class InsufficientFundsSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Binding of an included header layout; its views are reached through it.
   */
  @NonNull
  public final InsufficientFundsHeaderBinding titleHeader;

  @NonNull
  public final CustomTextInputLayout amountLayout;

  @NonNull
  public final MaterialCardView depositCard;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * TabItem is a placeholder that TabLayout reads while inflating and does not keep as a child, so
   * change tabs through tabLayout.
   */
  @NonNull
  public final TabItem firstTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem secondTab;

  @NonNull
  public final MaterialTextView buttonText;

  /**
   * Binding of a second included layout, separate from titleHeader.
   */
  @NonNull
  public final InsufficientFundsBinding buttonsBinding;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Protected so the subclass can read it when binding; null until assigned.
   */
  protected InsufficientFundsViewModel viewModel;

  protected InsufficientFundsSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIcon, InsufficientFundsHeaderBinding titleHeader,
      CustomTextInputLayout amountLayout, MaterialCardView depositCard,
      MaterialTextView messageText, TabItem firstTab, TabLayout tabLayout, TabItem secondTab,
      MaterialTextView buttonText, InsufficientFundsBinding buttonsBinding, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.titleHeader = titleHeader;
    this.amountLayout = amountLayout;
    this.depositCard = depositCard;
    this.messageText = messageText;
    this.firstTab = firstTab;
    this.tabLayout = tabLayout;
    this.secondTab = secondTab;
    this.buttonText = buttonText;
    this.buttonsBinding = buttonsBinding;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static InsufficientFundsSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsufficientFundsSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the sheet's views are added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<InsufficientFundsSheetBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_insufficient_funds, root, attachToRoot, component);
  }

  public abstract void setViewModel(InsufficientFundsViewModel viewModel);
}
