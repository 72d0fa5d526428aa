/*
 * Shows a bet and win summary in a full-screen fragment. newInstance stores a
 * ClientBetLossResponse in the arguments under "dataKey". onCreateView inflates the binding, and
 * onViewCreated reads the response back, titles the calendar-month and total amount cards, and
 * fills each card with a bet and a win amount formatted with the session currency code. The
 * toolbar's navigation button hands control to the activity's back handling.
 */
package app.garririo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.totogaming.model.rest.data.response.garririo.ClientBetLossResponse;
import com.xlivebet.sport.R;

import app.betting.SessionState;

import java.util.Locale;

import app.dialog2.BaseMvvmFragment;

import app.databinding.AmountCardBinding;
import app.databinding.ResponsibleGamesBinding;

 public final class BetLossDetailFragment extends BaseMvvmFragment<ResponsibleGamesBinding> {

    @NonNull
    private String formatAmount(int format, double amount) {
        final String currencyCode = SessionState.getCurrencyCode();
        return String.format(Locale.US, getString(format), amount, currencyCode);
    }
    private void onNavigationClick(View view) {
        // Routes the toolbar arrow through the activity's back press, so the fragment leaves the
        // same way as with the system back key.
        final FragmentActivity activity = requireActivity();
        activity.onBackPressed();
    }
    @NonNull
    public static BetLossDetailFragment newInstance(@NonNull ClientBetLossResponse data) {
        final BetLossDetailFragment fragment = new BetLossDetailFragment();
        final Bundle arguments = new Bundle(1);
        // The key must match the one read in onViewCreated, or the cards will show only their
        // titles.
        arguments.putParcelable("dataKey", data);
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = ResponsibleGamesBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final AmountCardBinding calendar = binding.header.calendarCard;
        calendar.setTitle(getString(R.string.calendar_month));

        final AmountCardBinding total = binding.header.totalCard;
        total.setTitle(getString(R.string.total));

        // Null when the arguments hold nothing under "dataKey"; the check below then leaves both
        // cards with titles and no amounts.
        final ClientBetLossResponse data = requireArguments().getParcelable("dataKey");

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        if (data != null) {
            calendar.setBetAmount(formatAmount(R.string.currency_float, data.getCalendarBetAmount()));
            calendar.setWinAmount(formatAmount(R.string.currency_float, data.getCalendarWinAmount()));
            total.setBetAmount(formatAmount(R.string.currency_float, data.getTotalBetAmount()));
            total.setWinAmount(formatAmount(R.string.currency_float, data.getTotalWinAmount()));
        }
    }

}
