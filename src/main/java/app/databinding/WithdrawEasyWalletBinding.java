/*
 * Declares the views of layout_withdraw_easywallet as public fields: a hint container, a value
 * text and two CustomTextInputLayout inputs, one for the wallet id and one for the amount. It also
 * declares one nullable value string. Concrete subclasses implement setValue, while inflate and
 * bind resolve this layout id through ViewDataBinding and cast the result. The overloads without a
 * component default to DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/layout_withdraw_easywallet: its views as public fields, its variables set through the abstract setters.
 */
public abstract class WithdrawEasyWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hintContainer;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final CustomTextInputLayout walletIdInput;

  @NonNull
  public final CustomTextInputLayout amountInput;

  /**
   * Nullable backing field for getValue; this class never writes it, so it stays null until a
   * subclass sets it.
   */
  protected String value;

  /**
   * Stores the four views in the order the subclass passes them.
   */
  protected WithdrawEasyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout hintContainer, TextView valueView, CustomTextInputLayout walletIdInput, CustomTextInputLayout amountInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintContainer = hintContainer;
    this.valueView = valueView;
    this.walletIdInput = walletIdInput;
    this.amountInput = amountInput;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return value;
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
    // Inflates layout_withdraw_easywallet. root is used for layout parameters, and the view is
    // attached only when attachToRoot is true.
    return ViewDataBinding.<WithdrawEasyWalletBinding>inflateInternal(inflater, R.layout.layout_withdraw_easywallet, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawEasyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawEasyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return ViewDataBinding.<WithdrawEasyWalletBinding>inflateInternal(inflater, R.layout.layout_withdraw_easywallet, null, false, component);
  }

  public static WithdrawEasyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawEasyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating; the result is cast to this type.
    return (WithdrawEasyWalletBinding) bind(component, view, R.layout.layout_withdraw_easywallet);
  }
}
