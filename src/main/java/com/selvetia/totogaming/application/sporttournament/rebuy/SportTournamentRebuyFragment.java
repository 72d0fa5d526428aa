/*
 * Shows the rebuy screen for one sport tournament: a logged-in user picks the minimum or maximum
 * coin amount, or types one, sees it converted by the tournament rate, and submits it.
 * onViewCreated reads the tournament id from the arguments and calls setupObservers only when a
 * logged-in user's data is present; setupObservers loads the rebuy info and wires the LiveData and
 * input listeners. Checkbox changes write the view model's status, whose observer rewrites both
 * checkboxes and the amount text. Each text change then runs validateAmount, which enables or
 * disables the confirm button. Result codes from the view model show a message and close the
 * screen.
 */
package com.selvetia.totogaming.application.sporttournament.rebuy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;
import com.xlivebet.sport.R;

import analytics.AnalyticsEvents;

import app.betting.MessageHelper;
import app.betting.SessionState;
import app.databinding.FragmentSportTournamentRebuyBinding;
import app.databinding.ProfileToolbarBinding;
import app.dialog2.BaseMvvmFragment;
import textevents.TextChangeObservable;
import app.util.ApiResult;
import app.util.NumberFormatter;

public class SportTournamentRebuyFragment extends BaseMvvmFragment<FragmentSportTournamentRebuyBinding> {

    private SportTournamentRebuyViewModel viewModel;

    /**
     * Multiplier from the typed amount to the value shown in balanceText and range-checked. It
     * stays 0 until rebuy info arrives, so earlier input converts to 0 and is rejected as out of
     * range.
     */
    private double convertRate = 0D;

    private double minCoins = 0D;

    private double maxCoins = 0D;

    private int tournamentId;

    /**
     * Formatted minimum and maximum, set when rebuy info loads and inserted into the out-of-range
     * error text; both are null before that.
     */
    private String minAmountText;

    private String maxAmountText;

    private void setupObservers() {
        // The view model is scoped to this fragment, and loading starts before the observers
        // attach. Results arrive through LiveData, so a response that comes early is still
        // delivered once observed.
        this.viewModel = new ViewModelProvider(this).get(SportTournamentRebuyViewModel.class);
        this.viewModel.loadRebuyInfo(tournamentId);
        this.viewModel.getStatus()
                .observe(getViewLifecycleOwner(), this::onStatusChanged);
        this.viewModel.getMessage()
                .observe(getViewLifecycleOwner(), this::showResultMessage);

        // The first input's checkbox selects MAX and the second selects MIN. They only write the
        // status, and onStatusChanged keeps the pair mutually exclusive.
        binding.firstInput.checkBox.setOnCheckedChangeListener(this::onMaxChecked);
        binding.secondInput.checkBox.setOnCheckedChangeListener(this::onMinChecked);

        this.viewModel.getRebuyInfo()
                .observe(getViewLifecycleOwner(), this::onRebuyInfoLoaded);

        // Re-runs validation on every text change, including the text written by onStatusChanged
        // and onRebuyInfoLoaded.
        TextChangeObservable.observe(binding.amountInput)
                .subscribe(this::validateAmount);
        super.observeViewModel(this.viewModel);
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }


    private void onSubmitClicked(View view) {
        // The listener is set even when user data was missing and setupObservers never ran, so the
        // view model can still be null here.
        if (viewModel != null && binding.amountInput.getText() != null) {
            viewModel.submitRebuy(Integer.parseInt(binding.amountInput.getText().toString()));
        }
    }

    /**
     * Status starts as MIN, so the first observe checks the second box. For MAX the boxes are set
     * before the text, and for MIN the text is set first. The amount is left untouched while rebuy
     * info is absent.
     */
    private void onStatusChanged(SportTournamentRebuyViewModel.RebuyMode mode) {
        if (mode == SportTournamentRebuyViewModel.RebuyMode.MAX) {
            binding.firstInput.checkBox.setChecked(true);
            binding.secondInput.checkBox.setChecked(false);
            if (viewModel.getRebuyInfo().getValue() != null) {
                binding.amountInput.setText(String.valueOf(viewModel.getRebuyInfo().getValue().getMaxCoins()));
            }
        } else {
            if (viewModel.getRebuyInfo().getValue() != null) {
                binding.amountInput.setText(String.valueOf(viewModel.getRebuyInfo().getValue().getMinCoins()));
            }
            binding.firstInput.checkBox.setChecked(false);
            binding.secondInput.checkBox.setChecked(true);

        }
    }


    private void showResultMessage(String errorCode) {
        // Maps result codes to messages, and each message also closes the screen. Any other value
        // is ignored, including the empty string the message LiveData starts with, so nothing
        // shows on the first observe.
        switch (errorCode) {
            case "123":
                showMessageAndExit(R.string.rebuy_accepted);
                break;
            case "95":
                showMessageAndExit(R.string.error_tournament_rebuy_time_exceeded);
                break;
            case "158":
            case "161":
                showMessageAndExit(R.string.error_tournament_rebuy_insufficient_funds);
                break;
            case "157":
            case "159":
            case "160":
            case "162":
                showMessageAndExit(R.string.error_tournament_rebuy_not_allowed);
                break;
        }
    }

    private void onMaxChecked(CompoundButton b, boolean isChecked) {
        // Unchecking is ignored: a box is cleared only by onStatusChanged when the other mode is
        // chosen.
        if (isChecked) {
            b.setChecked(true);
            viewModel.getStatus().setValue(SportTournamentRebuyViewModel.RebuyMode.MAX);
        }
    }

    private void onMinChecked(CompoundButton b, boolean isChecked) {
        if (isChecked) {
            viewModel.getStatus().setValue(SportTournamentRebuyViewModel.RebuyMode.MIN);
        }
    }

    private void onRebuyInfoLoaded(SportTournamentRebuyInfo sportTournamentRebuyInfo) {
        this.convertRate = sportTournamentRebuyInfo.getConvertRate();
        binding.setRebuyInfo(sportTournamentRebuyInfo);
        this.minCoins = sportTournamentRebuyInfo.getMinCoins();
        this.maxCoins = sportTournamentRebuyInfo.getMaxCoins();
        this.minAmountText = NumberFormatter.formatDecimalHash(minCoins);
        this.maxAmountText = NumberFormatter.formatDecimalHash(maxCoins);
        // Pre-fills the minimum, which triggers validateAmount through the text observer.
        binding.amountInput.setText(minAmountText);
    }

    private void validateAmount(CharSequence text) {
        if (viewModel != null) {
            if (text.toString().isEmpty()) {
                // Empty input shows a zero balance and disables confirming without setting an
                // error.
                binding.balanceText.setText("0");
                binding.confirmButton.setEnabled(false);
            } else if (NumberFormatter.isNumeric(text)) {
                // Example: with convertRate 0.5, typing 40 shows 20 and checks 20 against the view
                // model's range.
                double amount = Double.parseDouble(text.toString()) * convertRate;
                binding.balanceText.setText(NumberFormatter.formatDecimalHash(amount));
                if (viewModel.isAmountOutOfRange(amount)) {
                    binding.amountInput.setError(String.format(getString(R.string.text_valid_amount_string), minAmountText, maxAmountText));
                    binding.confirmButton.setEnabled(false);
                } else {
                    binding.confirmButton.setEnabled(true);
                    binding.amountInput.setError(null);
                }
            } else {
                binding.amountInput.setError(String.format(getString(R.string.text_valid_amount_string), minAmountText, maxAmountText));
                binding.confirmButton.setEnabled(false);
            }
        }
    }

    @Override
    protected boolean shouldShowToolbar() {
        return true;
    }

    @NonNull
    public static SportTournamentRebuyFragment newInstance(int tournamentId) {
        Bundle args = new Bundle(1);
        args.putInt("tournament_id", tournamentId);
        final SportTournamentRebuyFragment fragment = new SportTournamentRebuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showMessageAndExit(int message) {
        // Passes the rebuy title and the chosen string resource through ApiResult with status 4,
        // then hides the keyboard and lets the activity handle back.
        MessageHelper.showMessage(requireActivity(), ApiResult.newBuilder()
                .setCount(R.string.rebuy)
                .setCode(message)
                .setStatus(4)
                .build());
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must exist before onViewCreated, which reads its toolbar and inputs.
        binding = FragmentSportTournamentRebuyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ProfileToolbarBinding profileToolbarBinding = binding.footerBinding;
        AnalyticsEvents.logOpenSportTournamentPage();
        profileToolbarBinding.setLoading(true);
        profileToolbarBinding.toolbarTitle.setText(R.string.rebuy);
        profileToolbarBinding.backButton.setOnClickListener(this::onBackClicked);

        // The id must be read before setupObservers, which passes it to loadRebuyInfo. Without
        // arguments the id stays 0.
        if (getArguments() != null) {
            tournamentId = getArguments().getInt("tournament_id");
        }

        // Guests get the warning view instead, and nothing is loaded. The stub is null once
        // inflated, so a repeated pass skips inflating it.
        if (SessionState.getInstance().isLoggedIn()) {
            UserData userData = SessionState.getInstance().getUserData();
            if (userData != null) {
                String currencyName = userData.getCurrencyShortName();
                binding.footerBinding.setUser(userData);
                binding.confirmButton.setVisibility(View.VISIBLE);
                binding.titleText.setText(currencyName);
                binding.setUserData(userData);
                setupObservers();
            }
            binding.confirmButton.setOnClickListener(this::onSubmitClicked);
        } else {
            final ViewStub stub = binding.stateView.getViewStub();
            if (stub != null) {
                ((GuestModeView) stub.inflate()).setWarningText(R.string.label_warning_sport_tournament);
            }
        }
    }
}
