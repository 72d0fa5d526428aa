/*
 * Holds typed references to the icon and two text views of the view_balance layout and offers
 * static factories that inflate it. Callers inflate through either inflate method, and the final
 * fields stay fixed afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class BalanceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  protected BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, MaterialTextView titleText, MaterialTextView subtitleText) {
    // Arguments arrive in the order icon, title, subtitle, not in field order; titleText and
    // subtitleText share a type, so swapping them at a call site would compile and silently swap
    // the two texts.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  // Layout: view_balance
  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and defers to the overload below.
    return BalanceBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Layout: view_balance
  @NonNull
  @Deprecated
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException if the layout's binding is of another class.
    return (BalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_balance, root, attachToRoot, component);
  }
}
