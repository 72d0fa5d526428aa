/*
 * Runs a bonus list screen in one of two modes, entries with claim and cancel actions or history.
 * initData sets up the view model, the filter pickers, the mode's id list and the observers, then
 * makes the first load. Every later load goes through reloadBonuses, which reads the current type
 * id, the period start and the fixed today string. The pickers, a successful cancellation, a
 * refresh from the details screen and the entries adapter all trigger that reload. Claims first
 * pass verification checks that can send the user elsewhere through the view model's navigation
 * live data.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.dialog2.BaseListFragment;
import app.betting.SessionState;
import app.betting.SportTreeRepository;
import app.bonus.BonusMappings;
import app.bonus.Refreshable;
import androidx.collection.SparseArrayCompat;
import app.databinding.NewBonusBinding;
import app.util.AccountHelper;
import app.util.DateFormatter;
import app.util.DialogHelper;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusHistoryItem;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Lists bonuses in one of two modes picked by the "is_main" argument: active entries that can be
 * claimed or cancelled, or past bonus history. Both modes filter by a bonus type and a period.
 */
public final class NewBonusFragment extends BaseListFragment<NewBonusBinding>
        implements View.OnClickListener, BonusItemListener, Refreshable {

    public NewBonusViewModel bonusViewModel;

    private BonusAdapter bonusAdapter;
    private BonusHistoryAdapter historyAdapter;

    private String[] periodNames;
    private String[] bonusTypeNames;
    /**
     * The ids sent to the view model, looked up by typeIndex. They are set by mode in initData,
     * while bonusTypeNames always come from transactionTypeMap.
     */
    private ArrayList<Integer> bonusTypeIds;

    /**
     * Indexes into bonusTypeIds/bonusTypeNames and dateFilters/periodNames. They start at 0, so
     * each of those lists must hold at least one entry before the first reload.
     */
    private int periodIndex = 0;
    private int typeIndex = 0;

    /**
     * Period start strings from initDateFilters, matched to periodNames by index.
     */
    private ArrayList<String> dateFilters = new ArrayList<>();
    /**
     * Taken once when the fragment is created, so a screen left open past midnight keeps sending
     * the old day as the upper bound.
     */
    private String todayDate = DateFormatter.toLocalIsoString(Calendar.getInstance());
    private boolean isMain = false;
    /**
     * Passed to BonusDetailsFragment in onStateChanged. Only showActiveBonuses sets it, so in
     * history mode it stays false.
     */
    private boolean hasActiveBonus = false;

    @NonNull
    public static NewBonusFragment newInstance(final boolean isMain) {
        final Bundle args = new Bundle(1);
        args.putBoolean("is_main", isMain);
        final NewBonusFragment fragment = new NewBonusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = NewBonusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * The checks run in the order mobile, email, document, and the first one that applies shows
     * the verify dialog and stops there. Each needs its profile flag on, the account not yet
     * verified and the bonus requiring it. Example: a bonus that requires both mobile and document
     * while neither is verified only asks about the mobile and leads to R.id.profile.
     */
    private void handleBonusClick(final BonusDataResponseItem confirmCaseItem) {
        if (requireContext().getResources().getBoolean(R.bool.my_profile_show_verify_number) && !AccountHelper.isMobileVerified()
                && confirmCaseItem.isMobileVerificationRequired()) {
            showVerifyDialog(bonusViewModel, R.id.profile, requireActivity());
        } else if (requireContext().getResources().getBoolean(R.bool.my_profile_show_verify_email) && !AccountHelper.isEmailVerified()
                && confirmCaseItem.isEmailVerificationRequired()) {
            showVerifyDialog(bonusViewModel, R.id.profile, requireActivity());
        } else if (requireContext().getResources().getBoolean(R.bool.my_profile_show_verify_document) && !AccountHelper.isDocumentVerified()
                && confirmCaseItem.isDocumentVerificationRequired()) {
            showVerifyDialog(bonusViewModel, R.id.identification, requireActivity());
        } else {
            requestBonus(confirmCaseItem.getId());
        }
    }

    /**
     * Needs bonusTypeIds and dateFilters to be filled first. The dateFilters list is empty until
     * initDateFilters runs, and that only happens for a guest-logged-in session, so a get here
     * otherwise throws.
     */
    private void reloadBonuses() {
        if (isMain) {
            // Both calls take the type id, the period start and todayDate as the upper bound.
            bonusViewModel.loadEntries(bonusTypeIds.get(typeIndex), dateFilters.get(periodIndex), todayDate);
        } else {
            bonusViewModel.loadHistory(bonusTypeIds.get(typeIndex), dateFilters.get(periodIndex), todayDate);
        }
    }

    private void requestBonus(final int id) {
        bonusViewModel.claimBonus(id);
    }

    /**
     * Status 2 counts as an active bonus. The flag is reset on every update and passed on to the
     * details screen.
     */
    private void showActiveBonuses(final List<BonusDataResponseItem> items) {
        hasActiveBonus = false;
        for (BonusDataResponseItem item : items) {
            if (item.getStatus() == 2) {
                hasActiveBonus = true;
                break;
            }
        }
        if (items.size() > 0) {
            binding.bonusList.setVisibility(View.VISIBLE);

            // The adapter is built once and then only given new items. An empty result hides the
            // list but keeps the adapter for later updates.
            if (bonusAdapter == null) {
                setupLinearList(binding.bonusList, false, false);
                // reloadBonuses is handed to the adapter so it can ask for a fresh load itself.
                setRecyclerAdapter(bonusAdapter = new BonusAdapter(items, this,
                        this::reloadBonuses));
            } else {
                bonusAdapter.updateItems(items);
            }
        } else {
            binding.bonusList.setVisibility(View.GONE);
        }
    }

    /**
     * Only a successful result resumes sport tree subscriptions and refreshes the list. A false
     * result leaves the screen as it is.
     */
    private void onCancellationDone(Boolean isSuccess) {
        if (isSuccess) {
            SportTreeRepository.getInstance().resumeSubscriptions();
            reloadBonuses();
        }
    }

    /**
     * Follows the same build-once pattern as showActiveBonuses, but on the options list.
     */
    private void showBonusHistory(final List<BonusHistoryItem> items) {
        if (items.size() > 0) {
            binding.optionsList.setVisibility(View.VISIBLE);
            if (historyAdapter == null) {
                setupLinearList(binding.optionsList, false, false);
                setRecyclerAdapter(historyAdapter = new BonusHistoryAdapter(items, this));
            } else {
                historyAdapter.updateItems(items);
            }
        } else {
            binding.optionsList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBonusIdClick(final int id) {
        // A cancel tap only opens the confirmation dialog; nothing is sent until the positive
        // button is pressed.
        showCancelDialog(id, bonusViewModel, requireActivity());
    }

    /**
     * Runs when the positive "yes, cancel" button is pressed, and calls activateBonus with the
     * bonus id.
     */
    private static void confirmCancelBonus(final NewBonusViewModel viewModel,
                                           final int id,
                                           final DialogInterface dialog,
                                           final int which) {
        viewModel.activateBonus(id);
        dialog.dismiss();
    }

    private static void dismissCancelDialog(final DialogInterface dialog,
                                            final int which) {
        dialog.dismiss();
    }

    /**
     * The dialog can be dismissed with back or an outside tap. Only the positive button reaches
     * the view model; the negative one just dismisses it.
     */
    public void showCancelDialog(final int id, NewBonusViewModel viewModel, @NonNull final Activity activity) {
        final MaterialAlertDialogBuilder alertDialogBuilder =
                new MaterialAlertDialogBuilder(activity, R.style.DarkDialogTheme);
        alertDialogBuilder.setPositiveButton(
                activity.getString(R.string.yes_cancel_text),
                (dialog, which) -> confirmCancelBonus(viewModel, id, dialog, which));
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setNegativeButton(
                activity.getString(R.string.no_keep_text),
                (dialog, which) -> dismissCancelDialog(dialog, which));
        alertDialogBuilder.setTitle(activity.getString(R.string.bonus_cancel_dialog_title));
        alertDialogBuilder.setMessage(activity.getString(R.string.bonus_cancel_dialog_description));
        alertDialogBuilder.show();
    }

    private static void confirmVerifyAndUpdate(final NewBonusViewModel viewModel,
                                               final int id,
                                               final DialogInterface dialog,
                                               final int which) {
        // The id here is a destination view id such as R.id.profile or R.id.identification, not a
        // bonus id. Observers of this live data get it as the place to navigate to.
        viewModel.getNavigationLiveData().postValue(id);
        dialog.dismiss();
    }

    private static void dismissVerifyDialog(final DialogInterface dialog,
                                            final int which) {
        dialog.dismiss();
    }

    /**
     * The id is a navigation destination and is passed unchanged to confirmVerifyAndUpdate.
     */
    public void showVerifyDialog(NewBonusViewModel viewModel, final int id, @NonNull final Activity activity) {
        final MaterialAlertDialogBuilder alertDialogBuilder =
                new MaterialAlertDialogBuilder(activity, R.style.DarkDialogTheme);
        alertDialogBuilder.setPositiveButton(
                activity.getString(R.string.text_update_and_verify),
                (dialog, which) -> confirmVerifyAndUpdate(viewModel, id, dialog, which));
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setNegativeButton(
                activity.getString(R.string.cancel_text),
                (dialog, which) -> dismissVerifyDialog(dialog, which));
        alertDialogBuilder.setTitle(activity.getString(R.string.bonus_verification_dialog_title));
        alertDialogBuilder.setMessage(activity.getString(R.string.bonus_verification_dialog_description));
        alertDialogBuilder.show();
    }

    /**
     * The which value is an index into bonusTypeNames, and it is reused as an index into
     * bonusTypeIds. Both arrays must therefore stay in the same order and have the same length.
     */
    private void onTypeSelected(final DialogInterface dialog, final int which) {
        binding.codeInput.setText(bonusTypeNames[which]);
        typeIndex = which;
        reloadBonuses();
    }

    /**
     * The which value indexes periodNames and dateFilters together. The period string array needs
     * at least as many entries as dateFilters holds.
     */
    private void onPeriodSelected(final DialogInterface dialog, final int which) {
        binding.nameInput.setText(periodNames[which]);
        periodIndex = which;
        reloadBonuses();
    }

    @Override
    public void onBonusSelected(final BonusDataResponseItem selected) {
        handleBonusClick(selected);
    }

    @Override
    public void onStateChanged(final int id, final boolean isPayed) {
        // hasActiveBonus is the value from the latest entries update.
        final BonusDetailsFragment fragment = BonusDetailsFragment.newInstance(id, isPayed,hasActiveBonus);
        fragment.setRefreshListener(this);
        // The details screen goes into the activity's full-screen holder with a back stack entry,
        // not into this fragment's container.
        FragmentNavigator.addFragment(fragment, getActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
    }

    @Override
    public void onRefresh() {
        // This is the refresh path that BonusDetailsFragment uses after setRefreshListener.
        reloadBonuses();
    }

    private void showPeriodPicker() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The current index is passed as the checked item, so the picker opens on the active
            // choice.
            DialogHelper.showSingleChoiceDialog(activity, R.string.period_of_time_text, periodIndex, periodNames,
                    (dialog, which) -> onPeriodSelected(dialog, which));
        }
    }

    private void showTypePicker() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogHelper.showSingleChoiceDialog(activity, R.string.bonus_type_text, typeIndex, bonusTypeNames,
                    (dialog, which) -> onTypeSelected(dialog, which));
        }
    }

    /**
     * Returns early unless the session reports a guest login. In that case the labels, date
     * filters and click listeners are all left unset.
     */
    private void setupFilters() {
        if (!SessionState.getInstance().isGuestLoggedIn()) {
            return;
        }

        periodNames = getResources().getStringArray(R.array.new_bonus_period_of_time);
        // The type labels come from transactionTypeMap in both modes.
        bonusTypeNames = mapIdsToNames(BonusMappings.transactionTypeMap());

        // The labels start from the current indexes, which are 0 on first setup.
        binding.codeInput.setText(bonusTypeNames[typeIndex]);
        binding.nameInput.setText(periodNames[periodIndex]);

        initDateFilters();

        // All four views route to onClick, which picks the dialog by view id.
        binding.nameLayout.setOnClickListener(this);
        binding.nameInput.setOnClickListener(this);
        binding.codeLayout.setOnClickListener(this);
        binding.codeInput.setOnClickListener(this);
    }

    /**
     * Each cached value is a string resource id that is resolved here in position order.
     */
    private String[] mapIdsToNames(SparseArrayCompat<Integer> bonusTypeMap) {
        // Values are read with get(i), which looks up by key, so the map's keys must run 0 to
        // size-1. For keys 0, 1 and 2 the result holds their three strings in that order.
        String[] ret = new String[bonusTypeMap.size()];
        for (int i = 0; i < bonusTypeMap.size(); ++i) {
            ret[i] = getString(bonusTypeMap.get(i));
        }
        return ret;
    }

    private void initData() {
        // The view model is scoped to this fragment, not to the activity.
        bonusViewModel = new ViewModelProvider(this)
                .get(NewBonusViewModel.class);
        super.observeViewModel(bonusViewModel);

        // Runs before isMain is read from the arguments. Nothing in the filter setup may depend on
        // the mode.
        setupFilters();

        if (getArguments() != null) {
            isMain = getArguments().getBoolean("is_main", false);
        }

        if (isMain) {
            // Entry mode sends ids from betSelectionIds and history mode sends ids from
            // statusFilterIds, while the shown labels are the same list in both.
            bonusTypeIds = BonusMappings.betSelectionIds();
            bonusViewModel.getBonusEntries().observe(getViewLifecycleOwner(), this::showActiveBonuses);
            // Only entry mode observes operation results, which drive onCancellationDone.
            bonusViewModel.getOperationResult().observe(getViewLifecycleOwner(), this::onCancellationDone);
        } else {
            bonusTypeIds = BonusMappings.statusFilterIds();
            bonusViewModel.getHistory().observe(getViewLifecycleOwner(), this::showBonusHistory);
        }

        // The first load runs straight after the observers are attached, so its result reaches
        // whichever list the mode uses.
        reloadBonuses();
    }

    @Override
    public void onClick(final View view) {
        // Views with other ids fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.bonus_type:
            case R.id.bonus_type_edit_text:
                showTypePicker();
                break;
            case R.id.bonus_period_of_time:
            case R.id.bonus_period_of_time_edit_text:
                showPeriodPicker();
                break;
        }
    }

    /**
     * Appends to dateFilters without clearing it, so calling it twice leaves duplicates. Index 0
     * is one month back and index 1 is three months back, both counted from now in UTC.
     */
    public void initDateFilters() {
        // Calendar clamps the day when shifting by months, so day 31 minus one month lands on day
        // 30 when the previous month has 30 days.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.add(Calendar.MONTH, -1);

        Calendar date2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date2.add(Calendar.MONTH, -3);

        dateFilters.add(DateFormatter.toLocalIsoString(date));
        dateFilters.add(DateFormatter.toLocalIsoString(date2));
    }
}
