/*
 * Abstract binding for a payment-choice screen with a toolbar, a loading container and a recycler
 * view. It has two nullable variables: a PaymentChooseFragment listener and a title. Subclasses
 * implement the setters; the getters return the protected fields, so while a listener is stored
 * the binding holds a reference to that fragment object. The inflate and bind overloads all target
 * R.layout.fragment_choose_deposit_item and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.payment.PaymentChooseFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/fragment_choose_deposit_item: its views as public fields, its variables set through the abstract setters.
 */
public abstract class PaymentChooseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LoadingContainerView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until assigned. setListener accepts null, so code using getListener must handle that
   * case.
   */
  protected PaymentChooseFragment listener;

  /**
   * Null until assigned and may be set back to null; getTitle returns it unchanged.
   */
  protected String title;

  /**
   * The toolbar, loading view and list are stored in fields of the same names; the variables stay
   * unset until their setters run.
   */
  protected PaymentChooseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, LoadingContainerView loadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(@Nullable PaymentChooseFragment listener);

  @Nullable
  public PaymentChooseFragment getListener() {
    return listener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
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
    // A fragment that inflates this layout must pass attachToRoot as false, because the fragment
    // manager attaches the returned view.
    return ViewDataBinding.<PaymentChooseFragmentBinding>inflateInternal(inflater, R.layout.fragment_choose_deposit_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params from the XML root are not resolved against a container.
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
