/*
 * Typed access to the views of the view_title_text layout, plus a title variable that only a
 * concrete subclass can set. The static inflate and bind methods build or attach an instance
 * through ViewDataBinding and cast it to this type. The plain overloads pass the default binding
 * component, and the deprecated overloads take one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/view_title_text: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ActionRowView extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View container;

  /**
   * Stays null until a subclass's setTitle stores a value, and getTitle returns whatever is stored
   * here.
   */
  protected String title;
  @NonNull
  public final View titleLayout;

  @NonNull
  public final View tabView;

  @NonNull
  public final View emptyState;


  /**
   * The parameter order differs from the field order, so a subclass must pass the views in the
   * order of this signature: title text, container, title layout, tab view, empty state.
   */
  protected ActionRowView(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View container, View titleLayout, View tabView, View emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tabView = tabView;
    this.emptyState = emptyState;
    this.titleText = titleText;
    this.container = container;
  }

  /**
   * Only the concrete subclass decides how the value reaches title and the views.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }


  @NonNull
  public static ActionRowView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionRowView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActionRowView>inflateInternal(inflater, R.layout.view_title_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActionRowView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionRowView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the inflated view has no parent and gets no layout parameters
    // from one.
    return ViewDataBinding.<ActionRowView>inflateInternal(inflater, R.layout.view_title_text, null, false, component);
  }

  public static ActionRowView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionRowView bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_title_text; otherwise the binding found for it does not match
    // this type.
    return (ActionRowView) bind(component, view, R.layout.view_title_text);
  }
}
