/*
 * Builds SplashViewModel, observes its destination and config-error LiveData, and starts the
 * config load in onCreate. When a destination arrives, it opens the matching screen, passing any
 * deep link, and then finishes. A failed config load shows a retry dialog that cannot be cancelled
 * and calls loadConfig again. The static start and launch methods send the app back through this
 * activity.
 */
package com.selvetia.totogaming.application.splash;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import app.auth.PlatAuthenticator;
import app.betting.SessionState;
import app.config.RetrofitConfig;
import app.databinding.ActivitySplashBinding;
import app.service.RemoteDataSource;
import retrofit2.Retrofit;

/**
 * The launcher: loads the general config (SplashViewModel) and opens the main screen or the
 * authentication. Also the way back to a clean start after a logout, an expired session or a
 * re-login.
 */
public final class SplashActivity extends SplashActivityBase {

    /**
     * Injected (SplashActivityInjector); reading them builds the platform HTTP client chain before
     * the first screen needs it.
     */
    RetrofitConfig retrofitConfig;

    PlatAuthenticator platAuthenticator;

    RemoteDataSource remoteDataSource;

    Retrofit messages;

    /**
     * The session-expired flag; the view model resets it when the new session starts.
     */
    MutableLiveData<Boolean> readyFlag;

    private ActivitySplashBinding binding;

    private SplashViewModel viewModel;

    /**
     * Holds the most recent retry dialog, so that onDestroy can dismiss it.
     */
    private AlertDialog errorDialog;

    /**
     * Starts the app again from the splash. With clearTask the caller's screens are closed, so
     * back does not return to a screen of the ended session.
     */
    public static void start(Activity activity, boolean clearTask) {
        final Intent intent = new Intent(activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        if (clearTask) {
            // The caller is finished only when the task is cleared; without clearTask it stays
            // below the splash in the back stack.
            activity.finish();
        }
    }

    /**
     * Starts again after the session ended on the server (re-login): the session is cleared, so
     * the start leads to the login rather than to the main screen with no token.
     */
    public static void launch(Activity activity, boolean clearTask) {
        // The session is cleared before the start, so the new splash resolves its destination from
        // the cleared state rather than the old token.
        SessionState.getInstance().clear(activity);
        start(activity, clearTask);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        initBase();
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        attachViewModel(viewModel);
        // Both observers are registered before loadConfig, so the values it sets straight away
        // reach them.
        viewModel.getDestination().observe(this, this::onDestination);
        viewModel.getConfigError().observe(this, this::onConfigError);
        viewModel.loadConfig();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity when the activity
        // ends while the dialog is showing.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The deep link the app was opened with, carried to the next screen.
     */
    @Nullable
    private String getDeepLinkData() {
        final Uri data = getIntent().getData();
        // A URI in the launching intent's data takes precedence. Otherwise the deep_link_data
        // extra is used, and null is returned when neither is present.
        return data != null ? data.toString() : getIntent().getStringExtra("deep_link_data");
    }

    private void onDestination(@Nullable Integer destination) {
        // Ignores null, which the destination LiveData can hold before any destination is set.
        if (destination == null) {
            return;
        }
        final String deepLinkData = getDeepLinkData();
        switch (destination) {
            case SplashViewModel.DESTINATION_MAIN:
                MainActivity.startFromSplash(this, true, deepLinkData);
                break;
            case SplashViewModel.DESTINATION_ACCOUNT:
                // The account is looked up again here. If it has gone since resolveDestination saw
                // it, the plain authentication opens instead.
                final Account account = viewModel.getStoredAccount();
                if (account != null) {
                    AuthenticationActivity.startAuthAccount(this, account);
                } else {
                    AuthenticationActivity.startAuth(this);
                }
                break;
            // DESTINATION_AUTHENTICATION and any unknown value land here. Only this branch passes
            // the deep link on to the authentication screen.
            default:
                if (deepLinkData != null) {
                    AuthenticationActivity.startAuthDeepLink(this, 0, deepLinkData);
                } else {
                    AuthenticationActivity.startAuth(this);
                }
                break;
        }
        // Every destination ends with the splash finishing, so it does not stay in the back stack
        // behind the next screen.
        finish();
    }

    private void onConfigError(@Nullable Boolean failed) {
        // Ignores the false that every loadConfig sets first, as well as null, and any error that
        // arrives while the activity is finishing.
        if (!Boolean.TRUE.equals(failed) || isFinishing()) {
            return;
        }
        // The dialog cannot be cancelled, so retry is the only way forward. A retry that fails
        // again builds a new dialog and replaces this reference.
        errorDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.no_internet_connection_title)
                .setMessage(R.string.no_internet_connection_text)
                .setCancelable(false)
                .setPositiveButton(R.string.label_retry, (dialog, which) -> viewModel.loadConfig())
                .show();
    }
}
