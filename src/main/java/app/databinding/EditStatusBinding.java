/*
 * Gives typed access to the profile item layout's three views and its one variable, statusItem, a
 * FieldEditor.FieldModel whose setter a concrete subclass provides. All inflate and bind overloads
 * resolve item_my_profile through ViewDataBinding, using the default component unless one is
 * passed, and cast the result to this type.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.ResourceUtils;
import app.ui.FieldEditor;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_my_profile: its views as public fields, its variables set through the abstract setters.
 */
public abstract class EditStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView incorrectStatusView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView placeholderText;

  /**
   * Written only by the subclass's setStatusItem; getStatusItem returns it unchanged.
   */
  protected FieldEditor.FieldModel statusItem;

  /**
   * The three views arrive in the order the subclass reads them from its bindings array; that
   * order must stay in step with these parameters.
   */
  protected EditStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView incorrectStatusView, TextView loadingText, TextView placeholderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incorrectStatusView = incorrectStatusView;
    this.loadingText = loadingText;
    this.placeholderText = placeholderText;
  }

  public abstract void setStatusItem(FieldEditor.FieldModel statusItem);

  public FieldEditor.FieldModel getStatusItem() {
    return statusItem;
  }

  @NonNull
  public static EditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may still supply the layout parameters
    // either way.
    return ViewDataBinding.<EditStatusBinding>inflateInternal(inflater, R.layout.item_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static EditStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller decides where the returned root view goes.
    return ViewDataBinding.<EditStatusBinding>inflateInternal(inflater, R.layout.item_my_profile, null, false, component);
  }

  public static EditStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_my_profile layout for the cast to hold.
    return (EditStatusBinding) bind(component, view, R.layout.item_my_profile);
  }
}
