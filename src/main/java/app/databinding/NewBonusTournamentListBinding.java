/*
 * Gives typed access to a bonus list screen: a recycler view and the nested binding of an included
 * toolbar layout. It keeps a protected BonusDetailResponse field for subclasses, and this class
 * declares no setter for it. A static inflate method returns the cast result of
 * ViewDataBinding.inflateInternal for the screen's layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;

public abstract class NewBonusTournamentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bonusList;

  /**
   * Nested binding of an included layout, so its views are reached through it.
   */
  @NonNull
  public final ToolbarBonusBinding footerBinding;

  protected BonusDetailResponse bonusDetail;

  protected NewBonusTournamentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bonusList, ToolbarBonusBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusList = bonusList;
    this.footerBinding = footerBinding;
  }

  @NonNull
  public static NewBonusTournamentListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return NewBonusTournamentListBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBonusTournamentListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on this layout resource producing a subclass of this binding.
    return (NewBonusTournamentListBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_new_bonus_tournament_list, root, attachToRoot, component);
  }
}
