/*
 * Runs one deferred check on the main thread at a given game time. When it fires, the match list
 * goes through SportTreeRepository.splitPastMatches and the resulting pair is passed to the
 * listener. Each schedule cancels the earlier post, so only one is pending at a time, and release
 * drops both the listener and the pending post.
 */
package app.betting;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

public class DelayedMatchUpdater {
    private ResultListener listener;
    private Handler handler;
    private Runnable pendingRunnable;

    public void setListener(ResultListener listener) {
        // Affects only runnables created by later schedule calls, since each runnable holds its
        // own copy of the listener.
        this.listener = listener;
    }

    public void schedule(@NonNull List<Match> matches, long gameTime) {
        scheduleNotification(matches, gameTime);
    }

    private void scheduleNotification(@NonNull List<Match> matches, long gameTime) {
        // Each call removes the earlier post before replacing the handler and runnable.
        cancelPending();
        handler = new Handler(Looper.getMainLooper());
        pendingRunnable = new NotifyRunnable(matches, listener);
        // The delay is gameTime minus now in ms. A time already past gives a negative delay, which
        // Handler treats as zero, so the check runs on the next main-loop turn.
        handler.postDelayed(pendingRunnable, gameTime - System.currentTimeMillis());
    }


    /* ---------------- Cancellation ---------------- */
    public void cancel() {
        cancelPending();
    }

    private void cancelPending() {
        // Does nothing when no post is pending, so cancel and release can be called repeatedly.
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
            handler = null;
            pendingRunnable = null;
        }
    }

    /* ---------------- Cleanup ---------------- */
    public void release() {
        listener = null;
        cancelPending();
    }

    /* ---------------- Runnable ---------------- */
    private static final class NotifyRunnable implements Runnable {

        @NonNull
        private final List<Match> matches;
        /**
         * The listener is captured at scheduling time; release() removes the pending post, so it
         * is not called after release.
         */
        private final ResultListener resultListener;

        NotifyRunnable(@NonNull List<Match> matches, ResultListener listener) {
            this.matches = matches;
            this.resultListener = listener;
        }

        @Override
        public void run() {
            // Runs on the main thread because the handler uses the main looper.
            Pair<Long, List<Match>> result = SportTreeRepository
                    .getInstance()
                    .splitPastMatches(matches);

            if (resultListener != null) {
                resultListener.onResult(result);
            }
        }
    }

    /* ---------------- Callback ---------------- */
    public interface ResultListener {
        void onResult(Pair<Long, List<Match>> result);
    }
}
