/*
 * Holds the views of the fragment_new_bonus_events layout, a bonus RecyclerView and an included
 * toolbar binding, plus a BonusDetailResponse field the subclass can bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;
import com.xlivebet.sport.R;

public abstract class NewBonusEventsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bonusList;

  /**
   * Binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBonusBinding bonusItems;

  /**
   * Protected for the subclass; null until assigned.
   */
  protected BonusDetailResponse bonusDetail;

  protected NewBonusEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bonusList, ToolbarBonusBinding bonusItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusList = bonusList;
    this.bonusItems = bonusItems;
  }

  @NonNull
  public static NewBonusEventsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBonusEventsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the views are returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<NewBonusEventsBinding>inflateInternal(inflater, R.layout.fragment_new_bonus_events, root, attachToRoot, component);
  }
}
