/*
 * Shows one shared ProgressView over a container and counts overlapping show requests. The view
 * stays up until each request is matched by a hideDelayed call, which decrements the count 500 ms
 * later; reset hides the view once the count reaches zero.
 */
package app.betting;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.ViewGroup;

import com.selvetia.totogaming.base.view.widgets.ProgressView;

public final class ProgressOverlay {
    private ProgressView progressView;
    private boolean showing;
    private int pendingCount = 0;
    private CountDownTimer hideTimer;

    private void onTimerTick() {
        // Ticks that arrive while hidden or with nothing pending do nothing, so extra hides cannot
        // drive the count below zero.
        if (showing && pendingCount != 0) {
            pendingCount--;
            if (pendingCount <= 0) {
                reset();
            }
        }
    }

    public void hideDelayed() {
        // A Handler created without arguments binds to the calling thread's Looper, so this call
        // needs a thread that has one.
        new Handler().postDelayed(() -> onTimerTick(), 500);
    }

    public void reset() {
        pendingCount = 0;
        showing = false;
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        if (progressView != null) {
            progressView.hide();
            progressView = null;
        }
    }

    public void show(ViewGroup view) {
        if (view == null) {
            return;
        }
        // The count grows even while the view is already showing, e.g. two show calls need two
        // hideDelayed calls before the view goes.
        pendingCount++;
        if (showing) {
            return;
        }
        showing = true;
        if (progressView == null) {
            progressView = new ProgressView(view.getContext(), view);
        }
        progressView.show();
    }
}
