/*
 * Holds the sport tournament leaderboard screen views. These are an AppBarLayout with a
 * CollapsingToolbarLayout, a floating action button, a stub-backed toolbar, a loading container, a
 * header layout with title and subtitle texts, and a TabLayout paired with a NonSwipeViewPager. It
 * binds no variables, so all content is set on these final fields after inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SportTournamentLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * A ViewStubProxy rather than a nested binding like the toolbars in the other bindings here. Its
   * views exist only after the stub inflates, and getRoot and getBinding return null before that.
   */
  @NonNull
  public final ViewStubProxy includedToolbar;

  /**
   * Loading container for the screen, exposed for the caller to drive; this class never touches
   * it.
   */
  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final NonSwipeViewPager viewPager;

  protected SportTournamentLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      FloatingActionButton fab, ViewStubProxy includedToolbar, LoadingContainerView loadingContainer,
      LinearLayout headerLayout, TabLayout tabLayout, TextView titleText,
      MaterialTextView subtitleText, NonSwipeViewPager viewPager) {
    // Ten views follow the three base arguments. The super call comes first, then each view is
    // stored as given in the final field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.fab = fab;
    this.includedToolbar = includedToolbar;
    this.loadingContainer = loadingContainer;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SportTournamentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportTournamentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the leaderboard layout into root, attaching only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.fragment_sport_tournament_leaderboard, root, attachToRoot, component);
  }
}
