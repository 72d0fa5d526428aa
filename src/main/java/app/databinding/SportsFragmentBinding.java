/*
 * Abstract binding for the fragment_sports layout. It gives direct references to the app bar,
 * collapsing toolbar, filter button and filter FAB group, the sports and events lists, the empty
 * and count texts, a card with two ActionRowView sections, and the content container. Title and
 * subtitle strings are declared as variables whose setters a subclass implements. Callers inflate
 * through the two-step inflate path, then set the title and subtitle and fill the lists
 * themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public abstract class SportsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FilterFabGroup filterFabGroup;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView sportsList;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ActionRowView firstSection;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ActionRowView secondSection;

  @NonNull
  public final RecyclerView eventsList;

  /**
   * Nullable title holder for the subclass; it has no value until setTitle runs.
   */
  protected String mTitle;

  /**
   * Nullable subtitle holder, filled only by the implementing setSubtitle.
   */
  protected String mSubtitle;

  /**
   * Takes the thirteen views in a fixed order that must match the order in which the subclass
   * constructor passes them from its bindings array.
   */
  protected SportsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton filterButton, FrameLayout contentContainer,
      CollapsingToolbarLayout collapsingToolbar, TextView emptyText,
      FilterFabGroup filterFabGroup, CoordinatorLayout coordinatorLayout,
      RecyclerView sportsList, MaterialCardView cardView, ActionRowView firstSection,
      TextView countText, ActionRowView secondSection, RecyclerView eventsList) {
    // The superclass needs _localFieldCount before any variable is registered, so it is passed
    // through first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.filterButton = filterButton;
    this.contentContainer = contentContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyText = emptyText;
    this.filterFabGroup = filterFabGroup;
    this.coordinatorLayout = coordinatorLayout;
    this.sportsList = sportsList;
    this.cardView = cardView;
    this.firstSection = firstSection;
    this.countText = countText;
    this.secondSection = secondSection;
    this.eventsList = eventsList;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  @NonNull
  public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that ordinary callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated fragment root is added to root at once; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sports, root, attachToRoot, component);
  }
}
