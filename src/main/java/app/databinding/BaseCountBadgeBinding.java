/*
 * Declares the binding for layout withdrawal_history_badge: a title text view and a count text
 * view, with count and title values that subclasses set and the getters read back. The static
 * inflate and bind methods delegate from short forms that use DataBindingUtil's default component
 * to deprecated forms that inflate or bind that layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/withdrawal_history_badge: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BaseCountBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * A primitive int, so getCount returns 0 until setCount runs, while title reads null.
   */
  protected int count;

  protected String title;

  protected BaseCountBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return count;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return title;
  }

  @NonNull
  public static BaseCountBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCountBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseCountBadgeBinding>inflateInternal(inflater, R.layout.withdrawal_history_badge, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCountBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCountBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach give a detached root.
    return ViewDataBinding.<BaseCountBadgeBinding>inflateInternal(inflater, R.layout.withdrawal_history_badge, null, false, component);
  }

  public static BaseCountBadgeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCountBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id.
    return (BaseCountBadgeBinding) bind(component, view, R.layout.withdrawal_history_badge);
  }
}
