/*
 * Gives typed references to every part of the match-details screen layout and inflates
 * fragment_match_details through two static overloads. The layout includes an app bar with a
 * collapsing toolbar, header images, score, time and status texts, two tab rows, two pagers, a web
 * view, a loading container, a view stub and an included panel binding. The constructor forwards
 * the binding component, root and observed-field count to the base class, then stores the
 * twenty-six references. The only bound variable is collapsed. Its setter is left to the subclass,
 * which decides what changes in the layout when the value flips, so a caller inflates first and
 * then sets it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

public abstract class MatchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView favoriteImage;

  @NonNull
  public final MaterialTextView scoreText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final MaterialTextView infoText;

  /**
   * A ViewStubProxy rather than a view: the stub's layout only exists after it is inflated, so its
   * contents must be reached through the proxy after that.
   */
  @NonNull
  public final ViewStubProxy stubView;

  /**
   * A WebView held directly, so any page loading or settings have to be applied through this
   * field.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final TabLayout mainTabs;

  @NonNull
  public final TabLayout subTabs;

  /**
   * Binding of the included calendar header layout; its views are fields of includedPanel, not of
   * this class.
   */
  @NonNull
  public final CalendarHeaderBinding includedPanel;

  /**
   * Typed as the custom NonSwipeViewPager, so that class's own methods are available through this
   * field.
   */
  @NonNull
  public final NonSwipeViewPager viewPager;

  /**
   * Typed as the plain ViewPager, unlike viewPager, so only ViewPager methods are available
   * through it.
   */
  @NonNull
  public final ViewPager legacyViewPager;

  /**
   * Backing value for setCollapsed; in this class it starts at Java's default of false and is
   * never read.
   */
  protected boolean collapsed;

  protected MatchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView backImage, LinearLayout headerLayout,
      MaterialButton actionButton, AppCompatImageView logoImage, LinearLayout tabsContainer,
      ConstraintLayout infoLayout, MaterialTextView titleText,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      LinearLayout bottomLayout, MaterialCardView cardView, AppCompatImageView favoriteImage,
      MaterialTextView scoreText, MaterialTextView timeText, ConstraintLayout scoreLayout,
      MaterialTextView statusText, LoadingContainerView loadingContainer,
      MaterialTextView infoText, ViewStubProxy stubView, WebView webView, TabLayout mainTabs,
      TabLayout subTabs, CalendarHeaderBinding includedPanel, NonSwipeViewPager viewPager,
      ViewPager legacyViewPager) {
    // Each final field is assigned exactly once below, after the base constructor has run, and
    // none can be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.tabsContainer = tabsContainer;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.favoriteImage = favoriteImage;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.scoreLayout = scoreLayout;
    this.statusText = statusText;
    this.loadingContainer = loadingContainer;
    this.infoText = infoText;
    this.stubView = stubView;
    this.webView = webView;
    this.mainTabs = mainTabs;
    this.subTabs = subTabs;
    this.includedPanel = includedPanel;
    this.viewPager = viewPager;
    this.legacyViewPager = legacyViewPager;
  }

  /**
   * Abstract, so what a change of collapsed does to the views, and when, depends on the subclass
   * implementation.
   */
  public abstract void setCollapsed(boolean collapsed);

  @NonNull
  public static MatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both overloads end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_match_details and returns its binding; root supplies layout parameters and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<MatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_match_details, root, attachToRoot, component);
  }
}
