/*
 * Declares the views of a sport tournament list item (a favourite icon, an events count and a
 * name) as public final fields and keeps one Tournament variable in a protected field. A concrete
 * subclass sets that field through the abstract setter and writes the views when its bindings run.
 * The static inflate and bind methods create the layout or attach to an existing view, and return
 * the concrete binding typed as this class.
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
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.xlivebet.sport.R;

/**
 * Abstract binding for layout/item_sport_tournament: its views as public fields, its variables set through the abstract setters.
 */
public abstract class TournamentItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView eventsCountText;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the value last given to setTournament by the subclass; it stays null until then.
   */
  protected Tournament mTournament;

  /**
   * Only stores the three views after the base class has taken the local field count.
   */
  protected TournamentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView favoriteIcon, TextView eventsCountText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteIcon = favoriteIcon;
    this.eventsCountText = eventsCountText;
    this.nameText = nameText;
  }

  public abstract void setTournament(Tournament tournament);

  public Tournament getTournament() {
    // Returns only the stored value; views change only when the subclass runs its bindings.
    return mTournament;
  }

  @NonNull
  public static TournamentItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default DataBindingComponent is used; attachToRoot decides whether the root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TournamentItemBaseBinding>inflateInternal(inflater, R.layout.item_sport_tournament, root, attachToRoot, component);
  }

  @NonNull
  public static TournamentItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TournamentItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TournamentItemBaseBinding>inflateInternal(inflater, R.layout.item_sport_tournament, null, false, component);
  }

  /**
   * Attaches to a view inflated from this layout instead of inflating a new one.
   */
  public static TournamentItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper producing a subclass of this type for this layout id.
    return (TournamentItemBaseBinding) bind(component, view, R.layout.item_sport_tournament);
  }
}
