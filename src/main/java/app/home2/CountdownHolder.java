/*
 * Banner row that counts down to a fixed local date and time. It shows days, hours, minutes and
 * seconds through data binding, each padded to at least two digits. The constructor works out the
 * time left and either builds a CountDownTimer or collapses the row when one second or less
 * remains. Only start runs the timer, rebuilding it from the time left at that moment. When the
 * timer finishes it is dropped and the listener's onRetry fires. A tap on the row calls onRefresh.
 */
package app.home2;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CountdownBaseBinding;

import matches.RefreshListener;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class CountdownHolder extends RecyclerView.ViewHolder {

    @Nullable
    private final RefreshListener listener;
    /**
     * Holds the countdown target. start reads it again to recompute the time left.
     */
    private final Calendar calendar = Calendar.getInstance();

    private final CountdownBaseBinding binding;
    private CountDownTimer timer;

    public CountdownHolder(@NonNull CountdownBaseBinding binding, RefreshListener listener) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
        // Countdown target: 20 November 2022, 20:00 local time (months are zero-based).
        calendar.set(Calendar.YEAR, 2022);
        calendar.set(Calendar.MONTH, 10);
        calendar.set(Calendar.DAY_OF_MONTH, 20);
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long currentMilis = System.currentTimeMillis();
        long futureMillis = calendar.getTimeInMillis();

        // Target minus now. It is negative once the target has passed.
        long remainingMillis = futureMillis - currentMilis;
        // The timer is built here and rebuilt by start() from the time then left; start() runs it.
        // With one second or less left the banner hides and no timer is made.
        if (timer == null && remainingMillis > 1000) {
            startTimer(remainingMillis);
        } else if (remainingMillis <= 1000) {
            hide();
        }
        binding.getRoot().setOnClickListener(v -> onClick(listener, v));
    }

    private void startTimer(final long remainingMillis) {
        timer = new CountDownTimer(remainingMillis, 1000) {

            public void onTick(long millisUntilFinished) {
                // Takes whole days off first, then hours, minutes and seconds from what remains.
                // For example, 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1 second,
                // shown as "01" each.
                long day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(day);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                if (binding != null) {
                    // Values under 10 get a leading zero; larger values are shown unchanged, so
                    // 123 days shows "123".
                    binding.setDays(day < 10 ? "0" + day : String.valueOf(day));
                    binding.setHours(hours < 10 ? "0" + hours : String.valueOf(hours));
                    binding.setMinutes(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
                    binding.setSeconds(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
                }
            }

            public void onFinish() {
                timer.cancel();
                // With the timer cleared, later start calls do nothing, so a finished countdown is
                // not restarted.
                timer = null;
                if (listener != null) {
                    listener.onRetry();
                }
            }
        };
    }

    private static void onClick(@Nullable RefreshListener listener, View v) {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
            // A CountDownTimer's duration is fixed at creation, so a new one is built from the
            // time left now before it is started.
            startTimer(calendar.getTimeInMillis() - System.currentTimeMillis());
            timer.start();
        }
        // Applies the pending binding values right away.
        binding.executePendingBindings();
    }

    public void hide() {
        // Zero-size layout params collapse the row while it stays in the list.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }


}
