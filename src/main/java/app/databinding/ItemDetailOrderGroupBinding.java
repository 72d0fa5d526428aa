/*
 * Holds the two text views of the item_detail_order_group layout and exposes two layout variables,
 * group and orderGroup. Both are of type OrderBetGroup and each has its own setter. The setters
 * are abstract and implemented by the concrete binding, which stores each value in its own
 * protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.OrderBetGroup;
import com.xlivebet.sport.R;

public abstract class ItemDetailOrderGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupText;

  /**
   * This is kept apart from the group field below, though both have the same type.
   */
  protected OrderBetGroup orderGroup;
  @NonNull
  public final TextView sportName;

  protected OrderBetGroup group;


  protected ItemDetailOrderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupText, TextView sportName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order of assignment does not matter; each final field is written exactly once before the
    // constructor returns.
    this.sportName = sportName;
    this.groupText = groupText;
  }

  public abstract void setGroup(OrderBetGroup group);


  @NonNull
  public static ItemDetailOrderGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailOrderGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDetailOrderGroupBinding>inflateInternal(inflater, R.layout.item_detail_order_group, root, attachToRoot, component);
  }

  /**
   * This is independent of setGroup, so a caller that relies on orderGroup in the layout must call
   * this one too.
   */
  public abstract void setOrderGroup(OrderBetGroup orderGroup);
}
