/*
 * Runs the app's main screen. A bottom navigation bar swaps the content_holder between the events,
 * e-sport, favorites, deposit and bet slip fragments, and a side drawer menu opens full-screen
 * pages in content_holder_full under the "leftDrawer" tag. onCreate wires view models, LiveData
 * observers, the chat, the jackpot socket callback and a local broadcast receiver; onStart and
 * onResume then pick the tab to show from saved state, intent extras and picture-in-picture state.
 * currentMenuItemId records the selected tab and is mirrored into BetTabSelector, and most
 * navigation and back-press branches read it. The activity also acts as the host its fragments
 * navigate through: page commands go through showFragment, and drawer and page events are exposed
 * as observable streams.
 */
package com.selvetia.totogaming.application.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.reactivex.disposables.CompositeDisposable;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.Constants;
import com.selvetia.totogaming.application.aboutapp.popup.ShowNotesDialogFragment;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.authentication.ReLoginFragment;
import com.selvetia.totogaming.application.authentication.phone.CupisIdentificationFragment;
import com.selvetia.totogaming.application.authentication.phone.CupisInnFragment;
import com.selvetia.totogaming.application.authentication.phone.InnIdentificationFragment;
import com.selvetia.totogaming.application.jalvedor.JalveDorFragment;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.details.sections.liveinfo.PipStateManager;
import com.selvetia.totogaming.application.events.EventsBaseFragment;
import com.selvetia.totogaming.application.events.EventsTabbedFragment;
import com.selvetia.totogaming.application.favorites.FavoritesFragment;
import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.application.notification.NotificationFragment;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.application.settings.SettingsFragment;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.chatvmprovide.ChatVmProvideActivity;
import com.selvetia.totogaming.jivosite.sdk.JivoActivity;
import com.selvetia.totogaming.jivosite.sdk.CommHandredActivity;
import com.selvetia.totogaming.model.enums.AppsType;
import com.selvetia.totogaming.model.enums.ClientStatusType;
import com.selvetia.totogaming.model.enums.CupisClientStatusType;
import com.selvetia.totogaming.model.rest.data.NotificationData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.CupisClientStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.garririo.ClientBetLossResponse;
import com.selvetia.totogaming.onlineChat.TalkMeChatActivity;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.xlivebet.sport.R;

import java.util.List;

import app.account.AccountStore;
import analytics.AnalyticsEvents;
import app.obnetro.JalveDorManager;
import jalvedor.ui.JalveDorBaseFragment;
import app.biometric.AuthCallback;
import app.biometric.BiometricAuthenticator;
import app.callus.CallBackFragment;
import app.betting.AppLiveData;
import app.betting.AppPreferences;
import app.betting.BetTabSelector;
import app.betting.SessionState;
import app.betting.SingleEventHub;
import app.betting.SportTreeRepository;
import app.databinding.DrawerHeaderBinding;
import app.databinding.MainDrawerBinding;
import app.databinding.VpnSnackbarBinding;
import deposit.DepositFragment;
import app.esport.EsportFragment;
import app.event.EventObserver;
import app.signin.FingerprintSignInFragment;
import app.insufficientfunds.InsufficientFundsDialog;
import host.DrawerControl;
import navigation.FragmentHost;
import navigation.LogoutCallback;
import jackpot.JackpotDialogFragment;
import jackpot.JackpotHelper;
import jackpot.JackpotState;
import app.socket.ItemEntry;
import app.socket.JackpotClient;
import app.socket.ResultListener;
import app.socket.SummaryEntry;
import livechat.LiveChatManager;
import livechat.ZopimChatHelper;
import app.lottery.LotteryWinFragment;
import app.menu.MenuFragmentFactory;
import app.dialog2.BaseMvvmFragment;
import app.menu.ObservableSource;
import app.events.ObservableData;
import app.events.PageEntry;
import app.events.SingleLiveEvent;
import app.ui.ProfileFragment;
import app.garririo.BetLossDetailFragment;
import app.garririo.DelayedBetLossFragment;
import app.util.AccountHelper;
import app.util.ApiResult;
import app.util.CollectionUtils;
import app.util.CurrencySymbols;
import app.util.DeviceUtils;
import app.util.DialogHelper;
import app.util.FragmentNavigator;
import app.util.NavigationMenuHelper;
import app.util.NetworkHelper;
import app.util.NumberFormatter;
import app.util.ViewHelper;

public final class MainActivity extends MainActivityBase implements NavigationView.OnNavigationItemSelectedListener,
        LogoutCallback, app.account.LogoutCallback, DrawerControl, FragmentHost, ObservableData<PageEntry>, ObservableSource<Boolean>,
        LiveChatManager.IntentLauncher {

    /**
     * Disposed in cleanupSession when the activity is destroyed; a disposed CompositeDisposable
     * disposes anything added later at once, so it is not reused after that.
     */
    @NonNull
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Registered in onCreate for "action_live_match_page_redirect" and unregistered in onDestroy,
     * so it only receives broadcasts while this activity exists.
     */
    @NonNull
    private final MatchDetailReceiver matchDetailReceiver = new MatchDetailReceiver();

    /**
     * One instance for the activity's life; every path that shows it checks isAdded first, so it
     * is never added twice.
     */
    @NonNull
    private final JalveDorFragment jalveDorFragment = JalveDorFragment.newInstance();
    @NonNull
    private final ProfileFragment profileFragment = ProfileFragment.newInstance();

    /**
     * Not final, because a repeated tap on the events tab swaps in a fresh instance and onDestroy
     * sets it to null.
     */
    private EventsTabbedFragment eventsTabbedFragment = EventsTabbedFragment.newInstance();

    /**
     * handleBottomNavSelection sets this to null on every tab change and only the e-sport case
     * creates it again, so a non-null value means e-sport was the last tab chosen; showFragment
     * and onBackPressed route to it when it is added.
     */
    private EsportFragment eSportFragment;

    /**
     * Kept in a field so that onDestroy can remove the same observer instance it registered with
     * LiveChatManager in onCreate.
     */
    @NonNull
    private final Observer<Boolean> keyboardObserver = this::onKeyboardVisibility;

    /**
     * Observed in onCreate; a true value shows the session-expired dialog when isGuestLoggedIn
     * reports true.
     */
    MutableLiveData<Boolean> sessionExpiredLiveData;

    private MainDrawerBinding binding;
    private DrawerHeaderBinding headerBinding;
    /**
     * Set by handleMenuItem to the page created for the chosen drawer item, which can be null, and
     * cleared when that page is popped or the deposit screen is opened.
     */
    private Fragment currentDrawerFragment;
    /**
     * The menu id of the selected bottom tab. handleBottomNavSelection updates it only after its
     * switch, so the cases inside still see the previous tab.
     */
    private int currentMenuItemId;

    /**
     * True after a fresh onCreate and after openFavorites. handleStartupTab and consumeOpenEvents
     * each reset it to false after use, and onStart treats it as a reason to switch to events.
     */
    private boolean openEventsOnResume;
    /**
     * True between onStart and onStop; MatchDetailReceiver uses it to choose between navigating in
     * place and relaunching the activity.
     */
    private boolean isStarted;
    /**
     * Set only by the biometric error callback in setupBiometric, and passed to
     * showBiometricDialog as its setup flag.
     */
    private boolean biometricEnabled = false;
    /**
     * Gate for handleNotification: while false, notification data stays stored so onBetLimitReady
     * can act on it later.
     */
    private boolean betLimitReady = false;
    /**
     * Non-null while the VPN warning is shown. showVpnSnackbar returns early when it is set, and
     * the dismiss callback clears it.
     */
    private Snackbar vpnSnackbar;
    /**
     * Set by openEvents and written into the events fragment's arguments by showEventsFragment,
     * which then resets it, so it applies to one showing only.
     */
    private boolean selectSportTab = false;
    // Tournament to open once the events tab is shown
    private String pendingTournamentId;
    /**
     * The fingerprint sign-in dialog while it is pending; onSecurityDialogResult dismisses it and
     * sets this to null, and onStart checks it before observing release notes.
     */
    private FingerprintSignInFragment securityDialog;
    private UserViewModel userViewModel;
    private JalveDorViewModel jalveDorViewModel;
    // The bet slip page whose amount field has focus; the focus is cleared when the bottom tab changes.
    private JalveDorBaseFragment focusedJalveDorFragment;
    private DrawerLayout drawerLayout;
    private TextView liveChatBadgeView;
    private TextView notificationBadgeView;

    /**
     * Created lazily by getBackNavigationCommands; always read it through that getter, because the
     * field is null until the first call.
     */
    private SingleLiveEvent<PageEntry> navigationCommands;
    /**
     * Created lazily by drawerEvents(); use that method, not the field, for the same reason.
     */
    private SingleLiveEvent<Boolean> drawerEvents;

    /**
     * Runs on every onResume. A "deposit" extra equal to "deposit_tag" opens the deposit tab.
     * Otherwise a pending openEventsOnResume forces the events tab once, and if neither applies
     * the tab stored in BetTabSelector is used.
     */
    private void handleStartupTab() {
        if (getIntent() != null && getIntent().getStringExtra("deposit") != null &&
                getIntent().getStringExtra("deposit").equals("deposit_tag")) {
            // openDepositScreen removes the "deposit" extra, so later resumes do not reopen the
            // deposit tab.
            openDepositScreen();
        } else {
            if (openEventsOnResume) {
                openEventsOnResume = false;
                currentMenuItemId = R.id.action_events;
                BetTabSelector.getInstance().setSelectedTab(R.id.action_events);
            } else {
                currentMenuItemId = BetTabSelector.getInstance().getSelectedTab();
            }
        }
        // Posts TRUE to the drawer event stream that observers registered through observeState
        // receive.
        if (ChequeRedactManager.getInstance().isEnabled()) {
            drawerEvents().setValue(Boolean.TRUE);
        }

        // The bet slip fragment is added directly if missing. The e-sport tab is reselected
        // instead, because its fragment is only created inside handleBottomNavSelection, which
        // setSelectedItemId triggers.
        if (currentMenuItemId == R.id.action_jalvedor && !jalveDorFragment.isAdded()) {
            FragmentNavigator.addFragment(jalveDorFragment, getSupportFragmentManager(), R.id.content_holder, false);
        } else if (currentMenuItemId == R.id.action_e_sport && eSportFragment == null) {
            selectBottomItem(currentMenuItemId);
        }
    }

    /**
     * Acts on a stored push notification by its type string: "4" opens a tournament, "3" a match,
     * "2" and "11" drawer items, "1" the deposit tab. Any other type does nothing. Nothing happens
     * until betLimitReady is true, and the stored data is cleared after any handling, so each
     * notification is acted on at most once.
     */
    private void handleNotification() {
        final NotificationData notificationData = AccountStore.getInstance().getNotificationData();
        if (notificationData != null && betLimitReady) {
            if (notificationData.getNotificationType() != null) {
                switch (notificationData.getNotificationType()) {
                    case "4":
                            // The notification value is parsed as an integer tournament id and
                            // mapped by SportTreeRepository; openSportEvent ignores a null result.
                            openSportEvent(SportTreeRepository.
                                    getInstance().getTournamentGIdById(Integer.parseInt(notificationData.getNotificationValue())));
                            break;
                    case "3":
                        // The events tab is selected first, unless it already is, so the match
                        // details open over the events screen.
                        if (currentMenuItemId != R.id.action_events) {
                            binding.bottomNavigation.setSelectedItemId(R.id.action_events);
                        }
                        openEventDetails(notificationData.getNotificationValue());
                        break;
                    case "2":
                        handleMenuItem(R.id.action_withdrawal);
                        break;
                    case "11":
                        handleMenuItem(R.id.action_bonus);
                        break;
                    case "1":
                        selectBottomItem(R.id.action_deposit);
                        break;

                }
            }
            // Cleared only inside the betLimitReady branch; while the gate is closed the data
            // stays for onBetLimitReady to replay.
            AccountStore.getInstance().setNotificationData(null);
        }
    }

    /**
     * Opens the external app through its package's launch intent when
     * FragmentNavigator.isBeloteEnabled reports true. Otherwise an update dialog is shown, but
     * only when appId is AppsType.BELOTE.
     */
    private void openBeloteApp(int appId) {
        if (FragmentNavigator.isBeloteEnabled(this)) {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.selvetia.belote");
            startActivity(launchIntent);
        } else if (appId == AppsType.BELOTE) {
            AppUpdateFragment appUpdateDialog = AppUpdateFragment.newInstance(appId);
            appUpdateDialog.showWithManager(getSupportFragmentManager());
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Same flow as openBeloteApp, for the package checked by isTotoEnabled, with the dialog shown
     * only for AppsType.PWAPP.
     */
    private void openPwApp(int appId) {
        if (FragmentNavigator.isTotoEnabled(this)) {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.toto.pwapp");
            startActivity(launchIntent);
        } else if (appId == AppsType.PWAPP) {
            AppUpdateFragment appUpdateDialog = AppUpdateFragment.newInstance(appId);
            appUpdateDialog.showWithManager(getSupportFragmentManager());
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Opens the URL held in the action_telegram string with ACTION_VIEW; an empty string makes
     * this a no-op.
     */
    private void openTelegram() {
        String url = getString(R.string.action_telegram);
        if (!TextUtils.isEmpty(url)) {
            Intent telegramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(telegramIntent);
        }
    }

    /**
     * Adds the notification list over the full-screen holder with back-stack entry true, so back
     * removes it, then closes the drawer.
     */
    private void openNotifications() {
        FragmentNavigator.addFragmentWithAnimation(NotificationFragment.newInstance(),
                getSupportFragmentManager(),
                R.id.content_holder_full,
                true, 2);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void openCallbackScreen() {
        FragmentNavigator.addFragmentWithAnimation(CallBackFragment.newInstance(),
                getSupportFragmentManager(),
                R.id.content_holder_full,
                true, 2);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Chat type 1: the Comm100 chat window, for the plan and site of the live chat config.
     */
    private void openLiveChatPage() {
        startActivity(new Intent(this, CommHandredActivity.class));
    }

    /**
     * The prompt pops up only when quick login is not yet configured for this session; otherwise
     * setupBiometric still runs, but without the dialog.
     */
    private void checkBiometricPrompt() {
        boolean isPopUp = !SessionState.getInstance().isQuickLoginConfigured(this);
        setupBiometric(this, isPopUp);
    }

    /**
     * When biometrics are not disabled and the device runs Android M or later, a
     * BiometricAuthenticator reports back. Status 1 enables biometrics; any other error status
     * enables them only if the device is secure. Success, help, an older device or disabled
     * biometrics all apply login option 0.
     */
    private void setupBiometric(@NonNull AppCompatActivity fragmentActivity, boolean isPopUp) {
        if (!SessionState.getInstance().isBiometricDisabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                new BiometricAuthenticator(fragmentActivity, new AuthCallback() {
                    @Override
                    public void onAuthError(int status) {
                        if (status == 1) {
                            biometricEnabled = true;
                            userViewModel.setPreference(true);
                        } else {
                            boolean isDeviceSecure = DeviceUtils.isDeviceSecure(MainActivity.this);
                            biometricEnabled = isDeviceSecure;
                            userViewModel.setPreference(isDeviceSecure);
                        }
                    }

                    @Override
                    public void onAuthSucceeded(BiometricPrompt.AuthenticationResult result) {
                        userViewModel.applyLoginOption(0);
                    }

                    @Override
                    public void onAuthHelp(String msg) {
                        userViewModel.applyLoginOption(0);
                    }
                });
            } else {
                userViewModel.applyLoginOption(0);
            }
        } else {
            userViewModel.applyLoginOption(0);
        }
        // The dialog gets biometricEnabled as it stands right after the authenticator is built.
        if (isPopUp) {
            showBiometricDialog(biometricEnabled);
        }
    }

    /**
     * Copies the signed-in user's numeric id as plain text. The clip label is the same string as
     * the toast, and nothing happens without user data.
     */
    private void copyUserId() {
        final UserData user = SessionState.getInstance().getUserData();
        int userId;
        if (user != null) {
            userId = user.getId();
            final String text = getString(R.string.text_copied_to_clipboard);
            final ClipData clip = ClipData.newPlainText(text, String.valueOf(userId));
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wires the UserViewModel and BetViewModel streams to this activity. reset runs only on a
     * fresh start, so a recreated activity keeps its view model state. The notification badge
     * observer is added only when notification history is enabled.
     */
    private void setupViewModels(final MainDrawerBinding binding, Bundle savedInstanceState) {
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.refreshConfigDependent(MainActivity.this);

        if (savedInstanceState == null) {
            userViewModel.reset();
        }

        // The two client status streams can each push an identification page into
        // content_holder_full.
        userViewModel.getClientStatus().observe(this, this::onClientStatusResponse);

        userViewModel.getCupisStatus().observe(this, this::onClientStatus);

        if (AccountHelper.shouldShowNotificationHistory()) {
            userViewModel.fetchNotificationUnread();
            AppLiveData.getInstance().getCounter().observe(this, this::updateNotificationBadge);
        }
        userViewModel.fetchLotteryUnseen();

        // Global user data updates both the main binding and the drawer header; the lambda
        // captures the binding passed in rather than the field.
        AppLiveData.getInstance().getUserData().observe(this, data -> onUserData(binding, data));

        userViewModel.getLotteryUnseenData().observe(this, this::onLotteryUnseen);
        BetViewModel viewModel = new ViewModelProvider(this).get(BetViewModel.class);
        viewModel.getPlaceBetEnabled().observe(this, this::onJalveDorState);
        viewModel.getDepositOptions().observe(this, new EventObserver<>(this::onDepositOptions));

        // Both view models are attached through MainActivityBase.attachViewModel after their
        // observers are in place.
        attachViewModel(userViewModel);
        attachViewModel(viewModel);

        // The bet loss observer uses the same condition as the fetchBetLoss(false) call and the
        // button setup in onCreate.
        if (getResources().getBoolean(R.bool.show_responsible_games) && SessionState.getInstance().isGuestLoggedIn()) {
            userViewModel.getBetLoss().observe(this, new EventObserver<>(this::onGarriRio));
        }
    }

    /**
     * Disposes subscriptions unless already disposed, then detaches this activity's observers from
     * the user view model; called from onDestroy.
     */
    private void cleanupSession() {
        if (!subscriptions.isDisposed()) {
            subscriptions.dispose();
        }

        userViewModel.removeObservers(this);
    }

    /**
     * Removes any "leftDrawer" page so the deposit content is not hidden behind it, then selects
     * the deposit tab, which runs handleBottomNavSelection to add DepositFragment.
     */
    private void openDepositScreen() {
        currentMenuItemId = R.id.action_deposit;
        final FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentNavigator.removeFragmentByTag(fragmentManager, "leftDrawer");

        binding.bottomNavigation.setSelectedItemId(currentMenuItemId);
        drawerLayout.closeDrawer(GravityCompat.START);

        currentDrawerFragment = null;

        getIntent().removeExtra("deposit");
    }

    /**
     * Builds the drawer header, wires its buttons and inflates the menu that matches the session:
     * menu_left_user when isGuestLoggedIn is true, menu_left_guest otherwise. onUserLoggedIn calls
     * this again after a forced logout.
     */
    private void setupDrawer(@NonNull MainDrawerBinding binding) {
        headerBinding = DrawerHeaderBinding.inflate(getLayoutInflater());
        headerBinding.setShowVerifyPrompt(AccountHelper.shouldShowVerifyPrompt(getApplicationContext()));

        // The four numbered header buttons all copy the user id, and both live bet buttons open
        // the same ProfileFragment instance.
        headerBinding.loginButton.setOnClickListener(this::onLoginClick);
        headerBinding.casinoButton.setOnClickListener(this::onCasinoClick);

        headerBinding.liveBetButton.setOnClickListener(this::onLiveBetClick);
        headerBinding.secondaryLiveBetButton.setOnClickListener(this::onSecondaryLiveBetClick);

        headerBinding.firstHeaderButton.setOnClickListener(this::onFirstHeaderClick);
        headerBinding.secondHeaderButton.setOnClickListener(this::onSecondHeaderClick);
        headerBinding.thirdHeaderButton.setOnClickListener(this::onThirdHeaderClick);
        headerBinding.fourthHeaderButton.setOnClickListener(this::onFourthHeaderClick);

        headerBinding.drawerItemView.setOnClickListener(this::onDrawerItemClick);

        final View headerView = headerBinding.getRoot();
        binding.navigationView.addHeaderView(headerView);

        binding.navigationView.inflateMenu(SessionState.getInstance().isGuestLoggedIn() ? R.menu.menu_left_user : R.menu.menu_left_guest);
        NavigationMenuHelper.configureDrawerMenu(binding.navigationView.getMenu(), this);
        // The toggle is used only as a drawer listener, with no toolbar, so the keyboard closes
        // whenever the drawer closes.
        binding.drawerLayout.addDrawerListener(new ActionBarDrawerToggle(this, binding.drawerLayout,
                null, R.string.navigation_drawer_open_label, R.string.navigation_drawer_close_label) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                closeKeyboard(view);
            }
        });

        binding.navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Sets the selection listener and removes label padding; a null view skips both.
     */
    @SuppressLint("NonConstantResourceId")
    private void setupBottomNavigation(BottomNavigationView bottomNavigationView) {
        if (bottomNavigationView != null) {
            bottomNavigationView.setOnItemSelectedListener(this::handleBottomNavSelection);
        }

        if (bottomNavigationView != null) {
            disableBottomLabelPadding(bottomNavigationView);
        }
    }

    /**
     * drawerLayout is set here, before any handler that calls drawerLayout.closeDrawer can run.
     */
    private void initNavigation(@NonNull MainDrawerBinding binding) {
        drawerLayout = binding.drawerLayout;

        setupBottomNavigation(binding.bottomNavigation);
        setupDrawer(binding);
    }

    /**
     * Logout goes through a confirmation dialog; onLogoutConfirmed does the work.
     */
    private void logout() {
        DialogHelper.showLogoutDialog(this, this::onLogoutConfirmed);
    }

    /**
     * Applies the option the user chose, drops the dialog, and only then starts observing release
     * notes, so the notes dialog follows the security dialog.
     */
    private void onSecurityDialogResult(int resultCode) {
        userViewModel.applyLoginOption(resultCode);
        securityDialog.dismiss();
        securityDialog = null;
        observeReleaseNotes();
    }

    /**
     * A non-cancelable dialog whose only button logs out through onDialogOk.
     */
    private void showSessionExpiredDialog() {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.DarkDialogTheme);
        builder.setPositiveButton(getString(R.string.label_ok), this::onDialogOk);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.session_expired_message));
        builder.show();
    }

    /**
     * The bet slip badge follows the size of the stakes list.
     */
    private void observeJalveDorCount() {
        JalveDorManager.getInstance().getStakesLiveData().observe(this, this::onJalveDorSelections);
    }

    private void observeReleaseNotes() {
        userViewModel.getReleaseNotes().observe(this, this::onReleaseNotes);
    }

    /**
     * Shows at most one VPN warning. It uses the layout_message container or falls back to the
     * window content, replaces the Snackbar's own views with a custom layout pinned to the top at
     * full width, and clears the field when that same Snackbar is dismissed.
     */
    private void showVpnSnackbar() {
        if (vpnSnackbar != null) {
            return;
        }

        final String textMessage = getString(R.string.disable_vpn_text);
        final String textMessageTitle = getString(R.string.disable_vpn_text_title);
        ViewGroup container = findViewById(R.id.layout_message);
        if (container == null) {
            container = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        }
        vpnSnackbar = Snackbar.make(container, "", Snackbar.LENGTH_LONG);

        final VpnSnackbarBinding vpnSnackbarBinding = VpnSnackbarBinding.inflate(LayoutInflater.from(this), null, false);
        // Removing the CoordinatorLayout behavior once shown turns off the Snackbar's
        // swipe-to-dismiss handling.
        vpnSnackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onShown(Snackbar snackbar) {
                final CoordinatorLayout.LayoutParams behaviorParams = (CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams();
                if (behaviorParams != null) {
                    behaviorParams.setBehavior(null);
                }
            }
        });
        final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) vpnSnackbar.getView();
        final ViewGroup.LayoutParams params = snackbarLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Top gravity is set on whichever LayoutParams type the parent gives, FrameLayout or
        // CoordinatorLayout.
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
        } else if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
        }
        vpnSnackbarBinding.titleView.setText(textMessageTitle);
        vpnSnackbarBinding.messageView.setText(textMessage);
        // The default message and action views and the background are removed, so only the
        // inflated VPN layout is visible.
        snackbarLayout.removeAllViews();
        snackbarLayout.setBackground(null);
        snackbarLayout.setLayoutParams(params);
        snackbarLayout.addView(vpnSnackbarBinding.getRoot(), 0);
        vpnSnackbarBinding.iconView.setVisibility(View.VISIBLE);
        vpnSnackbarBinding.iconView.setImageResource(R.drawable.ic_message_error);
        vpnSnackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                // The check on the same instance keeps a late dismiss from clearing a newer
                // Snackbar.
                if (vpnSnackbar == snackbar) {
                    vpnSnackbar = null;
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {
                super.onShown(snackbar);
            }
        });
        vpnSnackbar.show();
    }

    /**
     * Swaps the content_holder fragment for the chosen tab. Returning false tells
     * BottomNavigationView not to mark the item selected itself, which is why the item is checked
     * by hand first. Focus in a bet slip amount field is cleared before the switch.
     */
    private boolean handleBottomNavSelection(MenuItem menuItem) {
        menuItem.setChecked(true);
        hideDrawer();
        clearJalveDorFocus();

        // Cleared for every tab; only the e-sport case recreates it, so showFragment and back
        // handling stop routing to an old e-sport page.
        eSportFragment = null;
        switch (menuItem.getItemId()) {
            case R.id.action_favorites:
                FragmentNavigator.addFragment(FavoritesFragment.newInstance(), getSupportFragmentManager(), R.id.content_holder, false);
                hideDrawer();
                break;
            case R.id.action_deposit:
                FragmentNavigator.addFragment(DepositFragment.newInstance(), getSupportFragmentManager(), R.id.content_holder, false);
                NavigationMenuHelper.setCheckedNavItem(binding.navigationView, R.id.action_deposit);
                break;
            case R.id.action_jalvedor:
                if (!jalveDorFragment.isAdded()) {
                    FragmentNavigator.addFragment(jalveDorFragment, getSupportFragmentManager(), R.id.content_holder, false);
                }
                hideDrawer();
                break;
            case R.id.action_events:
                // A repeated tap on the events tab recreates the events fragment
                if (currentMenuItemId == R.id.action_events) {
                    FragmentNavigator.removeFragment(eventsTabbedFragment, getSupportFragmentManager(), false);
                    // Runs while eSportFragment is null, so the call reaches the old events
                    // fragment, or the page stream when cheque redact is enabled, before that
                    // fragment is replaced.
                    showFragment(0, null);
                    eventsTabbedFragment = EventsTabbedFragment.newInstance();
                }

                // Shown with fromRedirect true, no match redirect (FALSE, tab -1) and match id 0.
                showEventsFragment(eventsTabbedFragment, true, new androidx.core.util.Pair<>(Boolean.FALSE, -1), 0);
                getIntent().removeExtra("fromSplash");
                hideDrawer();
                break;
            case R.id.action_e_sport:
                if (eSportFragment == null) {
                    eSportFragment = EsportFragment.newInstance();
                }

                // eSportFragment was just created and is not yet added, so this showFragment call
                // still goes to the events fragment or the page stream.
                showFragment(0, null);
                FragmentNavigator.addFragment(eSportFragment, getSupportFragmentManager(), R.id.content_holder, false);
                break;
        }
        currentMenuItemId = menuItem.getItemId();
        BetTabSelector.getInstance().setSelectedTab(currentMenuItemId);

        // Back on events, the picture-in-picture flag is set only when a MatchDetailsFragment is
        // among the manager's fragments; any other tab clears it.
        if (currentMenuItemId == R.id.action_events) {
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (final Fragment fragment : fragments) {
                if (fragment instanceof MatchDetailsFragment) {
                    PipStateManager.getInstance().setInPipMode(true);
                    break;
                }
            }
        } else {
            PipStateManager.getInstance().setInPipMode(false);
        }

        return false;
    }

    /**
     * Leaves guest mode and opens the auth section with argument 0.
     */
    private void onLoginClick(View view) {
        SessionState.clearGuestMode(this);
        AuthenticationActivity.startAuthSection(this, 0);
    }

    /**
     * Logs the click, then opens the casino URL built by formatting the go_to_casino_url string
     * with the stored casino parameter.
     */
    private void onCasinoClick(View view) {
        AnalyticsEvents.logCasinoClick();
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format(getString(R.string.go_to_casino_url),
                        AppPreferences.getCasinoUrlParameter()))));

        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void onLiveBetClick(View view) {
        FragmentNavigator.addFragment(profileFragment, getSupportFragmentManager(), R.id.content_holder, true);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void onSecondaryLiveBetClick(View view) {
        FragmentNavigator.addFragment(profileFragment, getSupportFragmentManager(), R.id.content_holder, true);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void onFirstHeaderClick(View view) {
        copyUserId();
    }

    private void onSecondHeaderClick(View view) {
        copyUserId();
    }

    private void onThirdHeaderClick(View view) {
        copyUserId();
    }

    private void onFourthHeaderClick(View view) {
        copyUserId();
    }

    private void onDrawerItemClick(View view) {
        handleMenuItem(view.getId());
    }

    /**
     * Receives the raw stakes list from JalveDorManager; only its size is used.
     */
    private void onJalveDorSelections(List selections) {
        updateJalveDorBadge(selections.size());
    }

    /**
     * Acts only when AccountHelper.hasNewCupis reports true. FAST opens the INN form; SIMPLE or
     * STATICESIAANDSIMPLE open the identification form; any other value opens nothing.
     */
    private void onClientStatus(CupisClientStatusResponse cupisClientStatusResponse) {
        if (AccountHelper.hasNewCupis()) {
            if (cupisClientStatusResponse.getShowIdentificationForm() == CupisClientStatusType.FAST) {
                FragmentNavigator.addFragment(CupisInnFragment.newInstance(), getSupportFragmentManager(), R.id.content_holder_full, true);
            } else if (cupisClientStatusResponse.getShowIdentificationForm() == CupisClientStatusType.SIMPLE
                    || cupisClientStatusResponse.getShowIdentificationForm() == CupisClientStatusType.STATICESIAANDSIMPLE) {
                FragmentNavigator.addFragment(CupisIdentificationFragment.newInstance(), getSupportFragmentManager(), R.id.content_holder_full, true);
            }
        }
    }

    /**
     * A null user is ignored, so the bindings keep the last data. When the events fragment is
     * attached, its favorites count is refreshed too.
     */
    private void onUserData(MainDrawerBinding binding, UserData userData) {
        if (userData == null) {
            return;
        }
        binding.setUserData(userData);

        if (headerBinding != null) {
            headerBinding.setUserData(userData);
        }

        if (eventsTabbedFragment.isAdded()) {
            eventsTabbedFragment.updateFavoritesCount();
        }
    }

    /**
     * Shows one LotteryWinFragment per unseen result, so three results stack three dialogs.
     */
    private void onLotteryUnseen(List<LotteryUnseenResponse> lotteryUnseenResponses) {
        if (lotteryUnseenResponses != null) {
            for (LotteryUnseenResponse unseenResponse : lotteryUnseenResponses) {
                final LotteryWinFragment dialog = LotteryWinFragment.newInstance(unseenResponse, userViewModel);
                dialog.showWithManager(getSupportFragmentManager());
            }
        }
    }

    private void onJalveDorState(Boolean enabled) {
        binding.setPlaceBetEnabled(enabled);
        binding.executePendingBindings();
    }

    /**
     * Each deposit-options value opens the insufficient-funds dialog with those options.
     */
    private void onDepositOptions(DepositOptions options) {
        InsufficientFundsDialog.openDialog(getSupportFragmentManager(), options);
    }

    /**
     * The pair's first value chooses the view: TRUE opens the full BetLossDetailFragment page,
     * FALSE shows DelayedBetLossFragment with argument 5. The second value is cast to
     * ClientBetLossResponse in both cases.
     */
    private void onGarriRio(Pair response) {
        if ((Boolean) response.first) {
            FragmentNavigator.addFragment(BetLossDetailFragment.newInstance((ClientBetLossResponse) response.second),
                    getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true);
        } else {
            DelayedBetLossFragment.show((ClientBetLossResponse) response.second, 5, getSupportFragmentManager());
        }
    }

    /**
     * The INN identification page opens when a non-success status comes with the form flag set, or
     * when AccountHelper.requiresIdentification accepts the status.
     */
    private void onClientStatusResponse(ClientStatusResponse response) {
        if ((response.getStatus() != ClientStatusType.SUCCESS && response.getShowIdentificationForm())
                || AccountHelper.requiresIdentification(response.getStatus())) {
            FragmentNavigator.addFragment(InnIdentificationFragment.newInstance(),
                    getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true);
        }
    }

    /**
     * The notes dialog opens only for a non-empty list.
     */
    private void onReleaseNotes(List notes) {
        if (!CollectionUtils.isEmptyList(notes)) {
            ShowNotesDialogFragment.newInstance().showWithManager(getSupportFragmentManager());
        }
    }

    /**
     * Clears the shared token, then restarts from the splash screen with flag true.
     */
    @Override
    public void onLogout() {
        AppLiveData.getInstance().getUserToken().setValue(null);
        SplashActivity.start(this, true);
    }

    /**
     * The menu id of the selected bottom tab.
     */
    public int getSelectedTab() {
        return currentMenuItemId;
    }

    /**
     * Called when an amount field of a bet slip page gains focus.
     */
    public void setJalveDorFragment(JalveDorBaseFragment fragment) {
        focusedJalveDorFragment = fragment;
    }

    /**
     * Clears the focus of the registered amount field, so the page hides its keyboard.
     */
    private void clearJalveDorFocus() {
        if (focusedJalveDorFragment != null && focusedJalveDorFragment.getView() != null) {
            final View focused = focusedJalveDorFragment.getView().findFocus();
            if (focused != null) {
                focused.clearFocus();
            }
        }
        focusedJalveDorFragment = null;
    }

    /**
     * setSelectedItemId fires handleBottomNavSelection, so this adds the tab's fragment as well as
     * moving the highlight.
     */
    public void selectBottomItem(int menuItem) {
        binding.bottomNavigation.setSelectedItemId(menuItem);
    }

    public void openProfile() {
        handleMenuItem(R.id.profile);
    }

    /**
     * When the bet slip is already attached, its bets are refreshed instead of reselecting the
     * tab.
     */
    public void openJalveDor() {
        if (!jalveDorFragment.isAdded()) {
            binding.bottomNavigation.setSelectedItemId(R.id.action_jalvedor);
        } else {
            jalveDorFragment.refreshBets();
        }
    }

    /**
     * The flag is read later by handleStartupTab, which records events as the tab, or by
     * consumeOpenEvents, which selects it.
     */
    public void openFavorites() {
        openEventsOnResume = true;
        binding.bottomNavigation.setSelectedItemId(R.id.action_favorites);
    }

    /**
     * The flag set here ends up as "select_sport_tab" in the events fragment's arguments through
     * showEventsFragment.
     */
    public void openEvents() {
        selectSportTab = true;
        binding.bottomNavigation.setSelectedItemId(R.id.action_events);
    }

    @Override
    protected void onFullScreenChanged(boolean isFullScreen) {
        super.onFullScreenChanged(isFullScreen);
        // The bottom bar is removed from layout (GONE) in full screen and shown again when full
        // screen ends.
        binding.bottomNavigation.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
    }

    /**
     * Starts a fresh task with the "deposit" extra. handleStartupTab opens the deposit tab only
     * when the value is "deposit_tag".
     */
    public static void startWithDeposit(Context context, String deposit) {
        final Intent depositIntent = new Intent(context, MainActivity.class);
        depositIntent.putExtra("deposit", deposit);
        depositIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(depositIntent);
    }

    /**
     * "deep_link_data" is read once, in onCreate of a fresh start.
     */
    public static void startFromSplash(Activity activity, boolean fromSplash, String deepLinkData) {
        final Intent splashIntent = new Intent(activity, MainActivity.class);
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        splashIntent.putExtra("fromSplash", fromSplash);
        splashIntent.putExtra("deep_link_data", deepLinkData);
        activity.startActivity(splashIntent);
    }

    /**
     * Handles drawer and header item ids. Belote, deposit, notifications and the PW app return
     * true at once, and logout returns false. The other ids, including call, chat and telegram,
     * fall through to MenuFragmentFactory. Returning false from the navigation listener leaves the
     * drawer item unselected.
     */
    @Override
    public boolean handleMenuItem(int menuItemId) {
        switch (menuItemId) {
            case R.id.action_belote:
                openBeloteApp(AppsType.BELOTE);
                return true;
            case R.id.action_call_back:
                openCallbackScreen();
                break;
            case R.id.action_call_us:
                DeviceUtils.callSupport(this);
                break;
            case R.id.action_deposit:
                AppLiveData.getInstance().getMenuActionEvent().setValue(Boolean.TRUE);
                openDepositScreen();
                return true;
            // With a connection, the chat opens by the live chat config type: 0 shows the chat
            // view in this window, 1 to 4 launch their chat screens or helper, and 5 needs user
            // data, otherwise it opens the auth section with argument 1. A missing config or any
            // other type opens nothing.
            case R.id.action_live_chat:
                if (NetworkHelper.isConnected(this)) {
                    AnalyticsEvents.logLiveChatClick();
                    AppLiveData.getInstance().getMenuActionEvent().setValue(Boolean.TRUE);

                    final GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();

                    if (generalConfig != null && generalConfig.getLiveChat() != null) {
                        switch (generalConfig.getLiveChat().getType()) {
                            case 0:
                                LiveChatManager.getInstance().setWindowVisible(binding.chatView, true);
                                break;
                            case 1:
                                openLiveChatPage();
                                break;
                            case 2:
                                ZopimChatHelper.startChatWithoutConfig(this);
                                break;
                            case 3:
                                startActivity(new Intent(this, JivoActivity.class));
                                break;
                            case 4:
                                startActivity(new Intent(this, ChatVmProvideActivity.class));
                                break;
                            case 5:
                                if (SessionState.getInstance().getUserData() != null) {
                                    startActivity(new Intent(this, TalkMeChatActivity.class));
                                } else {
                                    SessionState.clearGuestMode(this);
                                    AuthenticationActivity.startAuthSection(MainActivity.this, 1);
                                }
                                break;
                        }
                    }
                } else {
                    // Offline, a message result with status 8 and the no-internet title and text
                    // is shown through showMessage.
                    showMessage(ApiResult
                            .newBuilder()
                            .setStatus(8)
                            .setCount(R.string.no_internet_connection_title)
                            .setCode(R.string.no_internet_connection_text)
                            .build());
                }

                break;
            case R.id.action_logout:
                logout();
                return false;
            case R.id.action_notification:
            case R.id.action_notification_melbet:
                openNotifications();
                return true;
            case R.id.action_pwapp:
                openPwApp(AppsType.PWAPP);
                return true;
            case R.id.action_telegram:
                openTelegram();
                break;
        }

        // Every id that reaches here is offered to the factory. A null result adds no page, but
        // currentDrawerFragment is still overwritten with null.
        final Fragment newDrawerFragment = MenuFragmentFactory.createFragment(menuItemId);
        currentDrawerFragment = newDrawerFragment;
        if (newDrawerFragment != null) {
            FragmentNavigator.replaceFragmentByTag(newDrawerFragment, getSupportFragmentManager(), "leftDrawer",
                    R.id.content_holder_full, true);
        }
        // The events and e-sport fragments are told a menu page was opened; onBackPressed makes
        // the matching calls when it is closed.
        eventsTabbedFragment.refreshDetails();

        if (eSportFragment != null) {
            eSportFragment.onMenuPageOpened();
        }

        drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Drawer events go through drawerEvents(), so observing creates the stream on first use.
     */
    @Override
    public void observeState(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
        drawerEvents().observe(owner, observer);
    }

    @Override
    public void removeStateObserver(@NonNull Observer<Boolean> observer) {
        drawerEvents().removeObserver(observer);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return handleMenuItem(menuItem.getItemId());
    }

    /**
     * Both closeMenu and hideDrawer only sync the drawer's checked item with the bottom bar;
     * neither closes the drawer.
     */
    public void closeMenu() {
        NavigationMenuHelper.syncNavSelection(binding.navigationView, binding.bottomNavigation);
    }

    public void hideDrawer() {
        NavigationMenuHelper.syncNavSelection(binding.navigationView, binding.bottomNavigation);
    }

    /**
     * On first use, takes the live chat menu item's action view as a white, vertically centred
     * TextView. Later calls only set the text, and any value of zero or less clears it.
     */
    public void updateLiveChatBadge(int value) {
        if (liveChatBadgeView == null) {
            final MenuItem liveChatMenuItem = binding.navigationView.getMenu().findItem(R.id.action_live_chat);
            liveChatBadgeView = (TextView) liveChatMenuItem.getActionView();
            liveChatBadgeView.setTextColor(Color.WHITE);

            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            liveChatBadgeView.setLayoutParams(layoutParams);
        }
        liveChatBadgeView.setText(value > 0 ? String.valueOf(value) : null);
    }

    /**
     * Same lazy setup as the chat badge, for the notification menu item; fed by the counter
     * observed in setupViewModels.
     */
    public void updateNotificationBadge(int value) {
        if (notificationBadgeView == null) {
            final MenuItem notificationMenuItem = binding.navigationView.getMenu().findItem(R.id.action_notification);
            notificationBadgeView = (TextView) notificationMenuItem.getActionView();
            notificationBadgeView.setTextColor(Color.WHITE);

            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            notificationBadgeView.setLayoutParams(layoutParams);
        }
        notificationBadgeView.setText(value > 0 ? String.valueOf(value) : null);
    }

    @Override
    public void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Results come back through onActivityResult, which passes them to the chat view first.
     */
    @Override
    public void launch(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Reacts only to an explicit false from the chat-active stream; null and true are ignored.
     */
    private void onKeyboardVisibility(Boolean visible) {
        if (visible != null && !visible) {
            closeKeyboard(binding.chatView);
            hideDrawer();
        }
    }

    /**
     * The push token from the Firebase success listener is sent with the client app data.
     */
    private void onTokenReceived(String newToken) {
        userViewModel.updateClientAppData(newToken);
    }

    /**
     * A null id is ignored. On the events tab the tournament opens at once; otherwise it is parked
     * and the events tab selected. For example, id "T1" from the deposit tab is stored, then
     * showEventsFragment puts it in "notification_tournament_id" and clears it.
     */
    private void openSportEvent(String tournamentId) {
        if (tournamentId != null) {
            if (currentMenuItemId == R.id.action_events) {
                eventsTabbedFragment.openTournament(tournamentId);
            } else {
                pendingTournamentId = tournamentId;
                selectBottomItem(R.id.action_events);
            }
        }
    }

    /**
     * Accepts only a non-empty all-digit string. isEmpty is checked because TextUtils.isDigitsOnly
     * returns true for an empty string. "123" parses to short id 123, which is mapped to a match
     * id; an unknown id or an unknown match stops here.
     */
    private void openEventDetails(final String id) {
        if (id == null || TextUtils.isEmpty(id) || !TextUtils.isDigitsOnly(id)) {
            return;
        }

        Integer gId = SportTreeRepository.getInstance().getMatchIdByShortId(Integer.parseInt(id));
        if (gId == null) {
            return;
        }

        if (SportTreeRepository.getInstance().getMatch(gId) != null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentNavigator.addFragmentWithAnimation(MatchDetailsFragment.newInstance(gId),
                    fragmentManager,
                    R.id.event_child_container,
                    true, 2);
        }
    }

    /**
     * Called from onCreate with the current stake count, then from the stakes observer on each
     * change.
     */
    private void updateJalveDorBadge(int value) {
        binding.bottomNavigation.setBadgeCount(2, value);
    }

    /**
     * A true session event for a session with user data either forces a logout or asks the user to
     * log in again. A forced logout resets guest mode and the user, posts to the logout stream,
     * rebuilds the drawer and clears the header.
     */
    private void onUserLoggedIn(SessionState sessionState, Boolean isSessionActive) {
        if (isSessionActive && sessionState.getUserData() != null) {
            if (AppPreferences.isLogoutRequired()) {
                AccountHelper.logout(this, this);
                userViewModel.getLogoutLiveData().postValue(Boolean.TRUE);

                SessionState.clearGuestMode(this);
                SessionState.getInstance().setGuestMode(this, 0);
                SessionState.getInstance().setUserData(null);

                setupDrawer(binding);

                if (headerBinding != null) {
                    headerBinding.setUserData(null);
                    headerBinding.executePendingBindings();
                }
            } else {
                ReLoginFragment.newInstance().showWithManager(getSupportFragmentManager());
            }
        }
    }

    /**
     * The flag is stored before handleNotification runs, because that method reads it; a true
     * value replays any stored notification and restores the bet slip.
     */
    private void onBetLimitReady(Boolean isBetLimitReady) {
        betLimitReady = isBetLimitReady;
        handleNotification();

        if (isBetLimitReady) {
            jalveDorViewModel.restoreJalveDor();
        }
    }

    /**
     * A true value shows the dialog only when isGuestLoggedIn reports true.
     */
    private void onSessionExpired(Boolean isSessionExpired) {
        if (isSessionExpired) {
            if (SessionState.getInstance().isGuestLoggedIn()) {
                showSessionExpiredDialog();
            }
        }
    }

    private void onDialogOk(DialogInterface d, int option) {
        d.dismiss();
        AccountHelper.logout(this, this);
    }

    private void onLogoutConfirmed(DialogInterface dialogInterface) {
        // The session ends on the server first: the local sign-out clears the token its request carries.
        userViewModel.fetchDefaults(() -> AccountHelper.logout(this, this));
        dialogInterface.dismiss();
    }

    /**
     * Zeroes the padding of each item's large label. The first child is cast to
     * BottomNavigationMenuView and every child of that to BottomNavigationItemView; a missing
     * first child skips the work.
     */
    public void disableBottomLabelPadding(@NonNull BottomNavigationView bottomNavigationView) {
        final ViewGroup bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        if (bottomNavigationMenuView == null) {
            return;
        }
        for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
            final BottomNavigationItemView bottomNavigationItemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(i);
            final View largeLabel = bottomNavigationItemView.findViewById(R.id.navigation_bar_item_large_label_view);
            if (largeLabel instanceof TextView) {
                largeLabel.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * The responsible gaming button asks for bet loss with true, unlike the false request made in
     * onCreate.
     */
    private void onResponsibleClick(View view) {
        userViewModel.fetchBetLoss(true);
    }

    /**
     * Routes a page command: to e-sport when that fragment is added, else to the events fragment,
     * or, when cheque redact is enabled, to the page stream as a PageEntry for its observers.
     */
    @Override
    public void showFragment(int holderId, Fragment fragment) {
        if (eSportFragment != null && eSportFragment.isAdded()) {
            eSportFragment.applyFragmentAction(holderId, fragment);
            return;
        }
        if (!ChequeRedactManager.getInstance().isEnabled()) {
            eventsTabbedFragment.applyFragmentAction(holderId, fragment);
        } else {
            getBackNavigationCommands().setValue(new PageEntry(holderId, fragment));
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<PageEntry> observer) {
        // The three ObservableData methods all go through getBackNavigationCommands, so observers
        // registered before any command still share the stream that showFragment posts to.
        getBackNavigationCommands().observe(owner, observer);
    }

    @Override
    public void observeForever(@NonNull Observer<PageEntry> observer) {
        getBackNavigationCommands().observeForever(observer);
    }

    @Override
    public void removeObserver(@NonNull Observer<PageEntry> observer) {
        getBackNavigationCommands().removeObserver(observer);
    }

    @NonNull
    public SingleLiveEvent<PageEntry> getBackNavigationCommands() {
        if (navigationCommands == null) {
            navigationCommands = new SingleLiveEvent<>();
        }
        return navigationCommands;
    }

    @NonNull
    public SingleLiveEvent<Boolean> drawerEvents() {
        if (drawerEvents == null) {
            this.drawerEvents = new SingleLiveEvent<>();
        }
        return this.drawerEvents;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chat view sees results before the base class, which covers requests started through
        // launch().
        binding.chatView.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back is handled in order: close an open drawer, let the chat view go back, leave an overlay
     * fragment to the default handling, pop a "leftDrawer" page, and finally apply the current
     * tab's rule. The selection sync at the end runs for every case except the drawer and overlay
     * ones.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (!binding.chatView.goBack()) {
                final Fragment f = getSupportFragmentManager().findFragmentByTag(Constants.OVERLAY_FRAGMENT_TAG);
                if (f != null && f.isAdded()) {
                    super.onBackPressed();
                    return;
                }

                // Before the drawer page is popped, e-sport is told the menu page closed and the
                // events fragment shows its details again, mirroring handleMenuItem.
                final Fragment leftDrawerFragment = getSupportFragmentManager().findFragmentByTag("leftDrawer");
                if (leftDrawerFragment != null && leftDrawerFragment.isAdded()) {
                    if (eSportFragment != null && eSportFragment.isAdded()) {
                        eSportFragment.onMenuPageClosed();
                    }
                    if (eventsTabbedFragment.isAdded()) {
                        eventsTabbedFragment.showDetails();
                        hideDrawer();
                    }
                    super.onBackPressed();
                    currentDrawerFragment = null;
                } else {
                    if (currentMenuItemId == R.id.action_events) {
                        // On events, the fragment handles back first; true means nothing was left
                        // for it, so handleBack runs.
                        if (eventsTabbedFragment.handleBackPress()) {
                            handleBack();
                        }
                    } else if (currentMenuItemId == R.id.action_e_sport) {
                        final EventsBaseFragment<?> esport = eSportFragment;
                        // On e-sport, a true result moves to the events tab rather than leaving.
                        if (esport != null && esport.handleBackPress()) {
                            binding.bottomNavigation.setSelectedItemId(R.id.action_events);
                        }
                    } else if (ChequeRedactManager.getInstance().isEnabled()) {
                        getBackNavigationCommands().setValue(null);
                    } else if (getSupportFragmentManager().getFragments().size() > 2) {
                        super.onBackPressed();
                    } else {
                        binding.bottomNavigation.setSelectedItemId(R.id.action_events);
                        hideDrawer();
                    }
                }
            }
            hideDrawer();
        }
    }

    /**
     * With an empty back stack, back asks to exit through a dialog; otherwise the default handling
     * pops.
     */
    private void handleBack() {
        final int appeared = getSupportFragmentManager().getBackStackEntryCount();
        if (appeared == 0) {
            DialogHelper.showExitDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Selects the events tab once if openEventsOnResume is pending, and clears the flag.
     */
    public void consumeOpenEvents() {
        if (openEventsOnResume) {
            openEventsOnResume = false;
            binding.bottomNavigation.setSelectedItemId(R.id.action_events);
        }
    }

    public int getBottomNavHeight() {
        return ViewHelper.getHeight(binding.bottomNavigation);
    }

    public void setDrawerLockMode(int lockMode) {
        binding.drawerLayout.setDrawerLockMode(lockMode);
    }

    /**
     * Marks the stored notification with its id and client id, then tries to act on it; acting
     * waits on betLimitReady.
     */
    public void handleNotificationData() {
        final NotificationData notificationData = AccountStore.getInstance().getNotificationData();

        if (notificationData != null) {
            userViewModel.updateNotificationState(notificationData.getNotificationId(), notificationData.getClientId());
            handleNotification();
        }
    }

    @Override
    @SuppressLint("SwitchIntDef")
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that views created from then on use AppTheme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        // Shared LiveData is reset here and again in onDestroy, so this activity starts and ends
        // without values left from an earlier instance.
        AppLiveData.getInstance().reset();
        SportTreeRepository.getInstance().startUpdates();

        jalveDorViewModel = new ViewModelProvider(this).get(JalveDorViewModel.class);
        SportTreeRepository.getInstance().addListener(this);
        // The user's balance tracking starts with the main screen, whichever way the user signed in.
        SportTreeRepository.getInstance().unsubscribe();
        overridePendingTransition(0, 0);
        currentMenuItemId = BetTabSelector.getInstance().getSelectedTab();

        // A restored activity without general config goes to authentication and finishes.
        if (savedInstanceState != null && SessionState.getInstance().getGeneralConfig() == null) {
            AuthenticationActivity.startAuth(this);
            finish();
        }

        // After a restore, the "leftDrawer" fragment is looked up from the saved state and a
        // SettingsFragment is added over the full holder.
        if (savedInstanceState != null) {
            currentDrawerFragment = getSupportFragmentManager().getFragment(savedInstanceState, "leftDrawer");
            FragmentNavigator.addFragment(SettingsFragment.newInstance(),
                    getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true);
        }
        // Only a fresh start asks for the events tab on resume.
        openEventsOnResume = savedInstanceState == null;

        // The binding is created before setupViewModels and initNavigation, which both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setupViewModels(binding, savedInstanceState);
        observeJalveDorCount();

        FirebaseMessaging.getInstance()
                .getToken()
                .addOnSuccessListener(this, this::onTokenReceived);

        // betLimitReady is still false here, so this only reports the notification state; acting
        // on it waits for onBetLimitReady, which comes after drawerLayout is set.
        handleNotificationData();
        initNavigation(binding);

        // After a restore, these three tabs are reselected so their fragments are added again;
        // events is handled in onStart and e-sport in handleStartupTab.
        if (savedInstanceState != null) {
            final int menuId = currentMenuItemId;
            if (menuId == R.id.action_jalvedor ||
                    menuId == R.id.action_deposit ||
                    menuId == R.id.action_favorites) {
                selectBottomItem(menuId);
            }
        }

        initBase();

        if (!SessionState.getInstance().isBiometricDisabled()) {
            checkBiometricPrompt();
        }

        // Chat type 0 sets up the in-window chat view and watches its active state with
        // keyboardObserver; type 2 initialises its helper. Other types need no setup here.
        final GeneralConfig generalConfig = SessionState.getInstance().getGeneralConfig();

        if (generalConfig != null && generalConfig.getLiveChat() != null) {
            switch (generalConfig.getLiveChat().getType()) {
                case 0:
                    LiveChatManager liveManager = LiveChatManager.getInstance();
                    liveManager.setUpChat(binding.chatView);
                    liveManager.setListener(this);
                    liveManager.observeChatActive(this, keyboardObserver);
                    break;
                case 2:
                    ZopimChatHelper.initZopim(this);
                    break;
            }
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(matchDetailReceiver, new IntentFilter("action_live_match_page_redirect"));
        // Seeds the badge with the current stake count before the stakes observer reports a
        // change.
        updateJalveDorBadge(JalveDorManager.getInstance().getStakes().size());
        final SessionState session = SessionState.getInstance();
        // The session captured here is the same SessionState singleton that onUserLoggedIn checks
        // for user data.
        AppLiveData.getInstance().getSessionEvent().observe(this, loggedOn -> onUserLoggedIn(session, loggedOn));

        JackpotClient.getInstance().setResultCallback(new ResultListener() {
            @Override
            public void onSummary(SummaryEntry summaryEntry) {
                // Matches the summary against the current jackpot list. An own win opens one
                // dialog, tagged with the class name so a second summary does not stack another;
                // other wins post a formatted message with name, amount and currency symbol.
                final JackpotState jackpotResult =
                        JackpotHelper.getInstance().findJackpotState((List) AppLiveData.getInstance().getJackpots().getValue(),
                                summaryEntry);
                if (jackpotResult.isOwnWin()) {
                    if (getSupportFragmentManager().findFragmentByTag(JackpotDialogFragment.class.getName()) == null) {
                        JackpotDialogFragment.newInstance(jackpotResult.getName(), jackpotResult.getAmount())
                                .show(getSupportFragmentManager(), JackpotDialogFragment.class.getName());
                    }
                } else {
                    final String jackpotAmount = NumberFormatter.formatDecimalHash(jackpotResult.getAmount());
                    final String currencySymbol = CurrencySymbols.getCurrencySymbol();
                    userViewModel.postFormattedMessage(getResources().getString(R.string.another_user_win_jackpot),
                            jackpotResult.getName(), jackpotAmount, currencySymbol);
                }
            }

            @Override
            public void onEntries(final List<ItemEntry> entries) {
                // Entry updates change the amounts in the shared jackpot list that onSummary
                // reads.
                JackpotHelper.getInstance().applyAmounts
                        ((List) AppLiveData.getInstance().getJackpots().getValue(), entries);
            }
        });

        userViewModel.getDialogLiveData().observe(this, new EventObserver<ApiResult>(this::showMessage));
        // The bet loss fetch and its button follow the same condition as the observer added in
        // setupViewModels.
        if (getResources().getBoolean(R.bool.show_responsible_games) && SessionState.getInstance().isGuestLoggedIn()) {
            userViewModel.fetchBetLoss(false);
            binding.garriRioButton.setVisibility(View.VISIBLE);
            binding.garriRioButton.setOnClickListener(this::onResponsibleClick);
        }

        // LiveData gives the latest stored value once the activity is active, so a value set
        // before this line still reaches onBetLimitReady.
        AppLiveData.getInstance().getBetLimitReady().observe(this, this::onBetLimitReady);
        sessionExpiredLiveData.observe(this, this::onSessionExpired);
        // Notification permission is requested only on Android 13 or later, and only when not yet
        // granted.
        requestNotificationPermission();
        SportTreeRepository.getInstance().refreshIfEmpty();
        userViewModel.observe(this);
        // The deep link is followed only on a fresh start, so recreation does not open the page
        // again.
        if (savedInstanceState == null) {
            openDeepLink(getIntent().getStringExtra("deep_link_data"));
        }
    }

    /**
     * The link the app was opened with, carried from the splash through the login: its last path
     * segment names a drawer page as the menu ids do (".../promotions?id=7" opens the promotions).
     */
    private void openDeepLink(String deepLinkData) {
        if (deepLinkData != null) {
            // getIdentifier returns 0 when no id resource has that name, and then nothing opens. A
            // link with no path gives a null segment, which String.valueOf turns into the text
            // "null" and looks up like any other name.
            final int pageId = getResources().getIdentifier(String.valueOf(Uri.parse(deepLinkData).getLastPathSegment()), "id", getPackageName());
            if (pageId != 0) {
                handleMenuItem(pageId);
            }
        }
    }

    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 123);
            }
        }
    }

    /**
     * Detaches observers and the receiver, drops fragment, view and dialog references, resets
     * shared LiveData and unbinds both bindings before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        cleanupSession();
        LiveChatManager.getInstance().removeChatActiveObserver(keyboardObserver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(matchDetailReceiver);
        SingleEventHub.getInstance().clear();
        userViewModel.removeObservers(this);
        jalveDorViewModel.removeObservers(this);
        eSportFragment = null;
        currentDrawerFragment = null;
        eventsTabbedFragment = null;

        securityDialog = null;
        focusedJalveDorFragment = null;

        if (headerBinding != null) {
            headerBinding.unbind();
            headerBinding = null;
        }

        liveChatBadgeView = null;
        notificationBadgeView = null;
        AppLiveData.getInstance().reset();

        if (binding != null) {
            binding.unbind();
            binding = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The marker tells onStart not to add the events fragment again for this intent; setIntent
        // makes later getIntent calls see the new extras.
        super.onNewIntent(intent);
        intent.putExtra("start_from_on_new_intent", true);
        setIntent(intent);
        handleNotificationData();
    }

    /**
     * With the VPN check on, the warning is dismissed when there is no VPN and a connection, and
     * shown when a VPN is active or there is no connection. The tab is resolved after that.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (DeviceUtils.isVpnCheckEnabled()) {
            if (!NetworkHelper.isVpnActive(this) && NetworkHelper.isConnected(this)) {
                if (vpnSnackbar != null) {
                    vpnSnackbar.dismiss();
                    vpnSnackbar = null;
                }
            } else {
                showVpnSnackbar();
            }
        }

        handleStartupTab();
    }

    @Override
    @SuppressLint("SwitchIntDef")
    protected void onStart() {
        super.onStart();
        if (securityDialog != null && !securityDialog.isAdded()) {
            observeReleaseNotes();
        }

        isStarted = true;

        final Intent intent = getIntent();
        final int matchTab = intent.getIntExtra("match_detail_tab", 0);

        int matchId = 0;
        boolean redirectEvents = false;
        switch (matchTab) {
            case 0:
                final PipStateManager.PipState pipState = PipStateManager.getInstance().getActiveState();
                matchId = pipState.getMatchId();
                redirectEvents = pipState.isLoading();
                pipState.setLoading(false);
                break;
            case 2:
                final PipStateManager.PipState betBuilderPipState = PipStateManager.getInstance().getIdleState();
                matchId = betBuilderPipState.getMatchId();
                redirectEvents = betBuilderPipState.isLoading();
                betBuilderPipState.setLoading(false);
                break;
        }

        // For example, tab 2 with idle state match 55 still loading gives matchId 55 and a
        // redirect. From the deposit tab this selects events; on events, the fragment is shown
        // with that redirect unless the intent came through onNewIntent.
        if ((currentMenuItemId == R.id.action_events
                || openEventsOnResume || redirectEvents)) {
            if (currentMenuItemId == R.id.action_events) {
                if (!intent.getBooleanExtra("start_from_on_new_intent", false)) {
                    showEventsFragment(eventsTabbedFragment, false,
                            new androidx.core.util.Pair<>(intent.getBooleanExtra("redirect_to_match", false), matchTab),
                            matchId);
                }
            } else {
                binding.bottomNavigation.setSelectedItemId(R.id.action_events);
            }

            // The redirect extras are reset on the stored intent so the next onStart does not
            // repeat them.
            intent.putExtra("start_from_on_new_intent", false);
            intent.putExtra("redirect_to_match", false);
            setIntent(intent);
        }
    }

    /**
     * Checks the events item, records the tab and hands the fragment six arguments: pending
     * tournament, the redirect flag, match redirect, detail tab (-1 when null), match id and the
     * sport tab flag. The pending tournament and sport tab flag are cleared after use.
     */
    private void showEventsFragment(@NonNull final BaseMvvmFragment fragment,
                                    boolean fromRedirect,
                                    @NonNull final androidx.core.util.Pair<Boolean, Integer> redirectInfo,
                                    int matchId) {
        binding.bottomNavigation.getMenu().findItem(R.id.action_events).setChecked(true);
        currentMenuItemId = R.id.action_events;
        BetTabSelector.getInstance().setSelectedTab(currentMenuItemId);

        Bundle args = new Bundle(6);
        args.putString("notification_tournament_id", pendingTournamentId);
        args.putBoolean("sport_tree_data_is_available_key", fromRedirect);
        args.putBoolean("redirect_to_match", redirectInfo.first != null && redirectInfo.first);
        args.putInt("match_detail_tab", redirectInfo.second != null ? redirectInfo.second : -1);
        args.putInt("match_gid_key", matchId);
        args.putBoolean("select_sport_tab", selectSportTab);
        fragment.setArguments(args);

        FragmentNavigator.addFragment(fragment, getSupportFragmentManager(), R.id.content_holder, false);

        pendingTournamentId = null;
        selectSportTab = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared so MatchDetailReceiver relaunches the activity instead of navigating while
        // stopped.
        isStarted = false;
    }

    /**
     * The dialog result goes to onSecurityDialogResult, which dismisses it and clears the field.
     */
    public void showBiometricDialog(boolean isSetup) {
        securityDialog = FingerprintSignInFragment.newInstance(isSetup);
        securityDialog.setListener(this::onSecurityDialogResult);
        securityDialog.showWithManager(getSupportFragmentManager());
    }

    /**
     * Handles the local match redirect broadcast. While started, it resolves the match id from
     * picture-in-picture state by tab and opens details on events or e-sport, or shows events with
     * a redirect. While stopped, it starts this activity again with the redirect extras for
     * onStart to use.
     */
    private final class MatchDetailReceiver extends BroadcastReceiver {

        @SuppressLint("SwitchIntDef")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int matchId = 0;
                final int matchTab = intent.getIntExtra("match_detail_tab", 0);

                if (isStarted) {
                    switch (matchTab) {
                        case 0:
                            matchId = PipStateManager.getInstance().getActiveState().getMatchId();
                            break;
                        case 2:
                            matchId = PipStateManager.getInstance().getIdleState().getMatchId();
                            break;
                    }

                    // On events or e-sport with a match, the picture-in-picture state is reset,
                    // and details open only when SportTreeRepository knows the match.
                    if (currentMenuItemId == R.id.action_events && matchId != 0) {
                        PipStateManager.getInstance().reset();

                        if (SportTreeRepository.getInstance().getMatch(matchId) != null) {
                            FragmentNavigator.addFragmentWithAnimation(MatchDetailsFragment.newRedirectInstance(false, matchId, matchTab),
                                    getSupportFragmentManager(),
                                    R.id.event_child_container,
                                    true, 2);
                        }
                    } else if (currentMenuItemId == R.id.action_e_sport && matchId != 0) {
                        PipStateManager.getInstance().reset();

                        if (SportTreeRepository.getInstance().getMatch(matchId) != null) {
                            FragmentNavigator.addFragmentWithAnimation(MatchDetailsFragment.newEsportInstance(matchId),
                                    getSupportFragmentManager(),
                                    R.id.event_child_container,
                                    true, 2);
                        }
                    } else if (eventsTabbedFragment != null) {
                        // On any other tab, or with match id 0, the events fragment is shown with
                        // a redirect to the broadcast's tab.
                        showEventsFragment(eventsTabbedFragment, true,
                                new androidx.core.util.Pair<>(Boolean.TRUE, matchTab), matchId);
                    }
                } else {
                    final Intent startIntent = new Intent(MainActivity.this, MainActivity.class);
                    startIntent.putExtra("match_detail_tab", intent.getIntExtra("match_detail_tab", 0));
                    startIntent.putExtra("redirect_to_match", true);
                    // SINGLE_TOP with CLEAR_TOP reuses an existing instance through onNewIntent
                    // instead of stacking a new one.
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(startIntent);
                }
            }
        }
    }
}
