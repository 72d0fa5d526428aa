/*
 * Shows the days, hours and minutes left until a given time, refreshed once a second by a
 * CountDownTimer. startCountDown sets the end time and the listener. Detaching cancels the timer,
 * and reattaching restarts it from the stored end time. When a second or less is left, the view
 * collapses to zero size, and a later startCountDown with a future time restores its saved size.
 */
package com.selvetia.totogaming.application.mivolia;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MivoLiaBaseBinding;
import app.util.DateFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MivoLiaCountDownView extends LinearLayout {

  private MivoLiaBaseBinding binding;
  private CountDownTimer timer;
  /**
   * End time in epoch millis, kept for restarts on reattach; 0 means there is nothing to resume.
   */
  private long endMillis;
  private CountDownListener countDownListener;
  private boolean hidden;
  /**
   * Layout params from before the first hide, restored when the view is shown again.
   */
  private ViewGroup.LayoutParams shownParams;

  public MivoLiaCountDownView(Context context) {
    super(context);
    initView(context);
  }

  public MivoLiaCountDownView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public MivoLiaCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public void initView(@NonNull Context context) {
    binding = MivoLiaBaseBinding.inflate(LayoutInflater.from(context), this, true);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    long left = endMillis - Calendar.getInstance().getTime().getTime();
    // A restart uses the stored listener, which is the one from the last startCountDown that
    // started a timer.
    if (timer == null && endMillis > 0 && left > 1_000) {
      startTimer(left, countDownListener);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    super.onDetachedFromWindow();
  }

  private void startTimer(long timeToCount, CountDownListener listener) {
    timer = new CountDownTimer(timeToCount, 1_000) {
      public void onTick(long t) {
        if (binding == null) {
          return;
        }

        // Seconds are dropped: for example, 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second,
        // shown as "01", "01", "01".
        long millis = t;
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);

        // Zero shows as a single "0", values 1 to 9 get a leading zero, and larger values stay as
        // they are.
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

      }

      public void onFinish() {
        if (listener != null) {
          listener.onCountDownFinished();
        }
        // Clearing the timer lets the view start fresh; endMillis stays set, but it is too near to
        // resume on reattach.
        timer.cancel();
        timer = null;
      }
    }.start();
  }

  public void hide() {
    // Params are saved only on the first hide, so repeated hides don't overwrite them with the 0
    // by 0 size.
    if (!hidden) {
      shownParams = binding.getRoot().getLayoutParams();
      hidden = true;
    }
    binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
  }

  /**
   * A running timer is replaced, so a new date takes effect at once. One second or less
   * left hides the view instead.
   */
  public void startCountDown(String dateTime, CountDownListener listener) {
    Date currentTime = Calendar.getInstance().getTime();
    long endTime = DateFormatter.parseToMillis(dateTime);
    long valueTimeLeft = endTime - currentTime.getTime();
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    // Reset so that a past date leaves nothing for onAttachedToWindow to resume.
    endMillis = 0;

    if (valueTimeLeft > 1_000) {
      if (hidden) {
        hidden = false;
        if (shownParams != null) {
          binding.getRoot().setLayoutParams(shownParams);
        }
      }
      endMillis = endTime;
      countDownListener = listener;
      startTimer(valueTimeLeft, listener);
    } else if (valueTimeLeft <= 1_000) {
      hide();
    }
  }
}
