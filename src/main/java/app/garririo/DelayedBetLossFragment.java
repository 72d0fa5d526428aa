/*
 * Shows the same four bet and win amounts in a dialog that can be held open for a set number of
 * seconds. show builds the dialog through newInstance, which stores the response and the delay in
 * the arguments, and then shows it under its class name as tag. When the delay is positive,
 * onViewCreated makes the dialog non-cancellable, runs a progress bar from 0 to 100 over the
 * delay, and schedules a dismiss on dismissHandler. onDestroyView clears that handler, so the
 * scheduled dismiss cannot fire after the view is gone.
 */
package app.garririo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.selvetia.totogaming.model.rest.data.response.garririo.ClientBetLossResponse;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import java.util.Locale;

import app.dialog2.BaseDialogFragment;

import app.databinding.AmountCardBinding;
import app.databinding.ResponsibleGamesDialogBinding;

public final class DelayedBetLossFragment extends BaseDialogFragment<ResponsibleGamesDialogBinding> {

    /**
     * Set only when a positive delay is given and cleared in onDestroyView; while it exists it
     * holds the pending self-dismiss.
     */
    private Handler dismissHandler;

    @NonNull
    private String formatAmount(int format, double amount) {
        final String currencyCode = SessionState.getCurrencyCode();
        return String.format(Locale.US, getString(format), amount, currencyCode);
    }

        @SuppressLint("ObjectAnimatorBinding")
    private void startProgressAnimation(int showSeconds) {
        binding.progressBar.setVisibility(View.VISIBLE);
        final ObjectAnimator animation = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100);
        animation.start();
        animation.setDuration(1000L * showSeconds);
        animation.setInterpolator(new LinearInterpolator());
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @NonNull
    private static DelayedBetLossFragment newInstance(
            @NonNull ClientBetLossResponse data,
            int showSeconds
    ) {
        final DelayedBetLossFragment fragment = new DelayedBetLossFragment();
        final Bundle arguments = new Bundle(2);
        arguments.putParcelable("dataKey", data);
        // Read back with a default of 0, so a missing value means no delay and a cancellable
        // dialog.
        arguments.putInt("delayKey", showSeconds);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static void show(
            @NonNull ClientBetLossResponse data,
            int showSeconds,
            @NonNull FragmentManager fm
    ) {
        // Using the class name as tag lets the FragmentManager find this dialog by that name.
        newInstance(data, showSeconds).show(fm, DelayedBetLossFragment.class.getName());
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = ResponsibleGamesDialogBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AmountCardBinding calendar = binding.limitsView;
        calendar.setTitle(getString(R.string.calendar_month));

        final AmountCardBinding total = binding.gamesView;
        total.setTitle(getString(R.string.total));

        final ClientBetLossResponse data = requireArguments().getParcelable("dataKey");
        final int showSeconds = requireArguments().getInt("delayKey", 0);
        // While a delay is set the dialog can't be cancelled and closes itself when the delay ends
        setCancelable(showSeconds <= 0);
        if (showSeconds > 0) {
            startProgressAnimation(showSeconds);
            // A Handler needs a looper; when the current thread has none, the main looper is used
            // instead.
            final Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            dismissHandler = new Handler(looper);
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, for example when the app is in the background as the delay ends.
            dismissHandler.postDelayed(this::dismissAllowingStateLoss, 1000L * showSeconds);
        }

        // With no response in the arguments, only the card titles are shown.
        if (data != null) {
            calendar.setBetAmount(formatAmount(R.string.currency_float, data.getCalendarBetAmount()));
            calendar.setWinAmount(formatAmount(R.string.currency_float, data.getCalendarWinAmount()));
            total.setBetAmount(formatAmount(R.string.currency_float, data.getTotalBetAmount()));
            total.setWinAmount(formatAmount(R.string.currency_float, data.getTotalWinAmount()));
        }
    }

    @Override
    public void onDestroyView() {
        if (dismissHandler != null) {
            // A null token removes every pending callback and message, including the scheduled
            // dismiss.
            dismissHandler.removeCallbacksAndMessages(null);
            dismissHandler = null;
        }
        super.onDestroyView();
    }

}
