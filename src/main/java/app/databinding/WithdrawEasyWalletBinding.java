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
 * Abstract binding for layout/layout_withdraw_easywallet: its views as public fields, its variables set through the abstract setters.
 */
public abstract class WithdrawEasyWalletBinding extends ViewDataBinding {
  protected WithdrawEasyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WithdrawEasyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawEasyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawEasyWalletBinding>inflateInternal(inflater, R.layout.layout_withdraw_easywallet, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawEasyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawEasyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WithdrawEasyWalletBinding>inflateInternal(inflater, R.layout.layout_withdraw_easywallet, null, false, component);
  }

  public static WithdrawEasyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawEasyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (WithdrawEasyWalletBinding) bind(component, view, R.layout.layout_withdraw_easywallet);
  }
}
