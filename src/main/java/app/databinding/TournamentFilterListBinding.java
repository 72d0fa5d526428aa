/*
 * Binds fragment_tournament_filter_list: a toolbar and a RecyclerView, with no bound variables, so
 * the screen that inflates it fills the list and sets up the toolbar itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.xlivebet.sport.R;

public abstract class TournamentFilterListBinding extends ViewDataBinding {

  @NonNull public final RecyclerView filterList;

  @NonNull public final MaterialToolbar toolbar;

  protected TournamentFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterList, MaterialToolbar toolbar) {
    // The superclass call runs first; the two views from the subclass are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TournamentFilterListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null if none was set, to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentFilterListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_tournament_filter_list and casts the result. attachToRoot only takes
    // effect with a non-null root.
    return (TournamentFilterListBinding) inflateInternal(
        inflater, R.layout.fragment_tournament_filter_list, root, attachToRoot, component
    );
  }
}
