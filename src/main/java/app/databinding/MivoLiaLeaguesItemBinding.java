/*
 * Binds a list item that holds a nested RecyclerView of leagues and a text view for the empty
 * case. It inflates item_bet_race_leagues through the data binding library. No layout variables
 * are declared, so the code using the binding decides whether the list or the empty text is shown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class MivoLiaLeaguesItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView leaguesList;

  /**
   * Text for when there are no leagues; nothing in this class switches its visibility.
   */
  @NonNull
  public final MaterialTextView emptyText;

  protected MivoLiaLeaguesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leaguesList, MaterialTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaguesList = leaguesList;
    this.emptyText = emptyText;
  }

  @NonNull
  public static MivoLiaLeaguesItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MivoLiaLeaguesItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bet_race_leagues, root, attachToRoot, component);
  }
}
