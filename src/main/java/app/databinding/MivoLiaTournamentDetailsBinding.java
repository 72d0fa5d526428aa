/*
 * Typed access to a tournament details layout with a tab row, a view pager, and an included header
 * whose binding is toolbarLayout. Instances come from the static inflate overloads, which inflate
 * fragment_bet_race_tournament_details. The userData field has no setter in this class, so only
 * code in this package or a subclass can assign it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

public abstract class MivoLiaTournamentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of the included header layout; its views are reached as toolbarLayout's fields.
   */
  @NonNull
  public final UserHeaderBinding toolbarLayout;

  @NonNull
  public final NonSwipeViewPager viewPager;

  /**
   * Starts null by Java default and is not read anywhere in this class.
   */
  protected UserData userData;

  protected MivoLiaTournamentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, UserHeaderBinding toolbarLayout,
      NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MivoLiaTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both overloads end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MivoLiaTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_bet_race_tournament_details and returns its binding; root is the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<MivoLiaTournamentDetailsBinding>inflateInternal(inflater, R.layout.fragment_bet_race_tournament_details, root, attachToRoot, component);
  }
}
