/*
 * Declares the binding for the item_match_tournament_name row: one TextView, nameText, plus the
 * Tournament that the layout's expressions read it from. The static inflate methods build a new
 * row, and the static bind methods wrap a view already inflated from the same layout. Both paths
 * go through the default binding component unless one is passed. The concrete subclass supplies
 * setTournament.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.xlivebet.sport.R;

public abstract class MatchTournamentNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Null until setTournament is called, because the constructor never assigns it.
   */
  protected Tournament tournament;

  protected MatchTournamentNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setTournament(Tournament tournament);

  @NonNull
  public static MatchTournamentNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchTournamentNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // Returns the subclass chosen for item_match_tournament_name, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_match_tournament_name, parent, attachToParent, _bindingComponent);
  }

  /**
   * For a view that is already inflated, such as a recycled row, this attaches a binding without
   * inflating again.
   */
  public static MatchTournamentNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchTournamentNameBinding bind(@NonNull View view, Object _bindingComponent) {
    // The cast assumes the view was inflated from item_match_tournament_name. ViewDataBinding.bind
    // is given that layout id to build the matching binding.
    return (MatchTournamentNameBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_match_tournament_name);
  }
}
