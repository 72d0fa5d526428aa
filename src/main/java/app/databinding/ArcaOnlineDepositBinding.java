/*
 * Holds typed references to the views of the fragment_arca_online_deposit layout and to the
 * bindings of its included sub-layouts, so callers reach each view without looking it up by id. A
 * caller gets an instance through inflate, which builds the layout and returns the concrete
 * subclass. Each final field is assigned once in the constructor and never changes after that. The
 * DepositItem layout variable is handed in through the abstract setDeposit, and the concrete
 * subclass supplies that method.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

public abstract class ArcaOnlineDepositBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CustomTextInputLayout inputLayout;

  @NonNull
  public final FrameLayout secondFrame;

  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final AmountFieldBinding sectionBinding;

  /**
   * fieldBinding and footerBinding share the TitledFrameBinding type, which makes them two
   * separate inclusions of the same sub-layout.
   */
  @NonNull
  public final TitledFrameBinding fieldBinding;

  @NonNull
  public final TitledFrameBinding footerBinding;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the deposit variable for the layout. It is protected so that the concrete subclass
   * implementing setDeposit can store and read it.
   */
  protected DepositItem mDeposit;

  protected ArcaOnlineDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, MaterialButton button, LinearLayout linearLayout, ImageView leftImage,
      ImageView rightImage, FrameLayout contentFrame, CustomTextInputLayout inputLayout,
      FrameLayout secondFrame, AmountFieldBinding sectionBinding, TitledFrameBinding fieldBinding,
      TitledFrameBinding footerBinding, ScrollView scrollView, SwitchCompat toggle, TextView titleText,
      TextView amountText, TextView statusText, MaterialToolbar toolbar) {
    // ViewDataBinding receives the binding component, the root view and the local field count, and
    // uses the count to size its tracking of observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.button = button;
    this.linearLayout = linearLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.contentFrame = contentFrame;
    this.inputLayout = inputLayout;
    this.secondFrame = secondFrame;
    this.sectionBinding = sectionBinding;
    this.fieldBinding = fieldBinding;
    this.footerBinding = footerBinding;
    this.scrollView = scrollView;
    this.toggle = toggle;
    this.titleText = titleText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  /**
   * The method is abstract, so the concrete instance returned by inflate decides how the deposit
   * reaches the views.
   */
  public abstract void setDeposit(DepositItem deposit);

  @NonNull
  public static ArcaOnlineDepositBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArcaOnlineDepositBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout params, and it may be null. The result is cast to this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_arca_online_deposit, root, attachToRoot, component);
  }
}
