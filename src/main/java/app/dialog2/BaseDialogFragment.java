package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvetia.totogaming.base.view.widgets.ProgressView;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import navigation.LogoutCallback;

import app.betting.MessageHelper;

import app.util.ApiResult;

import app.event.EventObserver;

/**
 * Base for dialogs that carry a data-binding instance. Subclasses assign the concrete binding to
 * {@link #binding}.
 *
 * <p>Provides:
 * <ul>
 *   <li>full-width / hug-content sizing and a transparent window background</li>
 *   <li>lifecycle-bound view model observers ({@link #observeViewModel(BaseViewModel)})</li>
 *   <li>loading overlay and keyboard helpers</li>
 * </ul>
 *
 * @param <T> the {@link ViewDataBinding} generated for the dialog layout
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends AppCompatDialogFragment {

    /**
     * Data-binding instance assigned by the subclass.
     */
    protected T binding;

    /**
     * Listener notified when the dialog asks to log the user out.
     */
    private LogoutCallback listener;

    /**
     * Overlay shown while the dialog is loading; lazily created on first use.
     */
    private ProgressView progressView;

    /**
     * @return the dialog width; {@link ViewGroup.LayoutParams#MATCH_PARENT}
     */
    private int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * @return the dialog height; {@link ViewGroup.LayoutParams#WRAP_CONTENT}
     */
    private int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Shows or hides the progress overlay based on the toggled state.
     */
    private void handleLoading(Boolean isLoading) {
        // A null loading value is ignored, leaving the overlay as it was.
        if (isLoading != null) {
            showProgress(isLoading);
        }
    }

    /**
     * Asks the host activity to log out when the close-request flag is set.
     */
    private void handleCloseRequest(Boolean closeRequested) {
        // The logout is asked for only when the flag is true and the host activity provides a
        // listener.
        if (closeRequested != null && closeRequested && listener != null) {
            listener.onLogout();
        }
    }

    /**
     * Shows a copy of the {@link ApiResult} as a message, if the fragment is attached to an
     * activity.
     */
    private void showAlert(ApiResult apiResult) {
        // No message is shown once the dialog is detached from its activity.
        FragmentActivity activeActivity = getActivity();
        if (activeActivity != null) {
            // The message is a new result built from the incoming one's fields, with code 8.
            MessageHelper.showMessage(
                    activeActivity,
                    ApiResult.newBuilder()
                            .setStatus(8)
                            .setCode(apiResult.getCode())
                            .setText(apiResult.getText())
                            .setCount(apiResult.getCount())
                            .setErrorMessage(apiResult.getErrorMessage())
                            .build()
            );
        }
    }

    /**
     * Hides the soft keyboard from the window of the fragment's view.
     */
    protected void hideKeyboard() {
        // Both the view and the activity are needed: one for the window token, the other for the
        // service.
        if (getView() != null && getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    // region Base Lifecycle Events

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activeActivity = getActivity();
        // The listener is taken only when the host activity implements LogoutCallback; otherwise
        // it stays null.
        if (activeActivity instanceof LogoutCallback) {
            listener = (LogoutCallback) activeActivity;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // The window size is set on each start, giving a full-width dialog that hugs its content
        // in height.
        window.setLayout(getDialogWidth(), getDialogHeight());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // A transparent window background lets the dialog layout draw its own shape.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // endregion

    // region UI & Controls

    /**
     * Shows or hides the progress overlay.
     *
     * @param isLoading {@code true} to show the progress view, {@code false} to remove it
     */
    public void showProgress(boolean isLoading) {
        if (getView() == null) {
            return;
        }

        // The overlay is made on first use and attached to the root of the view's hierarchy.
        if (progressView == null) {
            progressView = new ProgressView(getContext(), (ViewGroup) getView().getRootView());
        }

        if (isLoading) {
            progressView.show();
        } else {
            progressView.hide();
            // Hiding drops the overlay, so the next show creates a fresh one.
            progressView = null;
        }
    }

    // endregion

    // region ViewModel

    /**
     * Subscribes the dialog to a {@link BaseViewModel}'s loading state, alert messages and
     * close-request events.
     *
     * @param viewModel the dialog's view model
     */
    protected void observeViewModel(@NonNull BaseViewModel viewModel) {
        // The observers are tied to this dialog's lifecycle and stop when it is destroyed.
        viewModel.getLoadingState().observe(this, this::handleLoading);
        viewModel.getDialogLiveData().observe(this, new EventObserver<>(this::showAlert));
        viewModel.getLogoutLiveData().observe(this, this::handleCloseRequest);
    }

    // endregion

    /**
     * Shows the dialog in the given manager, using the fragment's own class name as the tag.
     */
    public void showWithManager(@NonNull FragmentManager fm) {
        // This tag is the full class name, unlike the simple name used by the bottom-sheet base.
        show(fm, getClass().getName());
    }

    // region Clean-Up Methods

    @Override
    public void onDestroyView() {
        // Unbinds and drops the binding when the view is destroyed, so it does not keep the old
        // views.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }

        super.onDestroyView();
    }

    // endregion
}
