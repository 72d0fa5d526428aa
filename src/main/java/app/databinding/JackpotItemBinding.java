/*
 * Binds the item_jackpot layout: a RelativeLayout containing a JackPotView. No variables are
 * bound, so callers inflate it and drive jackpotView directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.JackPotView;
import com.xlivebet.sport.R;

public abstract class JackpotItemBinding extends ViewDataBinding {

  /**
   * This root is a view inside the layout. The inflate parameter of the same name is the parent
   * the layout may be attached to, a different object.
   */
  @NonNull public final RelativeLayout root;

  @NonNull public final JackPotView jackpotView;

  protected JackpotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, JackPotView jackpotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.jackpotView = jackpotView;
  }

  @NonNull
  public static JackpotItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JackpotItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast to this class holds only when item_jackpot is bound to JackpotItemBinding.
    return (JackpotItemBinding) inflateInternal(inflater, R.layout.item_jackpot, root, attachToRoot, component);
  }
}
