/*
 * Declares the views of layout_custom_snackbar as public fields, plus two variables: an action
 * label and a click listener, whose setters a concrete subclass supplies. The static inflate and
 * bind methods hand this layout id to ViewDataBinding and cast the result, so callers get the
 * views without looking them up. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_custom_snackbar: its views as public fields, its variables set through the abstract setters.
 */
public abstract class VpnSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView actionTextText;

  /**
   * Read by getActionText. Nothing in this class writes it, so it stays null until a subclass
   * setter stores a value.
   */
  protected String actionText;

  /**
   * Read by getActionClickListener; like actionText, it is left to the subclass to fill.
   */
  protected View.OnClickListener actionClickListener;

  /**
   * Only stores the views it is given; the subclass constructor decides which binding slot fills
   * each parameter.
   */
  protected VpnSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, TextView titleText, TextView messageText, ImageView statusIcon, TextView titleView, TextView messageView, ImageView iconView, TextView actionTextText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.statusIcon = statusIcon;
    this.titleView = titleView;
    this.messageView = messageView;
    this.iconView = iconView;
    this.actionTextText = actionTextText;
  }

  public abstract void setActionText(String actionText);

  public String getActionText() {
    return actionText;
  }

  public abstract void setActionClickListener(View.OnClickListener actionClickListener);

  public View.OnClickListener getActionClickListener() {
    return actionClickListener;
  }

  @NonNull
  public static VpnSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpnSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is built from layout_custom_snackbar. With attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<VpnSnackbarBinding>inflateInternal(inflater, R.layout.layout_custom_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static VpnSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpnSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a container, and the caller
    // must add it somewhere.
    return ViewDataBinding.<VpnSnackbarBinding>inflateInternal(inflater, R.layout.layout_custom_snackbar, null, false, component);
  }

  public static VpnSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpnSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for layout_custom_snackbar on an already inflated view and casts it to
    // this type.
    return (VpnSnackbarBinding) bind(component, view, R.layout.layout_custom_snackbar);
  }
}
