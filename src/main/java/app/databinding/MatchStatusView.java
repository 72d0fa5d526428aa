/*
 * Abstract binding for the layout_red_card_details layout. It holds the count label and an int
 * count that a subclass's setCount stores and binds. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that one layout id, and casts the result to this
 * type. The overloads without a component fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_red_card_details: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MatchStatusView extends ViewDataBinding {
  @NonNull
  public final TextView countLabel;

  /**
   * count stays 0 until setCount runs, and getCount returns only this stored value, never the
   * label's text.
   */
  protected int count;

  protected MatchStatusView(Object _bindingComponent, View _root, int _localFieldCount, TextView countLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLabel = countLabel;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return count;
  }

  @NonNull
  public static MatchStatusView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true the new view is added to root, and
    // when it is false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchStatusView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchStatusView>inflateInternal(inflater, R.layout.layout_red_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static MatchStatusView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchStatusView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached view, with no parent layout parameters applied.
    return ViewDataBinding.<MatchStatusView>inflateInternal(inflater, R.layout.layout_red_card_details, null, false, component);
  }

  public static MatchStatusView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchStatusView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_red_card_details layout.
    return (MatchStatusView) bind(component, view, R.layout.layout_red_card_details);
  }
}
