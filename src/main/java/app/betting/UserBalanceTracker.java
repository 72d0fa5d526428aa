/*
 * Keeps the logged-in user's balance current by requesting it now and then once a minute. start
 * sends both requests and arms the tracking flag, and the first successful balance response then
 * starts a Timer that repeats them. Successful responses store the balance in the session's
 * UserData and push it through AppLiveData on the main thread. A not-logged-in reply stops the
 * timer and notifies the logout listener.
 */
package app.betting;

import android.annotation.SuppressLint;

import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;

import app.account.LogoutCallback;

import app.api.ApiProvider;
import app.api.ClientApiFactory;
import app.util.NoOpLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Timer;
import java.util.TimerTask;

final class UserBalanceTracker {

    private Timer balanceTimer;
    private LogoutCallback logoutListener;
    /**
     * True from start until the first successful balance response, which turns it into a started
     * timer.
     */
    private boolean tracking = false;

    void start() {
        tracking = true;
        updateBalance();
        refreshBalance();
    }

    @SuppressLint("CheckResult")
    void refreshBalance() {
        UserData userData = SessionState.getInstance().getUserData();
        // Errors are ignored and the response data is not read. On success, the UserData captured
        // above is posted again.
        ClientApiFactory.create()
                .getClientBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseData -> saveBalanceIfSuccessful(userData, responseData),
                        t -> onBalanceError(t));
    }

    void updateBalance() {
        fetchUserBalance(null);
    }

    @SuppressLint("CheckResult")
    void fetchUserBalance(Runnable onFinish) {
        UserData userData = SessionState.getInstance().getUserData();
        // With no user data, no request is sent and onFinish is not run.
        if (userData != null) {
            ApiProvider.getInstance().getUserBalance(userData.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseData -> handleBalanceResponse(userData, onFinish, responseData),
                            t -> onFetchError(onFinish, t));
        }
    }

    void setLogoutListener(LogoutCallback logoutListener) {
        this.logoutListener = logoutListener;
    }

    void startTracking() {
        // Only one timer runs at a time; a call while one exists does nothing.
        if (balanceTimer != null) {
            return;
        }
        balanceTimer = new Timer();
        // The task runs on the Timer's own thread, while both requests deliver their results on
        // the main thread. The first run comes after 10,000 ms, and fixed-rate timing makes late
        // runs catch up in quick succession.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                updateBalance();
                refreshBalance();
                NoOpLogger.logMessage("track user balance update");
            }
        };
        // interval -> 1min
        balanceTimer.scheduleAtFixedRate(task, 10000, 60 * 1000);
    }

    void stopTracking() {
        if (balanceTimer != null) {
            balanceTimer.cancel();
            balanceTimer = null;
            NoOpLogger.logMessage("stop tracking !! user balance update");
        }
    }

    private static void onBalanceError(Throwable t) {
        // no op
    }

    private static void saveBalanceIfSuccessful(UserData userData, ResponseData responseData) {
        if (userData != null) {
            if (responseData.isSuccessPlatform() && userData.getUserBalanceDetails() != null) {
                AppLiveData.getInstance().getUserData().setValue(userData);
            }
        }
    }

    private static void onFetchError(Runnable onFinish, Throwable t) {
        if (onFinish != null) {
            onFinish.run();
        }
    }

    private void handleBalanceResponse(UserData userData, Runnable onFinish, ResponseData responseData) {
        if (responseData.isSuccess()) {
            // Starting the timer here means polling begins only after the server has confirmed the
            // first balance.
            if (tracking) {
                startTracking();
                tracking = false;
            }

            final UserBalanceDetails responseUserBalance =
                    (UserBalanceDetails) responseData.getData();
            if (responseUserBalance != null) {
                userData.setUserBalanceDetails(responseUserBalance);
                AppLiveData.getInstance().getUserData().setValue(userData);
            }

        } else if (logoutListener != null) {
            // Only this exact message, with a listener set, stops tracking and logs out; other
            // failures leave the timer running.
            if ("ERROR_NOT_LOGGED_IN".equals(responseData.getMessage())) {
                stopTracking();
                tracking = false;
                logoutListener.onLogout();
            }
        }
        // onFinish runs after every reply, successful or not, and onFetchError runs it on errors.
        if (onFinish != null) {
            onFinish.run();
        }
    }
}
