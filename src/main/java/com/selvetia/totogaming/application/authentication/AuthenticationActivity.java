/*
 * Entry activity for signing in. onCreate reads the launch extras, sets up the view model
 * observers and the embedded chat, then shows QuickSignInFragment when an Android Account with a
 * stored login and password was passed, and AuthenticationFragment otherwise. View model events
 * drive what happens next: a loaded user starts MainActivity with any deep link, a logout shows
 * the login fragment again, a loaded config can sign in the session user, and the pending flag
 * adds the support screen. addAccount writes the signed-in account to AccountManager under keys
 * that loginWithAccount reads back later.
 */
package com.selvetia.totogaming.application.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.account.SelvetiaAccount;
import com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.chatvmprovide.ChatVmProvideActivity;
import com.selvetia.totogaming.jivosite.sdk.JivoActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.onlineChat.TalkMeChatActivity;
import com.xlivebet.sport.R;

import app.betting.AppLiveData;
import app.betting.AppPreferences;
import app.betting.SessionState;

import app.util.DeviceUtils;
import app.util.DialogHelper;
import app.util.FragmentNavigator;

import app.signin.BetShopFragment;

import app.databinding.ChatWindowBinding;

import livechat.LiveChatManager;
import livechat.ZopimChatHelper;

import support.SupportFragment;
import com.selvetia.totogaming.jivosite.sdk.CommHandredActivity;

/**
 * Activity to carry different fragments.
 *
 */
public final class AuthenticationActivity extends AuthenticationActivityBase implements LiveChatManager.IntentLauncher {

    private ChatWindowBinding binding;
    private AuthenticationFragment loginFragment;
    /**
     * The section passed to AuthenticationFragment. It comes from the "authSectionIdKey" extra, is
     * set to 1 after a quick sign-in and is reset to 0 when a back press hides the support panel.
     * openLiveChat type 5 compares it with 1.
     */
    private int sectionId = 0;
    /**
     * Only the value 1 has an effect: the account dialog opens right after the login fragment is
     * added.
     */
    private int authDialog = 0;
    /**
     * Gates the automatic sign-in in onConfigLoaded and is changed from outside through
     * setCanAutoStart.
     */
    private boolean canAutoStart = true;
    private QuickSignInFragment signInFragment;
    private AuthenticationViewModel viewModel;

    @NonNull
    private final Observer<Boolean> liveChatObserver;
    {
        // Kept in a field so that onDestroy can remove the same instance from the LiveChatManager
        // singleton.
        liveChatObserver = this::onKeyboardStateChanged;
    }

    private void showLoginFragment() {
        loginFragment = AuthenticationFragment.newInstance(sectionId);
        FragmentNavigator.addFragmentWithAnimation(loginFragment,
                getSupportFragmentManager(), R.id.container_login, false, 0);
        if (authDialog == 1){
            showAccountDialog();
        }
    }

    private void loginWithAccount(@NonNull final Account account) {
        final AccountManager manager = AccountManager.get(this);
        final String login = account.name;
        final String password = manager.getPassword(account);
        // The user data keys are the ones addAccount stores, apart from user_id_key.
        final String fullName = manager.getUserData(account, "user_full_name_key");
        final String userId = manager.getUserData(account, "user_id_key");
        // A missing user id becomes "0" and parses to 0. A stored value that is not numeric makes
        // parseInt throw NumberFormatException.
        final int inUserId = Integer.parseInt(userId == null ? "0" : userId);
        final String userToken = manager.getUserData(account, "user_token_key");
        final String clientId = manager.getUserData(account, "client_id");
        // Both the login and the password must be non-empty. Otherwise the regular login fragment
        // is shown instead of the quick sign-in.
        boolean canSignIn = !TextUtils.isEmpty(password) && !TextUtils.isEmpty(login);
        if (canSignIn) {
            signInFragment = QuickSignInFragment.newInstance(fullName, login, password, inUserId, userToken, clientId);
            FragmentNavigator.addFragment(signInFragment,
                    getSupportFragmentManager(),
                    R.id.container_login, false);
            // Marks quick sign-in as the current section, which stops openLiveChat type 5 from
            // adding another login fragment.
            sectionId = 1;
        } else {
            showLoginFragment();
        }
    }

    private void removeExistingAccounts(@NonNull final AccountManager mgr) {
        // Removes every account of this type before addAccount adds a new one.
        final Account[] accounts = mgr.getAccountsByType("com.xlivebet.sport");
        for (Account account : accounts) {
            // From API 22 the removal is synchronous. Older versions use the asynchronous
            // removeAccount, with its callback posted through a Handler on the calling thread's
            // looper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                mgr.removeAccountExplicitly(account);
            } else {
                //noinspection deprecation
                mgr.removeAccount(account,
                        AuthenticationActivity::onLegacyAccountRemoved,
                        new Handler());
            }
        }
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        attachViewModel(viewModel);
        // Every observer uses the activity as its owner. The pending flag comes from the shared
        // AppLiveData singleton, not from the view model.
        viewModel.getUserDataLiveData().observe(this, this::onUserLoaded);
        viewModel.getLogoutLiveData().observe(this, this::onSessionRefresh);
        viewModel.getPageLiveData().observe(this, this::onConfigLoaded);
        AppLiveData.getInstance().getPendingFlag().observe(this, this::onShowPromo);
    }

    private void onKeyboardStateChanged(Boolean isChatActive) {
        // Only an explicit false closes the keyboard; null and true are ignored.
        if (isChatActive != null && !isChatActive) {
            closeKeyboard(binding.chatWindow);
        }
    }

    private static void onFirstLoginDismissed(DialogInterface dialog, int which) {
        // Clears the preference so the first-login notice is shown only once.
        AppPreferences.setTwoStepLoginPartner(false);
        dialog.dismiss();
    }

    private static void onAccountRemoved(AccountManagerFuture<Bundle> future) {}

    private static void onLegacyAccountRemoved(AccountManagerFuture<Boolean> future) {}

    private void onUserLoaded(final UserData user) {
        // The user argument is not used. Only the deep link extra from the launching intent is
        // passed on, and it is null if none was given.
        final String deepLink = getIntent().getStringExtra("deep_link_data");
        MainActivity.startFromSplash(this,false, deepLink);
    }

    private void onSessionRefresh(final Boolean state) {
        showLoginFragment();
    }

    private void onConfigLoaded(final Boolean loaded) {
        // All three conditions must hold: the config is loaded, auto-start is allowed and
        // SessionState already has a user. That user is then handed to the view model as a login.
        if (loaded && canAutoStart && SessionState.getInstance().getUserData() != null) {
            viewModel.onUserLoggedIn(SessionState.getInstance().getUserData());
        }
    }

    private void onShowPromo(final Boolean promo) {
        // Only true adds the support screen; false does nothing.
        if (promo) {
            FragmentNavigator.addFragment(SupportFragment.newInstance(),
                    getSupportFragmentManager(),
                    R.id.container_login, false);
        }
    }

    /**
     * Start activity from other activity.
     *
     * @param context context where activity show start.
     */
    public static void startAuth(@NonNull final Context context) {
        final Intent intent = new Intent(context, AuthenticationActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they make this activity
        // the only one in its task, so back cannot return to the caller; every start helper below
        // uses the same flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Start activity indicating from what section to start auth.
     *
     * @param context context where activity show start.
     * @param sectionId page id for auth
     */
    public static void startAuthSection(@NonNull final Context context, final int sectionId) {
        final Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("authSectionIdKey", sectionId);
        context.startActivity(intent);
    }

    /**
     * Start activity from other activity.
     *
     * @param context context where activity show start.
     */
    public static void startAuthAccount(@NonNull final Context context, @NonNull Account account) {
        final Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Account is Parcelable. onCreate reads it back under the same key and routes to the quick
        // sign-in.
        intent.putExtra("accountKey", account);
        context.startActivity(intent);
    }

    /**
     * Start activity from other activity with needed tab and deep link data.
     *
     * @param context context where activity show start.
     * @param sectionId page id for auth
     * @param data data from deep link
     */
    public static void startAuthDeepLink(@NonNull final Context context, final int sectionId, final String data) {
        final Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("authSectionIdKey", sectionId);
        // The deep link data stays in the intent until onUserLoaded forwards it to MainActivity.
        intent.putExtra("deep_link_data", data);
        context.startActivity(intent);
    }

    /**
     * Start activity from other activity.
     *
     * @param context context where activity show start.
     */
    public static void startAuthDialog(@NonNull final Context context, final int authDialog) {
        final Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // A value of 1 makes the account dialog open after the login fragment.
        intent.putExtra("auth_dialog", authDialog);
        context.startActivity(intent);
    }

    private void handleBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // When nothing is on the back stack, the exit dialog asks before leaving instead of
        // finishing directly.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            DialogHelper.showExitDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    public void showAccountDialog() {
        BetShopFragment.newInstance().showWithManager(getSupportFragmentManager());
    }

    public void setCanAutoStart(boolean canAutoStart) {
        this.canAutoStart = canAutoStart;
    }

    @Override
    public void launch(Intent intent, int requestCode) {
        // Results come back through onActivityResult, where the chat window receives them first.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chat window sees every result first. The loading indicator is hidden whatever the
        // request was, and the quick sign-in fragment, if one was shown, gets the result forwarded
        // as well.
        binding.chatWindow.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        showLoading(false);
        if (signInFragment != null) {
            signInFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: chat window navigation, then the fragment back stack,
        // then the login fragment's support panel, then the exit dialog.
        if (!binding.chatWindow.goBack()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int count = fragmentManager.getBackStackEntryCount();
            if (count > 0) {
                super.onBackPressed();
            } else {
                // When the login fragment is attached and isSupportPanelVisible returns false,
                // this calls hideSupportPanel and resets the section instead of leaving.
                if (loginFragment != null && loginFragment.isAdded()
                        && !loginFragment.isSupportPanelVisible()) {
                    loginFragment.hideSupportPanel();
                    sectionId = 0;
                } else {
                    handleBack();
                }
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read only on first creation. After a recreation both fields keep their 0
        // defaults.
        if (getIntent() != null && savedInstanceState == null) {
            sectionId = getIntent().getIntExtra("authSectionIdKey", 0);
            authDialog = getIntent().getIntExtra("auth_dialog", 0);
        }
        // The binding must exist before the chat setup and the observers that use
        // binding.chatWindow.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        setupViewModel();
        initBase();

        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        // Only type 0 uses the embedded chat window, so only then is it set up and the keyboard
        // observer attached.
        if (config != null && config.getLiveChat() != null && config.getLiveChat().getType() == 0) {
            LiveChatManager.getInstance().setUpChat(binding.chatWindow);
            LiveChatManager.getInstance().setListener(this);
            LiveChatManager.getInstance().observeChatActive(this, liveChatObserver);
        }
        if (getIntent() != null) {
            Account account = getIntent().getParcelableExtra("accountKey");
            // An account extra leads to the quick sign-in; without one the regular login fragment
            // is shown.
            if (account != null) {
                loginWithAccount(account);
            } else {
                showLoginFragment();
            }
        }

        //First login dialog
        if (AppPreferences.isTwoStepLoginPartner())
            DialogHelper.showConfirmDialog(this, "",
                    getString(R.string.first_login_info), AuthenticationActivity::onFirstLoginDismissed);
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null) {
            viewModel.observe(this);
        }
        loginFragment = null;
        signInFragment = null;
        // LiveChatManager outlives the activity, so the observer is removed to stop it holding
        // this instance. The binding is then unbound and nulled, and nothing may use it after this
        // point.
        LiveChatManager.getInstance().removeChatActiveObserver(liveChatObserver);
        binding.unbind();
        binding = null;
        super.onDestroy();
    }

    /**
     * Chat type 1: the Comm100 chat window, for the plan and site of the live chat config.
     */
    private void openChat() {
        startActivity(new Intent(this, CommHandredActivity.class));
    }

    public void openLiveChat() {
        // A missing config or missing live chat settings make this a no-op.
        GeneralConfig config = SessionState.getInstance().getGeneralConfig();
        if (config == null || config.getLiveChat() == null) {
            return;
        }
        // Chat provider types from the general config
        switch (config.getLiveChat().getType()) {
            case 1 -> openChat();
            case 0 -> LiveChatManager.getInstance().setWindowVisible(binding.chatWindow, true);
            case 2 -> ZopimChatHelper.startChatWithoutConfig(this);
            case 3 -> startActivity(new Intent(this, JivoActivity.class));
            case 4 -> startActivity(new Intent(this, ChatVmProvideActivity.class));
            case 5 -> {
                // Type 5 needs a signed-in user. Otherwise the login fragment is shown at section
                // 1, unless the quick sign-in has already set sectionId to 1.
                if (SessionState.getInstance().getUserData() != null) {
                    startActivity(new Intent(this, TalkMeChatActivity.class));
                } else {
                    if (sectionId != 1) {
                        loginFragment = AuthenticationFragment.newInstance(1);
                        FragmentNavigator.addFragmentWithAnimation(loginFragment,
                                getSupportFragmentManager(), R.id.container_login, false, 0);
                    }
                }
            }
            // Unknown chat types do nothing.
            default -> {
            }
        }
    }

    public void addAccount(@NonNull final SelvetiaAccount account, String password) {
        final AccountManager manager = AccountManager.get(this);
        final Bundle result = new Bundle(3);
        final Bundle extras = new Bundle(1);
        // Existing accounts are removed first so that the new one becomes the only account of this
        // type.
        removeExistingAccounts(manager);
        // The session id is stored under user_token_key and the sync status, as text, under
        // client_id; loginWithAccount reads both back by these keys. For example, a sync status of
        // 3 is stored as "3".
        extras.putString("user_token_key", account.getSessionId());
        extras.putString("client_id", String.valueOf(account.getSyncStatus()));

        // In beta builds with a loaded user, the stored name is the user's first name instead of
        // the account token.
        String userName = account.getToken();
        if (DeviceUtils.isBetaBuild() && SessionState.getInstance().getUserData() != null) {
            userName = SessionState.getInstance().getUserData().getFirstName();
        }
        extras.putString("user_full_name_key", userName);

        // addAccountExplicitly returns false when the account cannot be added, for example when it
        // already exists. The result then carries an error message instead of the credentials, and
        // RESULT_OK is set in both cases.
        if (manager.addAccountExplicitly(account, password, extras)) {
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_PASSWORD, password);
        } else {
            result.putString(AccountManager.KEY_ERROR_MESSAGE, getString(R.string.error_text_account_already_exist));
        }
        setAccountResult(result);
        setResult(RESULT_OK);
    }

}
