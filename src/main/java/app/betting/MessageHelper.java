/*
 * Shows an ApiResult to the user as a toast, an error dialog, a colored snackbar, a custom top
 * snackbar or the no-internet snackbar, chosen by the result's status number. The custom snackbar
 * replaces its own content with an inflated layout. It fills a title and message from string
 * resources or raw text, and adds a retry button when a callback is given. A static flag allows
 * only one custom snackbar at a time: it is set when showing and cleared in the dismiss callback,
 * so calls made while one is visible are dropped, not queued.
 */
package app.betting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.xlivebet.sport.R;

import app.databinding.VpnSnackbarBinding;
import app.util.ApiResult;
import app.util.InternetSnackbar;

@SuppressLint("SwitchIntDef")
public final class MessageHelper {
    private static boolean isShowingSnackbar;

    static void setShowingSnackbar(boolean showing) {
        isShowingSnackbar = showing;
    }

    public static void showMessage(@NonNull Activity context, ApiResult apiResult) {
        if (apiResult == null) return;

        // For toasts, dialogs and colored snackbars, the code is used as a string resource id.
        final int text = apiResult.getCode();

        // Status 5 and any other unlisted value show nothing.
        switch (apiResult.getStatus()) {
            case 0:
                // Raw text takes precedence over the resource id.
                if (apiResult.getText() != null) {
                    Toast.makeText(context, apiResult.getText(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                showErrorDialog(context, text);
                break;
            case 2:
            case 3:
                showColoredSnackbar(context, apiResult, text);
                break;
            case 4:
            case 7:
            case 8:
                showSnackbar(context, apiResult);
                break;
            case 6:
                // Anchored to the activity's content view, with the result's URL and payload
                // passed on to InternetSnackbar.
                InternetSnackbar.showNoInternetSnackbar(context.getWindow()
                                .getDecorView()
                                .findViewById(android.R.id.content),
                        apiResult.getUrl(), apiResult.getPayload());
                break;
            default:
        }
    }

    public static void showErrorDialog(@NonNull Context context, int message) {
        // Both button handlers are empty, so either button only dismisses the dialog.
        new MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme)
                .setTitle("Error")
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, MessageHelper::onDialogPositiveClick)
                .setNegativeButton(android.R.string.no, MessageHelper::onDialogNegativeClick)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private static void showSnackbar(@NonNull Activity context, @NonNull ApiResult apiResult) {
        // The flag is cleared only in onDismissed below.
        if (isShowingSnackbar) return;
        isShowingSnackbar = true;

        int message = apiResult.getCode();
        String errorCode;
        String errorMessage;
        // A zero resource id falls back to raw text. The code gives the message line and the count
        // gives the title line.
        if (message != 0) {
            errorCode = context.getString(message);
        } else {
            errorCode = apiResult.getText();
        }

        int kind = apiResult.getCount();
        if (kind != 0) {
            errorMessage = context.getString(kind);
        } else {
            errorMessage = apiResult.getErrorMessage();
        }
        ViewGroup messageLayout = context.findViewById(R.id.layout_message);
        // When the activity has no layout_message view, the snackbar attaches to the window's
        // content view.
        if (messageLayout == null) {
            messageLayout = (ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content);
        }

        // Created with empty text because its whole content is replaced below; getKind supplies
        // the duration.
        final Snackbar snackbar = Snackbar.make(messageLayout, "",
                apiResult.getKind());
        VpnSnackbarBinding views =
                VpnSnackbarBinding.inflate(LayoutInflater.from(context), null, false);

        final int retryBtnText = apiResult.getRetryCount();
        final SnackbarAction callback = apiResult.getCallback();
        // The retry button appears only when both a label resource and a callback exist, and the
        // duration is then set to LENGTH_LONG.
        if (retryBtnText != 0 && callback != null) {
            views.actionButton.setVisibility(View.VISIBLE);
            views.setActionText(context.getString(retryBtnText));
            views.setActionClickListener(v -> onSnackbarActionClick(callback, snackbar, v));
            snackbar.setDuration(Snackbar.LENGTH_LONG);
        }

        Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        ViewGroup.LayoutParams layoutParamsMain = snackBarLayout.getLayoutParams();
        layoutParamsMain.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParamsMain.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Gravity TOP is set only for frame and coordinator parents; any other parent type keeps
        // the default position.
        if (layoutParamsMain instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParamsMain).gravity = Gravity.TOP;
        } else if (layoutParamsMain instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) layoutParamsMain).gravity = Gravity.TOP;
        }

        views.titleText.setText(errorMessage);
        views.messageText.setText(errorCode);
        // The default snackbar views and background are removed, so only the inflated layout
        // shows.
        snackBarLayout.removeAllViews();
        snackBarLayout.setBackground(null);
        snackBarLayout.setLayoutParams(layoutParamsMain);
        snackBarLayout.addView(views.getRoot(), 0);

        // Status 8 shows the error icon, 4 the success icon and 2 hides the icon; status 7 keeps
        // whatever the layout defines.
        switch (apiResult.getStatus()) {
            case 8:
                views.statusIcon.setVisibility(View.VISIBLE);
                views.statusIcon.setImageResource(R.drawable.ic_message_error);
                break;
            case 4:
                views.statusIcon.setVisibility(View.VISIBLE);
                views.statusIcon.setImageResource(R.drawable.ic_message_success);
                break;
            case 2:
                views.statusIcon.setVisibility(View.GONE);
                views.statusIcon.setImageResource(0);
                break;
            default:
                break;
        }

        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                setShowingSnackbar(false);
            }

            @Override
            public void onShown(Snackbar transientBottomBar) {
                super.onShown(transientBottomBar);
            }
        });
        snackbar.show();
    }

    /**
     * Runs the caller's action first, then dismisses, which in turn clears the showing flag.
     */
    private static void onSnackbarActionClick(@NonNull SnackbarAction callback, @NonNull Snackbar snackbar, View v) {
        callback.onClick();
        snackbar.dismiss();
    }

    private static void onDialogPositiveClick(DialogInterface dialog, int which) {
    }

    private static void onDialogNegativeClick(DialogInterface dialog, int which) {
    }

    public interface SnackbarAction {
        void onClick();
    }

    private static void showColoredSnackbar(@NonNull Activity context, ApiResult apiResult, int text) {
        // Nothing is shown when the content view cannot be found.
        View view = context.getWindow().getDecorView().findViewById(android.R.id.content);
        if (view != null) {
            int color = ContextCompat.getColor(context, R.color.colorPrimary);
            Snackbar snackbar;
            if (apiResult.getText() != null) {
                snackbar = Snackbar.make(view, apiResult.getText(), Snackbar.LENGTH_LONG);
            } else {
                snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
            }
            snackbar.getView()
                    .setBackgroundColor(color);
            snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.input_text_color));
            snackbar.show();
        }
    }
}
