/*
 * Gives every activity one loading overlay for the whole window plus overlays for single view
 * groups, and routes messages, back navigation and keyboard hiding. initBase should run after the
 * layout is set so the window overlay has its container; before that, showLoading looks the
 * content view up itself. attachViewModel ties a view model's live data to these same methods,
 * using the activity as lifecycle owner, so its loading, messages, logout and menu requests drive
 * this one overlay and message path.
 */
package com.selvetia.totogaming.base.view.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.selvetia.totogaming.base.view.widgets.ProgressView;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import java.util.Map;
import java.util.WeakHashMap;

import app.betting.MessageHelper;
import app.event.EventObserver;
import app.util.ApiResult;

import loading.LoadingListener;
import navigation.LogoutCallback;
import navigation.NavigationListener;

/**
 * Base of the app's activities: shows the loading overlay and the messages of its fragments and
 * view models, and navigates back on their request.
 */
public abstract class BaseActivity extends AppCompatActivity implements LoadingListener, NavigationListener {

    /**
     * Status under which a message is shown as a snackbar.
     */
    private static final int STATUS_SNACKBAR = 8;

    /**
     * Overlays shown inside given view groups, by group.
     */
    private final Map<ViewGroup, ProgressView> groupProgressViews = new WeakHashMap<>();

    /**
     * Container of the activity-wide loading overlay; the window content until initBase runs.
     */
    private ViewGroup loadingContainer;

    /**
     * The window overlay that is shown now, or null when none is shown.
     */
    private ProgressView progressView;

    /**
     * Finishes the base setup once the activity's layout is set: the loading overlay is laid over
     * the window content.
     */
    protected void initBase() {
        loadingContainer = findViewById(android.R.id.content);
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            if (progressView == null) {
                // Falls back to looking up the content view when initBase has not run yet.
                ViewGroup container = loadingContainer != null ? loadingContainer : findViewById(android.R.id.content);
                if (container == null) {
                    // With no content view yet, the loading request is dropped and no overlay is
                    // created.
                    return;
                }
                // Created only on the first show; repeated shows reuse it, so stacked calls with
                // true never add a second overlay.
                progressView = new ProgressView(this, container);
            }
            progressView.show();
        } else if (progressView != null) {
            progressView.hide();
            // Cleared after hiding, so the next show builds a fresh overlay in the container that
            // is current then.
            progressView = null;
        }
    }

    @Override
    public void showLoadingIn(boolean isLoading, @NonNull ViewGroup viewGroup) {
        // Each group has its own overlay. View does not override equals, so a group is found only
        // by its own instance.
        ProgressView groupProgress = groupProgressViews.get(viewGroup);
        if (isLoading) {
            if (groupProgress == null) {
                groupProgress = new ProgressView(this, viewGroup);
                // Kept so that a later call with false can find and hide this same overlay.
                groupProgressViews.put(viewGroup, groupProgress);
            }
            groupProgress.show();
        } else if (groupProgress != null) {
            groupProgress.hide();
            // Removed after hiding, so a later show for the group builds a new overlay.
            groupProgressViews.remove(viewGroup);
        }
    }

    @Override
    public void showMessage(@NonNull ApiResult result) {
        MessageHelper.showMessage(this, result);
    }

    /**
     * Shows the string resource as a snackbar message.
     */
    public void showMessage(int messageResId) {
        // The string resource id goes in as the result's code, under the snackbar status, and
        // MessageHelper shows it.
        showMessage(ApiResult.newBuilder()
                .setStatus(STATUS_SNACKBAR)
                .setCode(messageResId)
                .build());
    }

    @Override
    public void navigateBack() {
        // Goes through the dispatcher so that back callbacks registered with it get the press
        // before the activity finishes.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Hides the soft keyboard attached to the given view's window.
     */
    public void closeKeyboard(@NonNull View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service can be null; then nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the status bar while a screen is shown full screen, and shows it again after.
     */
    protected void onFullScreenChanged(boolean isFullScreen) {
        if (isFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Shows the view model's loading state and messages, logs out and opens menu items when it asks to, for as
     * long as this activity lives.
     */
    protected void attachViewModel(@NonNull BaseViewModel viewModel) {
        // The activity is the lifecycle owner, so these observers run only while it is active and
        // are removed when it is destroyed; a null loading value is ignored.
        viewModel.getLoadingState().observe(this, isLoading -> {
            if (isLoading != null) {
                showLoading(isLoading);
            }
        });
        // Dialog results reach showMessage through EventObserver.
        viewModel.getDialogLiveData().observe(this, new EventObserver<>(this::showMessage));
        viewModel.getLogoutLiveData().observe(this, logout -> {
            // Only an activity that implements LogoutCallback reacts; any other ignores the
            // request.
            if (Boolean.TRUE.equals(logout) && this instanceof LogoutCallback) {
                ((LogoutCallback) this).onLogout();
            }
        });
        viewModel.getMessageIdLiveData().observe(this, messageResId -> {
            if (messageResId != null) {
                // Calls the int overload, so the id is shown as a snackbar message.
                showMessage(messageResId);
            }
        });
        // A menu item id the view model asks to open (a message's "Deposit" or "Verify"), as BaseMvvmFragment does.
        viewModel.getNavigationLiveData().observe(this, menuItemId -> {
            // Ignored unless the activity implements host.DrawerControl.
            if (menuItemId != null && this instanceof host.DrawerControl) {
                ((host.DrawerControl) this).handleMenuItem(menuItemId);
            }
        });
    }
}
