/*
 * Holds the views of the fragment_sport_tournament layout: an app bar, a loading container, a tab
 * layout, a NonSwipeViewPager, a stub-backed header and an included header binding. It declares no
 * bindable variables, so callers set up the views directly after inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

public abstract class SportTournamentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The header view exists only after the stub inflates, so check isInflated() before use.
   */
  @NonNull
  public final ViewStubProxy headerView;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as ProfileToolbarBinding, the binding class of the included layout.
   */
  @NonNull
  public final ProfileToolbarBinding tournamentHeader;

  @NonNull
  public final NonSwipeViewPager viewPager;

  protected SportTournamentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ViewStubProxy headerView, LoadingContainerView loadingContainer,
      TabLayout tabLayout, ProfileToolbarBinding tournamentHeader, NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerView = headerView;
    this.loadingContainer = loadingContainer;
    this.tabLayout = tabLayout;
    this.tournamentHeader = tournamentHeader;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SportTournamentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportTournamentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the views to root; false only uses root for layout parameters.
    return ViewDataBinding.<SportTournamentBinding>inflateInternal(inflater, R.layout.fragment_sport_tournament, root, attachToRoot, component);
  }
}
