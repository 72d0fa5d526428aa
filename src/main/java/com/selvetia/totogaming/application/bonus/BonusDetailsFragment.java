/*
 * Shows one bonus's terms and eligible sports, and lets the player activate or cancel it. On view
 * creation it reads the bonus id and history flag from the arguments. The view model then loads
 * the details, and the sports too unless the screen was opened from history. Results come back
 * through LiveData observers that fill numbered rows, choose between a sports list and a single
 * events button, and show the action buttons. Activation first checks for any required mobile,
 * email or document verification and may show a dialog instead. Claim and cancel results resume
 * sport subscriptions, reload the details and notify the refresh listener set by the host.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.AllowedBetType;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsMainResponse;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.xlivebet.sport.R;

import app.dialog2.BaseMvvmFragment;
import app.bonus.BonusMappings;
import app.bonus.Refreshable;
import app.databinding.NewBonusDetailsBinding;
import app.betting.SessionState;
import app.betting.SportTreeRepository;
import app.account.AccountStore;
import app.util.AccountHelper;
import app.util.CollectionUtils;
import app.util.DateFormatter;
import app.util.FragmentNavigator;
import app.util.NumberFormatter;

import java.util.List;
import java.util.Locale;

public final class BonusDetailsFragment extends BaseMvvmFragment<NewBonusDetailsBinding> {

    /**
     * Created on the first sports result and reused afterwards, so later results are diffed into
     * the same list.
     */
    @Nullable
    private BonusSportsAdapter sportsAdapter;
    /**
     * Assigned in setupViewModel; the null checks cover handlers that could run before that.
     */
    @Nullable
    private NewBonusDetailsViewModel viewModel;
    private int bonusId;
    /**
     * When true, the content, action button and sports list stay hidden, and the activate and
     * cancel buttons are neither wired nor shown; onCancellationResult also sets it after a
     * successful cancel.
     */
    private boolean isFromHistory = false;
    private boolean hasActiveBonus = false;
    @Nullable
    private Refreshable refreshListener;
    /**
     * Latest details from the view model; onActivateClicked does nothing until this has arrived.
     */
    private BonusDetailResponse bonusDetails;

    /**
     * Shows sports list for bonus.
     *
     * @param sportsList Sports list.
     */
    private void showSports(@NonNull List<BonusSportsResponse> sportsList) {
        // Made visible again because a full-list state from showSportsState may have hidden it.
        binding.bonusList.setVisibility(View.VISIBLE);
        if (sportsAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.bonusList.setLayoutManager(layoutManager);
            // Tapping a sport opens its tournaments through openSportEvents.
            sportsAdapter = new BonusSportsAdapter(sportsList, this::openSportEvents);
            binding.bonusList.setAdapter(sportsAdapter);
        } else {
            sportsAdapter.updateSports(sportsList);
        }
    }

    /**
     * onClick event listener.
     *
     * @param bonusId Bonus id that will cancel.
     * @param dialog  Dialog interface.
     * @param which   Integer constant argument.
     */
    private void onCancelBonusConfirmed(int bonusId, @NonNull DialogInterface dialog, int which) {
        // The confirmed cancel goes to the view model's activateBonus; its outcome arrives through
        // getActivateResult, which setupViewModel routes to onCancellationResult.
        if (this.viewModel != null) {
            this.viewModel.activateBonus(bonusId);
        }
        dialog.dismiss();
    }

    /**
     * onClick event listener.
     *
     * @param dialog Dialog interface.
     * @param which  Integer constant argument.
     */
    private static void onKeepBonusClicked(@NonNull DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * onClick event listener.
     *
     * @param accountInfoID Id of the screen to open.
     * @param dialog        Dialog interface.
     * @param which         Integer constant argument.
     */
    private void onVerifyConfirmed(int accountInfoID, @NonNull DialogInterface dialog, int which) {
        // Hands the target screen id to the view model's navigation LiveData instead of navigating
        // directly.
        if (this.viewModel != null) {
            this.viewModel.getNavigationLiveData().postValue(accountInfoID);
        }
        dialog.dismiss();
    }

    /**
     * onClick event listener.
     *
     * @param dialog Dialog interface.
     * @param which  Integer constant argument.
     */
    private static void onVerifyCancelClicked(@NonNull DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Opens the tournaments of the selected sport.
     *
     * @param sportResponse Represents a sport item.
     */
    private void openSportEvents(@NonNull BonusSportsResponse sportResponse) {
        // Stores the tapped sport in the shared AccountStore, where the events screen later reads
        // its tournaments and events, so it must be set before that screen is opened.
        AccountStore.getInstance().setBonusSports(sportResponse);
        final Fragment currentFragment = BonusTournamentsFragment.newInstance(sportResponse.getSportId(), sportResponse.getSportName());
        FragmentNavigator.addFragment(currentFragment, getActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
    }

    /**
     * Handles back click action.
     *
     * @param view View.
     */
    private void onBackClicked(@NonNull View view) {
        if (this.getActivity() != null) {
            this.getActivity().onBackPressed();
        }
    }

    /**
     * onClick event listener.
     *
     * @param view It's the view of your layout that has onClick property.
     */
    private void onVerifyClicked(@NonNull View view) {
        // Starts activation, which may stop at a verification dialog.
        onActivateClicked();
    }

    /**
     * onClick event listener.
     *
     * @param view It's the view of your layout that has onClick property.
     */
    private void onCancelClicked(@NonNull View view) {
        showCancelDialog(bonusId);
    }

    /**
     * Setup view model.
     */
    private void setupViewModel() {
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(NewBonusDetailsViewModel.class);
        super.observeViewModel(viewModel);
        // Loads start before the observers attach; LiveData gives each new observer its latest
        // value once the view lifecycle is active, so a result posted in between is not lost.
        viewModel.loadBonusDetails(bonusId);
        // History mode skips the sports request, leaving the sports area as onViewCreated hid it.
        if (!isFromHistory) {
            viewModel.loadSports(bonusId);
        }
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and a
        // recreated view registers fresh ones.
        viewModel.getActivateResult().observe(getViewLifecycleOwner(), this::onCancellationResult);
        viewModel.getClaimResult().observe(getViewLifecycleOwner(), this::onBonusStatusChanged);
        viewModel.getSports().observe(getViewLifecycleOwner(), this::showSportsState);
        viewModel.getDetails().observe(getViewLifecycleOwner(), this::showBonusDetails);
    }

    /**
     * Create AlertDialog for bonus cancel confirmation.
     *
     * @param bonusId Id that will cancel.
     */
    public void showCancelDialog(int bonusId) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity(), R.style.DarkDialogTheme);
        // The bonus id is captured by the lambda and passed on only when the player confirms.
        builder.setPositiveButton(requireContext().getString(R.string.yes_cancel_text), (dialog, which) -> onCancelBonusConfirmed(bonusId, dialog, which));
        builder.setCancelable(true);
        builder.setNegativeButton(requireContext().getString(R.string.no_keep_text), (dialog, which) -> onKeepBonusClicked(dialog, which));
        builder.setTitle(requireContext().getString(R.string.bonus_cancel_dialog_title));
        builder.setMessage(requireContext().getString(R.string.bonus_cancel_dialog_description));
        builder.show();
    }

    /**
     * Create AlertDialog for account verification.
     *
     * @param infoScreen Screen that will navigate from dialog.
     * @param activity   The parent activity.
     */
    public void showVerifyDialog(final int infoScreen, @NonNull final Activity activity) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.DarkDialogTheme);
        // Confirming forwards the screen id chosen by onActivateClicked, either the profile screen
        // or the identification screen.
        builder.setPositiveButton(activity.getString(R.string.text_update_and_verify), (dialog, which) -> onVerifyConfirmed(infoScreen, dialog, which));
        builder.setCancelable(true);
        builder.setNegativeButton(activity.getString(R.string.cancel_text), (dialog, which) -> onVerifyCancelClicked(dialog, which));
        builder.setTitle(activity.getString(R.string.bonus_verification_dialog_title));
        builder.setMessage(activity.getString(R.string.bonus_verification_dialog_description));
        builder.show();
    }

    /**
     * Inflate incoming View.
     *
     * @param inflater           Inflater.
     * @param container          Container.
     * @param savedInstanceState Bundle.
     * @return The current layout.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = NewBonusDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Asks for the required verification or activates the bonus.
     */
    private void onActivateClicked() {
        // Without loaded details nothing happens, since the verification requirements and the id
        // come from them.
        if (bonusDetails != null) {
            // Checks run in the order mobile, email, document, and only the first unmet one shows
            // a dialog. Each applies only when its resource flag is on, the player lacks that
            // verification and the bonus requires it. Example: a bonus needing email and document,
            // for a player with neither, shows the profile dialog for email first.
            if (requireContext().getResources().getBoolean(R.bool.my_profile_show_verify_number) &&
                    !AccountHelper.isMobileVerified() && bonusDetails.isMobileVerificationRequired()) {
                showVerifyDialog(R.id.profile, requireActivity());
            } else if (requireContext().getResources().getBoolean(R.bool.my_profile_show_verify_email) &&
                    !AccountHelper.isEmailVerified() && bonusDetails.isEmailVerificationRequired()) {
                showVerifyDialog(R.id.profile, requireActivity());
            } else if (requireContext().getResources().getBoolean(R.bool.my_profile_show_verify_document) &&
                    !AccountHelper.isDocumentVerified() && bonusDetails.isDocumentVerificationRequired()) {
                showVerifyDialog(R.id.identification, requireActivity());
            } else {
                // Every enabled check passed, so the claim request goes out.
                activateBonus(bonusDetails.getId());
            }

        }
    }

    /**
     * On view created event handler.
     *
     * @param view               View.
     * @param savedInstanceState Bundle.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserData userData = SessionState.getInstance().getUserData();
        binding.bonusHeader.setUserData(userData);
        binding.bonusHeader.setShowBackButton(true);
        binding.bonusHeader.titleView.setText(R.string.title_bonus_details);
        binding.bonusHeader.backButton.setOnClickListener(this::onBackClicked);
        // Arguments come from newInstance, and getArguments() is null for a fragment built any
        // other way, so these calls would throw. They must be read before setupViewModel, which
        // uses bonusId and isFromHistory.
        bonusId = getArguments().getInt("bonus_id");
        isFromHistory = getArguments().getBoolean("is_from_history");
        hasActiveBonus = getArguments().getBoolean("has_active_bonus");
        if (isFromHistory) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            binding.bonusList.setVisibility(View.GONE);
        }
        if (!isFromHistory) {
            // The cancelButton starts activation and the confirmButton opens the cancel dialog; in
            // history mode neither gets a listener.
            binding.cancelButton.setOnClickListener(this::onVerifyClicked);
            binding.confirmButton.setOnClickListener(this::onCancelClicked);
        }
        setupViewModel();
    }

    /**
     * Activates claimed bonus.
     *
     * @param bonusId Bonus id that will claim.
     */
    private void activateBonus(int bonusId) {
        if (viewModel != null) {
            viewModel.claimBonus(bonusId);
        }
    }

    /**
     * Shows result of bonus cancellation.
     *
     * @param isCanceled Shows if canceled.
     */
    private void onCancellationResult(@NonNull Boolean isCanceled) {
        // Marking the screen as history makes later showBonusDetails calls keep both action
        // buttons hidden.
        if (isCanceled) {
            isFromHistory = true;
            // The subscription resume, detail reload and hiding below run only when a refresh
            // listener has been set.
            if (refreshListener != null) {
                refreshListener.onRefresh();
                SportTreeRepository.getInstance().resumeSubscriptions();
                viewModel.loadBonusDetails(bonusId);
                binding.contentLayout.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);
                binding.bonusList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows result of bonus claim.
     *
     * @param isClaimed Shows if claimed.
     */
    private void onBonusStatusChanged(@NonNull Boolean isClaimed) {
        // As with cancellation, the follow-up runs only when a refresh listener is set.
        if (isClaimed && refreshListener != null) {
            SportTreeRepository.getInstance().resumeSubscriptions();
            viewModel.loadBonusDetails(bonusId);
            refreshListener.onRefresh();
        }
    }

    /**
     * Interface that provides action for refresh.
     *
     * @param refreshListener Refreshable interface.
     */
    public void setRefreshListener(@NonNull Refreshable refreshListener) {
        // Set by the host; claim and cancel results trigger their follow-up only once this is set.
        this.refreshListener = refreshListener;
    }

    /**
     * Sports button click handler.
     *
     * @param view View.
     */
    private void onSportsButtonClicked(@NonNull View view) {
        // The back stack is cleared first; the events screen is then opened only when the host is
        // MainActivity.
        FragmentNavigator.clearBackStack(requireActivity().getSupportFragmentManager());
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openEvents();
        }
    }

    /**
     * Shows sport state for bonus details.
     *
     * @param response Bonus sports main response.
     */
    private void showSportsState(@NonNull BonusSportsMainResponse response) {
        // The full-list state applies when the sports list is null or empty, or holds one entry
        // with sport id 0. Example: [sport 0] shows the general content and a button to all
        // events, while [sport 1, sport 5] shows a tappable list of those two sports.
        final boolean showFullBonusList = CollectionUtils.isEmptyList(response.getSports()) ||
                (response.getSports().size() == 1 && response.getSports().get(0).getSportId() == 0);
        if (showFullBonusList) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bonusList.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setOnClickListener(this::onSportsButtonClicked);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            showSports(response.getSports());
        }
    }

    /**
     * Shows bonus details in a list.
     *
     * @param response Bonus detail response.
     */
    private void showBonusDetails(@NonNull BonusDetailResponse response) {
        // Kept for onActivateClicked, which reads the verification requirements and the id from
        // it.
        this.bonusDetails = response;
        binding.setBonus(response);

        showWinAmount(response);
        showMaxRedeem(response);
        showBonusPeriod(response);
        showActivationEnd(response);
        showTurnover(response);
        startCountdown(response);
        // Row 7 is always shown. The other rows appear only when their value is positive or their
        // condition holds, and nothing here hides a row shown by an earlier result.
        binding.row7.rowContainer.setVisibility(View.VISIBLE);

        // A bet type of zero or below leaves the row hidden.
        if (response.sportAllowedBetType > 0) {
            binding.row1.rowContainer.setVisibility(View.VISIBLE);
            // Example: a label L with a minimum of 3 gives "L > 3"; Locale.US keeps the digits
            // ASCII.
            if (response.sportAllowedBetType == AllowedBetType.ONLY_EXPRESS || response.sportAllowedBetType == AllowedBetType.ONLY_SINGLE_AND_EXPRESS) {
                // these bet types also show the minimum number of selections
                binding.row1.setValue(String.format(Locale.US,
                        "%s > %d",
                        requireContext().getString(BonusMappings.betSelectionLabel(response.sportAllowedBetType)),
                        response.getMinNumberOfSelections()));
            } else {
                binding.row1.setValue(requireContext().getString(BonusMappings.betSelectionLabel(response.sportAllowedBetType)));
            }
        }

        if (response.expressOddType > 0) {
            binding.row11.rowContainer.setVisibility(View.VISIBLE);
            binding.row11.setValue(requireContext().getString(BonusMappings.multiBetLabel(response.expressOddType)));
        }

        if (response.minWageringOdd > 0) {
            binding.row10.rowContainer.setVisibility(View.VISIBLE);
            binding.row10.setValue(NumberFormatter.formatDecimalHash(response.minWageringOdd));
        }

        if (response.maxExpressOddType > 0) {
            binding.row9.rowContainer.setVisibility(View.VISIBLE);
            binding.row9.setValue(requireContext().getString(BonusMappings.multiBetLabel(response.maxExpressOddType)));
        }

        if (response.maxWageringOdd > 0) {
            binding.row8.rowContainer.setVisibility(View.VISIBLE);
            binding.row8.setValue(NumberFormatter.formatDecimalHash(response.maxWageringOdd));
        }

        // Both buttons start hidden and are re-shown from the current status on each result, so
        // buttons from an earlier result do not linger.
        binding.confirmButton.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
        if (!isFromHistory) {
            // Status 2 runs the countdown and never shows the activate button, but the cancel
            // button may still appear below.
            if (response.getStatus() == 2) {
                startCountdown(response);
            } else if (response.isCanBeActivated()) {
                // activatable bonus shows the activate button
                binding.cancelButton.setVisibility(View.VISIBLE);
            }
            // cancel shown if cancelable
            if (response.isCancelableByPlayer()) {
                binding.confirmButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * @return An instance of {@link BonusDetailsFragment}
     */
    @NonNull
    public static BonusDetailsFragment newInstance(int bonusId, boolean isFromHistory, boolean hasActiveBonus) {
        // The three keys must match the ones onViewCreated reads back.
        final Bundle args = new Bundle(3);
        args.putInt("bonus_id", bonusId);
        args.putBoolean("is_from_history", isFromHistory);
        args.putBoolean("has_active_bonus", hasActiveBonus);
        final BonusDetailsFragment fragment = new BonusDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Row 2 shows the start and end dates joined by a slash. It is skipped when either time is
     * null or empty, or when the status is 2, the case in which startCountdown uses these times.
     */
    private void showBonusPeriod(@NonNull BonusDetailResponse response) {
        if (response.getBonusStartTime() != null && response.getBonusEndTime() != null &&
                !response.getBonusStartTime().isEmpty() && !response.getBonusEndTime().isEmpty() &&
                response.getStatus() != 2) {
            binding.row2.rowContainer.setVisibility(View.VISIBLE);
            binding.row2.setValue(String.format(Locale.getDefault(), "%s/%s",
                    DateFormatter.formatDateNumeric(response.getBonusStartTime(), false),
                    DateFormatter.formatDateNumeric(response.getBonusEndTime(), false)));
        }
    }

    private void showActivationEnd(@NonNull BonusDetailResponse response) {
        // For any status other than 2, row 3 shows the activation end date.
        if (response.getStatus() != 2) {
            binding.row3.rowContainer.setVisibility(View.VISIBLE);
            binding.row3.setValue(DateFormatter.formatDayMonth(response.getActivationEndTime(), true));
        }
    }

    private void startCountdown(@NonNull BonusDetailResponse response) {
        // Only status 2 with both times present starts the countdown. The start time is checked
        // but only the end time is used, parsed as GMT millis and compared against the current
        // clock, with refreshBonus passed as the callback.
        if (response.getStatus() == 2 &&
                response.getBonusStartTime() != null && response.getBonusEndTime() != null &&
                !response.getBonusStartTime().isEmpty() && !response.getBonusEndTime().isEmpty()) {
            binding.countDownView.setVisibility(View.VISIBLE);
            binding.countDownView.updateCountdown(
                    System.currentTimeMillis(),
                    DateFormatter.parseToMillisGmt(response.getBonusEndTime()),
                    this::refreshBonus);
        }
    }

    /**
     * Refreshes bonus details.
     */
    private void refreshBonus() {
        // Reloads the details so showBonusDetails redraws with the current status.
        if (viewModel != null) {
            viewModel.loadBonusDetails(bonusId);
        }
    }

    private void showMaxRedeem(@NonNull BonusDetailResponse response) {
        // Row 4 appears only for a positive maximum redeem amount.
        if (response.getMaxRedeemAmount() > 0) {
            binding.row4.rowContainer.setVisibility(View.VISIBLE);
            binding.row4.setValue(NumberFormatter.formatWithCurrency(response.getMaxRedeemAmount()));
        }
    }

    private void showTurnover(@NonNull BonusDetailResponse response) {
        // Needs both a positive factor and a positive turnover amount; the row title embeds the
        // formatted factor, for example 5.
        if (response.getWageringTurnoverFactor() > 0 && response.getTurnoverAmount() > 0) {
            binding.row6.rowContainer.setVisibility(View.VISIBLE);
            binding.row6.setTitle(String.format(
                    Locale.getDefault(),
                    binding.getRoot().getContext().getString(R.string.turnover_requirement_with_text),
                    NumberFormatter.formatDecimalHash(response.getWageringTurnoverFactor())));
            // Status 2 shows progress as played/required, so 50 and 200 become the two
            // currency-formatted amounts joined by a slash; any other status shows only the
            // required amount.
            if (response.getStatus() == 2) {
                binding.row6.setValue(String.format(Locale.getDefault(),
                        "%s/%s",
                        NumberFormatter.formatWithCurrency(response.getPlayedTurnoverAmount()),
                        NumberFormatter.formatWithCurrency(response.getTurnoverAmount())));
            } else {
                binding.row6.setValue(NumberFormatter.formatWithCurrency(response.getTurnoverAmount()));
            }
        }
    }

    private void showWinAmount(@NonNull BonusDetailResponse response) {
        // Row 12 shows the win amount only when it is positive.
        if (response.getWinAmount() > 0) {
            binding.row12.rowContainer.setVisibility(View.VISIBLE);
            binding.row12.setValue(NumberFormatter.formatWithCurrency(response.getWinAmount()));
        }
    }
}
