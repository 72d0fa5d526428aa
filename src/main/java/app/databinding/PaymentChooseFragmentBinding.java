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
 * Abstract binding for layout/fragment_choose_deposit_item: its views as public fields, its variables set through the abstract setters.
 */
public abstract class PaymentChooseFragmentBinding extends ViewDataBinding {
  protected PaymentChooseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaymentChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentChooseFragmentBinding>inflateInternal(inflater, R.layout.fragment_choose_deposit_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaymentChooseFragmentBinding>inflateInternal(inflater, R.layout.fragment_choose_deposit_item, null, false, component);
  }

  public static PaymentChooseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentChooseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentChooseFragmentBinding) bind(component, view, R.layout.fragment_choose_deposit_item);
  }
}
