/*
 * Gives typed access to the sport tournament result details screen. It holds an app bar, a
 * toolbar, tabs, a search layout and input, header and result texts, a divider, and a loading
 * container. It also holds a floating action button, a NonSwipeViewPager, a content container and
 * a ViewStubProxy. It declares no bound variables; the thirteen fields are final and set once in
 * the constructor after ViewDataBinding receives the root. inflate builds
 * fragment_sport_tournament_result_details through the data binding library, and the short form
 * supplies the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.xlivebet.sport.R;

public abstract class SportTournamentResultDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * A ViewStubProxy, not a View: the stubbed layout exists only after its ViewStub is inflated.
     * Check isInflated() before using getRoot() or getBinding(), which return null until then.
     */
    @NonNull
    public final ViewStubProxy includedLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final View divider;
    @NonNull
    public final LoadingContainerView loadingContainer;
    @NonNull
    public final StateTextInputLayout searchLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView resultText;
    /**
     * The constructor takes searchLayout eighth and searchInput twelfth. Argument position alone
     * decides which view each field gets, so keep the order when changing either side.
     */
    @NonNull
    public final CustomTextInputEditText searchInput;
    @NonNull
    public final NonSwipeViewPager viewPager;

    protected SportTournamentResultDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AppBarLayout appBar, FrameLayout contentContainer,
                                                  FloatingActionButton fab, ViewStubProxy includedLayout,
                                                  TextView headerText, View divider,
                                                  LoadingContainerView loadingContainer,
                                                  StateTextInputLayout searchLayout, TabLayout tabs,
                                                  MaterialToolbar toolbar, TextView resultText,
                                                  CustomTextInputEditText searchInput, NonSwipeViewPager viewPager) {
        // ViewDataBinding receives its arguments before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.fab = fab;
        this.includedLayout = includedLayout;
        this.headerText = headerText;
        this.divider = divider;
        this.loadingContainer = loadingContainer;
        this.searchLayout = searchLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.resultText = resultText;
        this.searchInput = searchInput;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SportTournamentResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot) {
        // Same result as the overload below called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportTournamentResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for
        // fragment_sport_tournament_result_details is not of this type.
        return (SportTournamentResultDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_tournament_result_details, root, attachToRoot, component);
    }
}
