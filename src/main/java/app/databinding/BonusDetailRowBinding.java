/*
 * Abstract binding over view_new_bonus_details_row: a frame container and two text views, plus two
 * text variables, title and subtitle. setTitle pairs with getTitle. The subtitle's setter is named
 * setValue and takes a parameter named subtitle, while its getter is getSubtitle. Both getters
 * read protected fields that this class never assigns, leaving them to the concrete binding. The
 * inflate and bind overloads pass the view_new_bonus_details_row id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/view_new_bonus_details_row: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BonusDetailRowBinding extends ViewDataBinding {
  /**
   * Outer frame of the row, exposed so callers can change its padding, visibility or clicks
   * directly.
   */
  @NonNull
  public final android.widget.FrameLayout rowContainer;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * Null until assigned; this class never writes it.
   */
  protected String title;

  protected String subtitle;

  /**
   * The frame comes first, then titleText and subtitleText, and a subclass must pass them in that
   * order.
   */
  protected BonusDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rowContainer, android.widget.TextView titleText, android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowContainer = rowContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Declared only; the concrete binding decides how titleText reflects it.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  /**
   * There is no setSubtitle; callers set the subtitle variable through this method.
   */
  public abstract void setValue(String subtitle);

  /**
   * Returns the stored field, which getTitle's counterpart does not touch.
   */
  public String getSubtitle() {
    return subtitle;
  }

  @NonNull
  public static BonusDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a root ends here with the fixed row layout.
    return ViewDataBinding.<BonusDetailRowBinding>inflateInternal(inflater, R.layout.view_new_bonus_details_row, root, attachToRoot, component);
  }

  @NonNull
  public static BonusDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, as when rows are built before being added to a container.
    return ViewDataBinding.<BonusDetailRowBinding>inflateInternal(inflater, R.layout.view_new_bonus_details_row, null, false, component);
  }

  public static BonusDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusDetailRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view whose root was inflated from view_new_bonus_details_row.
    return (BonusDetailRowBinding) bind(component, view, R.layout.view_new_bonus_details_row);
  }
}
