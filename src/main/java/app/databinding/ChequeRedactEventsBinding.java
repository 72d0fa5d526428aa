/*
 * Holds typed references to the views of the fragment_cheque_redact_events layout, plus the
 * BetAmountRange item they show. The views include a tab layout, a view pager, four text views and
 * an included toolbar binding. A caller gets an instance from inflate, then passes the item
 * through setRedactItem, which a subclass implements together with the rebind logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.redact.BetAmountRange;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

public abstract class ChequeRedactEventsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView footerText;

  /**
   * Child binding of the included toolbar layout; reach its views through this object.
   */
  @NonNull
  public final ToolbarChequeRedactEventsBinding includedBinding;

  @NonNull
  public final NonSwipeViewPager viewPager;

  /**
   * Protected so the subclass can read and assign it; it starts as null.
   */
  protected BetAmountRange redactItem;

  protected ChequeRedactEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout rootLayout, FrameLayout firstFrame,
      FrameLayout secondFrame, TabLayout tabLayout, TextView titleText, TextView subtitleText,
      TextView valueText, TextView footerText, ToolbarChequeRedactEventsBinding includedBinding,
      NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.includedBinding = includedBinding;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ChequeRedactEventsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChequeRedactEventsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ChequeRedactEventsBinding>inflateInternal(inflater, R.layout.fragment_cheque_redact_events, root, attachToRoot, component);
  }

  /**
   * Abstract, so each subclass decides how the item reaches the views.
   */
  public abstract void setRedactItem(BetAmountRange redactItem);
}
