/*
 * Dialog that shows a banner fetched through a view model, with a footer stating the bet amount
 * and the resulting win. newInstance puts the factor and bet into the arguments. onViewCreated
 * reads them, formats the bet and the bet times the factor into two strings, logs an analytics
 * event, and only then starts the view model. When the banner arrives, bindBanner loads its image
 * and fills the banner's bottom-text pattern with those strings and the session currency code.
 * Because setupViewModel runs after the strings are set, the footer uses the formatted values
 * rather than the empty defaults.
 */
package app.jalvedor;

import analytics.AnalyticsEvents;
import analytics.EventParams;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.betting.SessionState;
import app.databinding.DoubleDialogBinding;
import app.dialog2.BaseDialogFragment;
import app.util.DeviceUtils;
import app.util.NumberFormatter;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.application.jalvedor.doubledooble.DoubeDoubleViewModel;

public final class DoubleDoubleFragment extends BaseDialogFragment<DoubleDialogBinding> {
    /**
     * Both texts stay empty when the fragment has no arguments, and the footer is then formatted
     * with empty strings.
     */
    private String betAmountText = "";
    private String winText = "";

    private void onDismissClick(View view) {
        dismiss();
    }

    private void bindBanner(Banner banner) {
        Glide.with(binding.getRoot().getContext())
                .load(banner.getImageUrl())
                .into(binding.iconView);
        binding.setItemModel(banner);

        final String currencyCode = SessionState.getCurrencyCode();
        // The bottom text is a format pattern taking four values in order: bet, currency, win,
        // currency. For example, bet 10 and factor 2.5 give a win of 25 before number formatting.
        binding.footerText.setText(String.format(banner.getBottomText(), betAmountText, currencyCode, winText, currencyCode));
    }

    @NonNull
    public static DoubleDoubleFragment newInstance(double winMultipliedFactor, double betAmount) {
        // Initial capacity 2 matches the two values stored.
        final Bundle args = new Bundle(2);
        args.putDouble("winMultipliedFactor", winMultipliedFactor);
        args.putDouble("betAmount", betAmount);

        final DoubleDoubleFragment doebleDoobleFragment = new DoubleDoubleFragment();
        doebleDoobleFragment.setArguments(args);
        return doebleDoobleFragment;
    }

    @SuppressLint("CheckResult")
    private void setupViewModel() {
        final DoubeDoubleViewModel doubeDoubleViewModel = new ViewModelProvider(this).get(DoubeDoubleViewModel.class);
        observeViewModel(doubeDoubleViewModel);
        // The fetch starts before observing; LiveData-style observe still delivers a value that is
        // already set once the view lifecycle is active.
        doubeDoubleViewModel.fetchData();
        doubeDoubleViewModel.getData().observe(getViewLifecycleOwner(), this::bindBanner);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The value returned by super is ignored; this method inflates and returns its own
        // binding.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DoubleDialogBinding.inflate(inflater, container, false);
        // The root takes the parent's full width and the full screen height (screen y times 1.0f,
        // cast to int).
        binding.rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DeviceUtils.getScreenSize(requireContext()).y * 1.0f)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.actionButton.setOnClickListener(this::onDismissClick);

        final Bundle args = getArguments();
        if (args != null) {
            final double multipliedFactor = args.getDouble("winMultipliedFactor");
            // getDouble returns 0.0 for a missing key, which gives zero bet and win texts.
            final double betAmount = args.getDouble("betAmount");

            betAmountText = NumberFormatter.formatTruncatedByPrecision(betAmount);
            winText = NumberFormatter.formatTruncatedByPrecision(betAmount * multipliedFactor);

            // The analytics event is logged only when getActivity() is non-null.
            if (getActivity() != null) {
                AnalyticsEvents.logDoubleDoobleEvent(EventParams.newBuilder()
                        .setBetAmount(betAmount)
                        .setDoubleDoobleFactor(multipliedFactor)
                        .build());
            }
        }
        // Called after the bet and win texts are set, so the banner observer formats with real
        // values.
        setupViewModel();
    }
}
