/*
 * Declares the views and the sport variable of the favourites sport row, plus the static factories
 * that produce its binding. The inflate overloads inflate item_favorites_sport through
 * ViewDataBinding.inflateInternal, with or without a parent and with the default or a given
 * component. bind wraps a view that is already inflated. setSport is left to the concrete class;
 * getSport returns whatever the protected mSport field holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_favorites_sport: its views as public fields, its variables set through the abstract setters.
 */
public abstract class ItemFavoritesSportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collapseIcon;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView nameText;

  /**
   * Null until a subclass assigns it; getSport hands it back unchanged.
   */
  protected Sport mSport;

  protected ItemFavoritesSportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView collapseIcon, ImageView sportIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseIcon = collapseIcon;
    this.sportIcon = sportIcon;
    this.nameText = nameText;
  }

  public abstract void setSport(Sport sport);

  public Sport getSport() {
    return mSport;
  }

  @NonNull
  public static ItemFavoritesSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil; the deprecated
    // overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoritesSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoritesSportBinding>inflateInternal(inflater, R.layout.item_favorites_sport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoritesSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoritesSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller has to add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemFavoritesSportBinding>inflateInternal(inflater, R.layout.item_favorites_sport, null, false, component);
  }

  public static ItemFavoritesSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoritesSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is not re-inflated; the layout id picks the binding created for it, and the result
    // is cast to this type.
    return (ItemFavoritesSportBinding) bind(component, view, R.layout.item_favorites_sport);
  }
}
