/*
 * Abstract binding for the item_championship_sports layout. It holds a card with a title, an icon
 * and a count text, plus a protected Sport that the subclass setter fills. The static inflate
 * overloads and the bind overloads all pass the default component unless the caller supplies one,
 * and then go through the library with this layout id. Once a sport is set, the subclass updates
 * the views from it.
 */
package app.databinding;

import com.xlivebet.sport.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SportItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialTextView countText;

  /**
   * Null until setSport is called on the implementing subclass.
   */
  protected Sport mSport;

  protected SportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialTextView titleText, AppCompatImageView iconView,
      MaterialTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.countText = countText;
  }

  public abstract void setSport(Sport sport);

  @NonNull
  public static SportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is the usual path since the component overload is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding already typed, so no cast
    // is needed here.
    return ViewDataBinding.<SportItemBinding>inflateInternal(inflater, R.layout.item_championship_sports, root, attachToRoot, component);
  }

  @NonNull
  public static SportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent yet, such as a view created before it is placed in a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no layout parameters from a
    // parent until it is added to one.
    return ViewDataBinding.<SportItemBinding>inflateInternal(inflater, R.layout.item_championship_sports, null, false, component);
  }

  public static SportItemBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (SportItemBinding) bind(component, view, R.layout.item_championship_sports);
  }
}
