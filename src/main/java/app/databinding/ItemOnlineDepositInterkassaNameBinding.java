/*
 * Declares the single text view and the one Data variable of a deposit-list item layout. It also
 * offers the static ways to get a binding for it: inflate a new view tree or bind an existing one.
 * The overloads without a component fall back to the default component from DataBindingUtil. All
 * of them resolve through the same layout resource, so the concrete subclass is chosen by the
 * layout id rather than here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.Data;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_online_deposit_interkassa_name: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ItemOnlineDepositInterkassaNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * getData returns W as it stands. setData is abstract, so storing the value is left to a
   * subclass.
   */
  protected com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.Data W;

  protected ItemOnlineDepositInterkassaNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is final and set once, so the reference holds for the binding's whole life.
    this.textView = textView;
  }

  public abstract void setData(com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.Data data);

  public com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.Data getData() {
    return W;
  }

  @NonNull
  public static ItemOnlineDepositInterkassaNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineDepositInterkassaNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineDepositInterkassaNameBinding>inflateInternal(inflater, R.layout.item_online_deposit_interkassa_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineDepositInterkassaNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineDepositInterkassaNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemOnlineDepositInterkassaNameBinding>inflateInternal(inflater, R.layout.item_online_deposit_interkassa_name, null, false, component);
  }

  public static ItemOnlineDepositInterkassaNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineDepositInterkassaNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type; bind expects a view
    // inflated from this layout.
    return (ItemOnlineDepositInterkassaNameBinding) bind(component, view, R.layout.item_online_deposit_interkassa_name);
  }
}
