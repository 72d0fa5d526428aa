/*
 * A view that counts down days, hours, minutes and seconds to a deadline and calls a listener when
 * the count ends. updateCountdown starts a one-second CountDownTimer only when none is running and
 * more than one second is left; otherwise it hides the countdown. The absolute deadline and the
 * listener are stored, so detaching cancels the timer and reattaching starts a new one for
 * whatever time remains. When the timer finishes, it notifies the listener and clears the stored
 * state so the countdown is not started again.
 */
package com.selvetia.totogaming.application.bonus;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import app.databinding.NewBonusCountdownBinding;

public class NewBonusCountDownView extends LinearLayout {

    private NewBonusCountdownBinding binding;
    private CountDownTimer timer;
    /**
     * Absolute end time on the elapsedRealtime clock; 0 means there is no countdown to resume.
     */
    private long deadline;
    /**
     * Listener kept so the countdown can be restarted with it after the view is reattached.
     */
    private CountdownListener pendingListener;

    public NewBonusCountDownView(Context context) {
        super(context);
        initLayout(context);
    }


    public NewBonusCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public NewBonusCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * Example: start 0 and end 5000 starts a 5000 ms countdown when no timer exists. A difference
     * of 1000 or less hides the container. If a timer is already running and more than one second
     * remains, the new times are ignored.
     */
    public void updateCountdown(long startTime, long endTime, CountdownListener listener) {
        long timeRemaining = endTime - startTime;
        if (timer == null && timeRemaining > 1000) {
            startCountdown(timeRemaining, listener);
        } else if (timeRemaining <= 1000) {
            hideCountdown();
        }
    }

    private void startCountdown(long millisInFuture, CountdownListener listener) {
        binding.countdownContainer.setVisibility(VISIBLE);
        binding.timerBinding.setVisibility(VISIBLE);
        // elapsedRealtime is not affected by wall-clock changes, so the stored deadline stays
        // valid across detach and reattach.
        deadline = SystemClock.elapsedRealtime() + millisInFuture;
        pendingListener = listener;
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding == null) return;

                // Each larger unit is subtracted before the next is computed; 90061000 ms gives 1
                // day, 1 hour, 1 minute and 1 second.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                // binding update
                if (days <= 0) {
                    binding.setDays("0");
                } else {
                    binding.setDays(days < 10 ? "0" + days : String.valueOf(days));
                }
                if (hours <= 0) {
                    binding.setHours("0");
                } else {
                    binding.setHours(hours < 10 ? "0" + hours : String.valueOf(hours));
                }
                if (minutes <= 0) {
                    binding.setMinutes("0");
                } else {
                    binding.setMinutes(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
                }
                if (seconds <= 0) {
                    binding.setSeconds("0");
                } else {
                    binding.setSeconds(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
                }
            }

            @Override
            public void onFinish() {
                // This is the listener passed to startCountdown, which on a restart is
                // pendingListener.
                if (listener != null) {
                    listener.onCountdownFinished();
                }
                timer.cancel();
                timer = null;
                // Resetting the deadline to 0 keeps onAttachedToWindow from starting the countdown
                // again.
                deadline = 0;
                pendingListener = null;
            }
        };
        timer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null && deadline > 0) {
            // A deadline that has already passed is clamped to 0, so the timer never gets a
            // negative duration.
            startCountdown(Math.max(deadline - SystemClock.elapsedRealtime(), 0), pendingListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the timer is dropped; deadline and pendingListener stay, so the countdown resumes
        // on reattach.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    public void hideCountdown() {
        // Hides only the outer container; a running timer keeps going.
        binding.countdownContainer.setVisibility(GONE);
    }

    public void initLayout(@NonNull Context context) {
        // Every constructor calls this, so binding is set before any other method runs. The layout
        // is inflated without attaching and then added with wrap-content params.
        binding = NewBonusCountdownBinding.inflate(LayoutInflater.from(context), this, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), params);
    }
}
