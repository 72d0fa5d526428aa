/*
 * Binds the sport tournament results screen, made of a results RecyclerView inside a card, a
 * loading container and an outer frame. It inflates fragment_sport_tournament_result through the
 * data binding library. No layout variables are declared, so filling the list and switching
 * loading states happen in the code that holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public abstract class SportTournamentResultBinding extends ViewDataBinding {
  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final MaterialCardView resultCard;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final FrameLayout container;

  /**
   * The four views are stored once in final fields. The base class uses _localFieldCount to size
   * its tracking of observed fields.
   */
  protected SportTournamentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingContainerView loadingContainer, MaterialCardView resultCard,
      RecyclerView resultsList, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.resultCard = resultCard;
    this.resultsList = resultsList;
    this.container = container;
  }

  @NonNull
  public static SportTournamentResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which can be null if the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportTournamentResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_tournament_result, root, attachToRoot, component);
  }
}
