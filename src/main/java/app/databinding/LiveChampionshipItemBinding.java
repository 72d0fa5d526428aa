/*
 * Gives typed access to a championship item: a logo image, a divider view and a name text. Its one
 * layout variable, a Championship, is set through the abstract setChampionship that the concrete
 * subclass implements. A static inflate method returns the cast result of
 * ViewDataBinding.inflateInternal for the item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Championship;

public abstract class LiveChampionshipItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the championship that the subclass's binding code reads; it is null until the setter is
   * called.
   */
  protected Championship championship;

  protected LiveChampionshipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, View divider, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.divider = divider;
    this.nameText = nameText;
  }

  /**
   * The concrete subclass supplies this, so a new championship must be set here rather than
   * written to the field.
   */
  public abstract void setChampionship(Championship championship);

  @NonNull
  public static LiveChampionshipItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return LiveChampionshipItemBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveChampionshipItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only while the item layout resource is bound to a subclass of this class.
    return (LiveChampionshipItemBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.item_live_championship, root, attachToRoot, component);
  }
}
