package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.Constants;
import com.selvetia.totogaming.application.main.BetViewModel;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.activities.BaseActivity;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import loading.LoadingListener;
import progress.LoadingObservable;

import navigation.FragmentHost;
import navigation.LogoutCallback;
import host.DrawerControl;
import navigation.NavigationListener;

import app.util.ApiResult;
import app.util.FragmentNavigator;
import app.util.NetworkHelper;

import app.event.EventObserver;

import app.menu.ObservableSource;

import app.events.ObservableData;
import app.events.PageEntry;

import bet.BetPlacer;

import app.infopage.InfoPageFragment;
import app.infopage.OnStakeSelectedListener;

import app.betting.SportTreeRepository;

import transition.ScreenTransition;

/**
 * Base fragment that wires the full MVVM surface.
 * Subclasses get lifecycle-aware loading, alerts, dialog/nav callbacks, keyboard helpers
 * and observable accessors out of the box.
 *
 * @param <T> the {@link ViewDataBinding} generated for this fragment's layout
 */
public abstract class BaseMvvmFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> {

    /**
     * Optional loading listener — non-null when the host implements it.
     */
    private LoadingListener loadingListener;

    /**
     * Optional dialog (logout) listener — non-null when the host implements it.
     */
    private LogoutCallback dialogListener;

    /**
     * Optional fragment navigator — non-null when the host implements it.
     */
    private FragmentHost fragmentNavigator;

    /**
     * Optional navigation listener — non-null when the host implements it.
     */
    private NavigationListener navigationListener;

    /**
     * Optional Boolean toggle source — non-null when the host implements it.
     */
    private ObservableSource<Boolean> toggleObservable;

    /**
     * Optional page-entry channel — non-null when the host implements it.
     */
    private ObservableData<PageEntry> betObservable;

    /**
     * Optional Boolean loading channel — non-null when the host implements it.
     */
    private LoadingObservable<Boolean> loadingObservable;

    // region Base Lifecycle Events

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transitions are set only for subclasses that return true from shouldShowToolbar.
        if (shouldShowToolbar()) {
            // Screens that opt in get their transitions set.
            setEnterTransition(new ScreenTransition());
            setExitTransition(new ScreenTransition());
        }

        // Listeners are looked up on creation, so the host activity is expected to be attached by
        // then.
        resolveActivityListeners();
    }

    /**
     * Home options-menu press: pops the back stack.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The press is still passed to the superclass after popping.
            popBackStack();
        }
        return super.onOptionsItemSelected(item);
    }

    // Once the view is gone, any loading state left on can no longer be cleared by the
    // subclass's observers, so the activity loading listener is reset here.
    @Override
    public void onDestroyView() {
        setLoading(false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        loadingListener = null;
        fragmentNavigator = null;
        dialogListener = null;
        navigationListener = null;
        toggleObservable = null;
        betObservable = null;
        // Every cached host reference is cleared on detach so none outlives the activity.
        loadingObservable = null;

        super.onDestroy();
    }

    /**
     * Inspects the host activity for each listener interface and caches a reference when present.
     */
    private void resolveActivityListeners() {
        // Each interface is checked on its own, so a host may supply any mix; the others stay
        // null.
        FragmentActivity activeActivity = getActivity();

        if (activeActivity instanceof LoadingListener) {
            loadingListener = (LoadingListener) activeActivity;
        }

        if (activeActivity instanceof LogoutCallback) {
            dialogListener = (LogoutCallback) activeActivity;
        }

        if (activeActivity instanceof FragmentHost) {
            fragmentNavigator = (FragmentHost) activeActivity;
        }

        if (activeActivity instanceof NavigationListener) {
            navigationListener = (NavigationListener) activeActivity;
        }

        if (activeActivity instanceof ObservableSource) {
            // The cast is unchecked: the generic type cannot be verified at runtime, so a host
            // with another type argument fails later.
            toggleObservable = (ObservableSource<Boolean>) activeActivity;
        }

        if (activeActivity instanceof ObservableData) {
            betObservable = (ObservableData<PageEntry>) activeActivity;
        }

        if (activeActivity instanceof LoadingObservable) {
            loadingObservable = (LoadingObservable<Boolean>) activeActivity;
        }
    }

    // endregion

    // region Controls & Values

    /**
     * Whether this fragment sets its transitions on creation.
     */
    protected boolean shouldShowToolbar() {
        return false;
    }

    // endregion

    // region Controls & Networking Helpers

    /**
     * Hides the soft keyboard from the window of the fragment's view.
     */
    protected void hideKeyboard() {
        // Without a fragment view there is no window token, so nothing is done.
        View focusedView = getView();
        if (focusedView != null) {
            hideKeyboardFrom(focusedView);
        }
    }

    /**
     * Hides the soft keyboard attached to the given view's window.
     *
     * @param view any view currently attached to the keyboard's window
     */
    protected void hideKeyboardFrom(@NonNull View view) {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Executes {@code action} immediately when the device is online; otherwise shows the
     * "no internet" notification.
     *
     * @param action the action to run when connected
     */
    protected void runWhenOnline(Runnable action) {
        // Connectivity is checked at call time; offline, the action never runs and is not queued.
        if (NetworkHelper.isConnected(requireContext())) {
            action.run();
        } else {
            showNoInternetAlert();
        }
    }

    /**
     * Forwards the click to {@code nextListener} when the device is online; otherwise shows the
     * "no internet" notification.
     *
     * @param nextListener the original listener invoked when online
     * @param view         the view being clicked
     */
    private void onClickWhenOnline(View.OnClickListener nextListener, View view) {
        if (NetworkHelper.isConnected(requireContext())) {
            // The original listener gets the clicked view unchanged.
            nextListener.onClick(view);
        } else {
            showNoInternetAlert();
        }
    }

    /**
     * Toggles the default loading indicator from the loading flag emitted by the view model.
     */
    private void onLoadingChanged(Boolean isLoading) {
        // A null loading value is ignored, leaving the indicator as it was.
        if (isLoading != null) {
            setLoading(isLoading);
        }
    }

    /**
     * Toggles the loading indicator targeted at the view carried alongside the flag/target pair.
     */
    private void onLoadingPairChanged(Pair<Boolean, ViewGroup> pair) {
        // A null pair is ignored; the target view group inside it is passed on as is.
        if (pair != null) {
            setLoadingWithGroup(pair.first, pair.second);
        }
    }

    /**
     * Forwards a message id from the view model to {@link #showMessageById(int)}.
     */
    private void onMessageIdChanged(Integer messageId) {
        if (messageId != null) {
            showMessageById(messageId);
        }
    }

    // endregion

    // region Dialogs/Notifications

    /**
     * Routes a close-request flag to the registered {@link LogoutCallback} when set.
     *
     * @param shouldClose {@code true} to ask the host activity to log out
     */
    protected void onCloseRequested(boolean shouldClose) {
        // Nothing happens when the host activity does not provide a logout listener.
        if (shouldClose && dialogListener != null) {
            dialogListener.onLogout();
        }
    }

    /**
     * Presents the {@link ApiResult} to the user via the host {@link LoadingListener}.
     *
     * @param result the result or error to surface
     */
    protected void showDialogMessage(ApiResult result) {
        // A null result or a host without a LoadingListener shows nothing.
        if (result != null && loadingListener != null) {
            loadingListener.showMessage(result);
        }
    }

    /**
     * Show a string message based on its identifier.
     *
     * @param resId message string resource identifier.
     */
    protected void showMessageById(int resId) {
        // Only hosts that extend BaseActivity can show the message; otherwise it is dropped.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessage(resId);
        }
    }

    /**
     * Places the bet when online. Otherwise shows the no-internet alert and returns {@code true}.
     */
    protected boolean placeBet(Stake selectedStake, boolean isSystemBet) {
        if (NetworkHelper.isConnected(requireContext())) {
            return BetPlacer.placeBet(this, selectedStake, isSystemBet);
        }
        // Offline, true is returned after the alert without placing anything.
        showNoInternetAlert();
        return true;
    }

    /**
     * Pops the back stack of the enclosing fragment manager, if it has entries.
     */
    protected void popBackStack() {
        FragmentNavigator.popBackStackIfAny(getParentFragmentManager());
    }

    /**
     * Hides the keyboard, then asks the host activity to navigate back.
     */
    protected void onBackNavigation() {
        hideKeyboard();
        if (navigationListener != null) {
            navigationListener.navigateBack();
        }
    }

    /**
     * Opens the info page for the given match in the full content holder, with the given tab and
     * selection listener. Does nothing when no data is found for the match.
     */
    protected void openDetailsFor(int matchId, int selectedTab,
                                  OnStakeSelectedListener listener) {
        // The match is looked up in the shared sport tree by its id.
        BaseData match =
                SportTreeRepository.getInstance()
                        .getSportOfMatch(matchId);

        // An unknown match id opens nothing and leaves the keyboard as it is.
        if (match != null) {
            hideKeyboard();
            InfoPageFragment page =
                    InfoPageFragment.newInstance(
                            match.getId(),
                            selectedTab);
            page.setSelectionListener(listener);
            // The page replaces whatever has the content tag in the full content holder.
            FragmentNavigator.replaceFragmentByTag(
                    page,
                    requireActivity().getSupportFragmentManager(),
                    Constants.CONTENT_TAG,
                    R.id.content_holder_full,
                    true
            );
        }
    }

    /**
     * Shows the no-internet message to the user.
     */
    protected void showNoInternetAlert() {
        // The no-internet message uses code 8 with title and text string ids, and needs a
        // LoadingListener host.
        showDialogMessage(ApiResult.newBuilder()
                .setStatus(8)
                .setCount(R.string.no_internet_connection_title)
                .setCode(R.string.no_internet_connection_text)
                .build());
    }

    // endregion

    // region Loading

    /**
     * Returns the {@link BetViewModel} from the host activity's provider.
     *
     * @return the shared bet view model
     */
    public final BetViewModel getBetViewModel() {
        return obtainViewModel(BetViewModel.class);
    }

    /**
     * Returns the selected tab of the {@link MainActivity} host, or -1 for any other host.
     */
    protected int getSelectedTab() {
        if (getActivity() instanceof MainActivity) {
            // The host is already known to be a MainActivity, so the cast does not fail.
            return ((MainActivity) requireActivity()).getSelectedTab();
        }
        // Any other host gets -1 as the no-tab value.
        return -1;
    }

    /**
     * Forwards a loading flag to the registered {@link LoadingListener}.
     *
     * @param isLoading {@code true} to show the host activity's loading overlay
     */
    protected void setLoading(boolean isLoading) {
        if (loadingListener != null) {
            loadingListener.showLoading(isLoading);
        }
    }

    /**
     * Forwards a loading flag alongside a host view target to {@link LoadingListener}.
     *
     * @param isLoading {@code true} to show loading indicator
     * @param viewGroup loading view group
     */
    protected void setLoadingWithGroup(boolean isLoading, @NonNull ViewGroup viewGroup) {
        if (loadingListener != null) {
            loadingListener.showLoadingIn(isLoading, viewGroup);
        }
    }

    /**
     * Returns the view model of the given type scoped to the host activity, so it is shared
     * across the activity's fragments.
     *
     * @param modelType the view model class. Must extend {@link ViewModel}
     * @param <T>       the view model type
     * @return the view model instance
     */
    protected <T extends ViewModel> T obtainViewModel(Class<T> modelType) {
        // The provider is the host activity, so fragments of the same activity share one instance
        // per type.
        return new ViewModelProvider(requireActivity()).get(modelType);
    }

    // endregion

    // region Observers

    /**
     * Subscribes the fragment to a {@link BaseViewModel}'s loading state, alerts and close-request events.
     *
     * @param viewModel the fragment's view model
     */
    public void observeViewModel(@NonNull BaseViewModel viewModel) {
        // All six observers are tied to this fragment's lifecycle.
        viewModel.getLoadingState().observe(this, this::onLoadingChanged);
        viewModel.getLoadingInViewLiveData().observe(this, this::onLoadingPairChanged);
        viewModel.getDialogLiveData().observe(this, new EventObserver<>(this::showDialogMessage));
        viewModel.getLogoutLiveData().observe(this, this::onCloseRequested);
        viewModel.getMessageIdLiveData().observe(this, this::onMessageIdChanged);
        viewModel.getNavigationLiveData().observe(this, this::onNavigationRequested);
    }

    /**
     * Opens the screen of a menu item id through the host's drawer actions.
     */
    private void onNavigationRequested(Integer menuItemId) {
        if (menuItemId != null && getActivity() instanceof DrawerControl) {
            ((DrawerControl) getActivity()).handleMenuItem(menuItemId);
        }
    }

    /**
     * Observes the host activity's loading channel for the given owner.
     */
    protected void observeLoading(@NonNull LifecycleOwner owner,
                                  @NonNull Observer<Boolean> observer) {
        if (loadingObservable != null) {
            loadingObservable.observe(owner, observer);
        }
    }

    /**
     * Observes page entries from the host activity's channel for the given owner.
     */
    protected void observeBets(@NonNull LifecycleOwner owner,
                               @NonNull Observer<PageEntry> observer) {
        if (betObservable != null) {
            betObservable.observe(owner, observer);
        }
    }

    /**
     * Forever-variant counterpart of {@link #observeBets(LifecycleOwner, Observer)}.
     */
    protected void observeBetsForever(@NonNull Observer<PageEntry> observer) {
        if (betObservable != null) {
            // Forever observers are not removed by the lifecycle; the caller must remove them.
            betObservable.observeForever(observer);
        }
    }

    /**
     * Forever-variant counterpart of {@link #observeLoading(LifecycleOwner, Observer)}.
     */
    protected void observeLoadingForever(@NonNull Observer<Boolean> observer) {
        if (loadingObservable != null) {
            // Forever observers are not removed by the lifecycle; the caller must remove them.
            loadingObservable.observeForever(observer);
        }
    }

    /**
     * Removes an observer from the host activity's page entry channel.
     */
    protected void removeEventObserver(@NonNull Observer<PageEntry> observer) {
        if (betObservable != null) {
            betObservable.removeObserver(observer);
        }
    }

    /**
     * Removes an observer from the host activity's loading channel.
     */
    protected void removeRefreshObserver(@NonNull Observer<Boolean> observer) {
        if (loadingObservable != null) {
            loadingObservable.removeObserver(observer);
        }
    }

    /**
     * Observes the host activity's toggle source for the given owner.
     */
    protected void observeToggle(@NonNull LifecycleOwner owner,
                                 @NonNull Observer<Boolean> observer) {
        if (toggleObservable != null) {
            toggleObservable.observeState(owner, observer);
        }
    }

    /**
     * Removes an observer from the host activity's toggle source.
     */
    protected void removeToggleObserver(@NonNull Observer<Boolean> observer) {
        if (toggleObservable != null) {
            toggleObservable.removeStateObserver(observer);
        }
    }

    // endregion

    // region Workflow Methods

    /**
     * Attaches a click listener that only forwards clicks to {@code onClickListener} when a
     * network is available, and shows the no-internet alert otherwise.
     *
     * @param view            the button/view that triggers the action
     * @param onClickListener the real action to run when online
     */
    protected void setOnlineClickListener(View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(v -> onClickWhenOnline(onClickListener, v));
    }

    /**
     * Asks the host activity's {@link FragmentHost} to push {@code fragment} into the
     * given container.
     *
     * @param containerId the id of the layout to host the new fragment
     * @param fragment    the fragment to show
     */
    protected void openFragment(int containerId, Fragment fragment) {
        if (fragmentNavigator != null) {
            fragmentNavigator.showFragment(containerId, fragment);
        }
    }

    // endregion
}
