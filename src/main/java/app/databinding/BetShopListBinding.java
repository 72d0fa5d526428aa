/*
 * Holds typed references to the views of the bet shop list layout and inflates that layout through
 * the data binding runtime. The three-argument inflate supplies the default binding component and
 * forwards to the four-argument overload. That overload asks ViewDataBinding to inflate
 * fragment_bet_shop_list and return the concrete binding whose constructor fills these three
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class BetShopListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Nested binding of type ToolbarSearchBinding, so the views of that included layout are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final ToolbarSearchBinding listContent;

  protected BetShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loadingContainer, RecyclerView itemList, ToolbarSearchBinding listContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.itemList = itemList;
    this.listContent = listContent;
  }

  @NonNull
  public static BetShopListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BetShopListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_bet_shop_list, root, attachToRoot, component);
  }
}
