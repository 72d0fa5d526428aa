/*
 * Declares the fields and inflation entry points for the sport matches layout; a concrete subclass
 * fills in the views and implements setTitle. The constructor takes every view already resolved
 * and stores each one in a final field. inflate hands the layout id to inflateInternal, which
 * returns the matching concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.xlivebet.sport.R;

/**
 * Match list screen with a filter button group, an empty-state include and a refresh layout held
 * as a view stub.
 */
public abstract class FragmentSportMatchesBinding extends ViewDataBinding {

  @NonNull public final FilterFabGroup filterGroup;

  @NonNull public final LoadingContainerView loadingView;

  @NonNull public final ItemMarketBinding stateView;

  /**
   * Because this is a ViewStubProxy, the real view exists only after the stub is inflated, so
   * check it before use.
   */
  @NonNull public final ViewStubProxy refreshLayout;

  @NonNull public final RecyclerView matchList;

  @NonNull public final ActionRowView headerView;

  @NonNull public final MaterialToolbar toolbar;

  /**
   * This holds the value from setTitle for the generated subclass to bind into the toolbar or
   * header.
   */
  protected String title;

  @NonNull public final AppBarLayout appBar;

  protected FragmentSportMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterFabGroup filterGroup, LoadingContainerView loadingView, ItemMarketBinding stateView,
      ViewStubProxy refreshLayout, RecyclerView matchList,
      ActionRowView headerView, MaterialToolbar toolbar, AppBarLayout appBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroup = filterGroup;
    this.loadingView = loadingView;
    this.stateView = stateView;
    this.refreshLayout = refreshLayout;
    this.matchList = matchList;
    this.headerView = headerView;
    this.toolbar = toolbar;
    this.appBar = appBar;
  }

  /**
   * Subclasses decide how the title reaches the views.
   */
  public abstract void setTitle(String title);

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one. root and
   * attachToRoot behave as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSportMatchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, except that the component is given explicitly and passed on to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSportMatchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_sport_matches and casts to this binding type.
    return (FragmentSportMatchesBinding) inflateInternal(inflater, R.layout.fragment_sport_matches, root, attachToRoot, component);
  }
}
