/*
 * Gives typed access to the views of the fragment_dialog_double_dooble layout: an action button,
 * an icon inside its frame, three text views and the root ConstraintLayout. The Banner shown by
 * the dialog sits in itemModel and is set through setItemModel, whose subclass implementation
 * decides how it reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

import app.jalvedor.Banner;

public abstract class DoubleDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Protected Banner field for the subclass; null until assigned.
   */
  protected Banner itemModel;

  protected DoubleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout rootLayout, FrameLayout iconFrame,
      ImageView iconView, TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.iconFrame = iconFrame;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static DoubleDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoubleDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated dialog views join root or only take its layout
    // parameters.
    return ViewDataBinding.<DoubleDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog_double_dooble, root, attachToRoot, component);
  }

  /**
   * Abstract; each subclass defines how the Banner is stored and bound.
   */
  public abstract void setItemModel(Banner itemModel);
}
