/*
 * Declares the city list item binding. It exposes no views, only a CityModel variable with an
 * abstract setter and a getter. The inflate overloads build it from item_city_list through
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component unless one is passed.
 * bind wraps a view that was already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.local.CityModel;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_city_list: its views as public fields, its variables set through the abstract setters.
 */
public abstract class CityItemBinding extends ViewDataBinding {
  /**
   * model is null until it is assigned, so getModel returns null before then.
   */
  protected CityModel model;

  /**
   * There are no view arguments because the binding exposes no named views, so only the root and
   * the local field count reach super.
   */
  protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(CityModel model);

  public CityModel getModel() {
    return model;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise it is returned
    // unattached.
    return ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.item_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view without parent layout params.
    return ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.item_city_list, null, false, component);
  }

  public static CityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_city_list.
    return (CityItemBinding) bind(component, view, R.layout.item_city_list);
  }
}
