/*
 * Gives typed access to a tournament screen: a linear root, a material title text, two recycler
 * views, a stub proxy and a loading container. It declares no layout variables, so callers drive
 * both lists and the loading state through these fields. Instances come from a static inflate
 * method, which returns the cast result of ViewDataBinding.inflateInternal for this screen's
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SportTournamentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The first of the two lists; secondaryList is a separate recycler view, so each needs its own
   * adapter.
   */
  @NonNull
  public final RecyclerView tournamentList;

  /**
   * The stub's views are created only once the stub is inflated, so they must be reached through
   * this proxy.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy includedBinding;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final RecyclerView secondaryList;

  protected SportTournamentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MaterialTextView titleText, RecyclerView tournamentList,
      androidx.databinding.ViewStubProxy includedBinding, LoadingContainerView loadingContainer,
      RecyclerView secondaryList) {
    // The base constructor must run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.tournamentList = tournamentList;
    this.includedBinding = includedBinding;
    this.loadingContainer = loadingContainer;
    this.secondaryList = secondaryList;
  }

  @NonNull
  public static SportTournamentMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return SportTournamentMainBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportTournamentMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal builds the binding registered for this resource; the cast depends on it
    // extending this class.
    return (SportTournamentMainBinding) ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_sport_tournament_main, root, attachToRoot, component);
  }
}
