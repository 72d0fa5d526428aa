/*
 * Holds typed references to a value text, a CustomTextInputLayout and a hint container, plus the
 * value variable whose abstract setter a concrete binding implements. The three-argument inflate
 * passes the default binding component to the four-argument overload. That overload asks
 * ViewDataBinding to inflate layout_withdraw_hay_post and return the concrete binding with these
 * fields filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class WithdrawHayPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueView;

  @NonNull
  public final CustomTextInputLayout inputLayout;

  @NonNull
  public final LinearLayout hintContainer;

  /**
   * Null until a subclass's setValue stores a string.
   */
  protected String mValue;

  protected WithdrawHayPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueView, CustomTextInputLayout inputLayout, LinearLayout hintContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
    this.inputLayout = inputLayout;
    this.hintContainer = hintContainer;
  }

  public abstract void setValue(String value);

  @NonNull
  public static WithdrawHayPostBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the three-argument overload reaches the same inflation with the default component.
   */
  @NonNull
  @Deprecated
  public static WithdrawHayPostBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.layout_withdraw_hay_post, root, attachToRoot, component);
  }
}
