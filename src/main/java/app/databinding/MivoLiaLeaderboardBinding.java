/*
 * Holds the three views of the fragment_bet_race_tournament_details_leaderboard layout: a
 * LoadingContainerView, a tab layout and a NonSwipeViewPager. It declares no bindable variables,
 * so callers configure the views directly after inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

public abstract class MivoLiaLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeViewPager viewPager;

  protected MivoLiaLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingContainerView loadingContainer, TabLayout tabLayout, NonSwipeViewPager viewPager) {
    // _localFieldCount sets how many observable slots the base class tracks; the views are kept as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MivoLiaLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MivoLiaLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the leaderboard layout; attachToRoot chooses whether it joins root.
    return ViewDataBinding.<MivoLiaLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_bet_race_tournament_details_leaderboard, root, attachToRoot, component);
  }
}
