package loading;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.ApiResult;

/**
 * Implemented by host activities that show the app's loading overlay and messages for their
 * fragments.
 */
public interface LoadingListener {

    /**
     * Shows or hides the activity's loading overlay.
     */
    void showLoading(boolean isLoading);

    /**
     * Shows or hides a loading indicator inside the given view group.
     */
    void showLoadingIn(boolean isLoading, @NonNull ViewGroup viewGroup);

    /**
     * Shows the message described by the result.
     */
    void showMessage(@NonNull ApiResult result);
}
