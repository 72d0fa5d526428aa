/*
 * Shows the signed-in user's bonuses, filtered by a period and a type that are each picked from a
 * single-choice dialog backed by paired label and value resource arrays. onViewCreated loads those
 * arrays, creates the view model and sends the first request. Each selection, and each completed
 * cancel, calls requestBonuses, which builds a payload from the values at the current indices.
 * Results arrive through LiveData: the first list creates the adapter, later lists update it, and
 * an empty list reveals an empty-state view. Without user data only a guest warning is inflated
 * and no request is sent.
 */
package com.selvetia.totogaming.application.bonus;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.betting.SessionState;
import app.databinding.BonusLayoutBinding;
import app.databinding.ToolbarBonusBinding;
import app.dialog2.BaseListFragment;
import app.util.DialogHelper;

import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusCancelPayload;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusPayload;
import com.xlivebet.sport.R;

import java.util.List;

public final class BonusFragment extends BaseListFragment<BonusLayoutBinding> implements View.OnClickListener, BonusListAdapter.OnBonusClickListener {

    private BonusListAdapter adapter;
    private BonusViewModel viewModel;

    /**
     * Parallel to periodValues: one index picks the shown label and the value sent, so the two
     * arrays must have equal length.
     */
    private String[] periodLabels;
    private int[] periodValues;

    private String[] typeLabels;
    private int[] typeValues;

    /**
     * Both start at the first entry and are not reset in onDestroyView, so a recreated view shows
     * and requests the last choices.
     */
    private int periodIndex = 0;
    private int typeIndex = 0;

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * which is the chosen row of typeLabels; the field text and index are updated before the
     * reload so the payload uses the new value.
     */
    private void onTypeSelected( DialogInterface dialog, int which) {
        binding.secondInputField.setText(typeLabels[which]);
        typeIndex = which;
        requestBonuses();
    }

    private void onPeriodSelected( DialogInterface dialog, int which) {
        binding.inputField.setText(periodLabels[which]);
        periodIndex = which;
        requestBonuses();
    }

    /**
     * A null value is ignored, so the list currently shown stays in place.
     */
    private void onBonusesChanged( List bonuses) {
        if (bonuses != null) {
            showBonuses(bonuses);
        }
    }

    /**
     * The response content is ignored; any cancel result reloads the list with the current
     * filters.
     */
    private void onActionComplete( ResponseData result) {
        requestBonuses();
    }

    @NonNull
    public static BonusFragment newInstance() {
        return new BonusFragment();
    }

    private void showTypeDialog() {
        if (getActivity() != null) {
            DialogHelper.showSingleChoiceDialog(getActivity(), R.string.bonus_type_text, typeIndex, typeLabels, this::onTypeSelected);
        }
    }

    private void showPeriodDialog() {
        if (getActivity() != null) {
            DialogHelper.showSingleChoiceDialog(getActivity(), R.string.period_of_time_text, periodIndex, periodLabels, this::onPeriodSelected);
        }
    }

    /**
     * The stub is non-null only until its first inflation, so it is inflated once and afterwards
     * only its visibility toggles.
     */
    private void updateEmptyState(boolean isEmpty) {
        ViewStub stubView = binding.rightGuideline.getViewStub();

        if (stubView != null) {
            stubView.inflate();
        }

        if (binding.rightGuideline.isInflated()) {
            binding.rightGuideline.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Observers are tied to the view lifecycle. This must run before requestBonuses, which returns
     * early while viewModel is null.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(BonusViewModel.class);
        observeViewModel(viewModel);
        viewModel.getBonuses().observe(getViewLifecycleOwner(), this::onBonusesChanged);
        viewModel.getCancelResult().observe(getViewLifecycleOwner(), this::onActionComplete);
    }

    private void showBonuses(@NonNull List<Bonus> bonuses) {

        // Drops results that arrive while the fragment is not attached.
        if (!isAdded()) {
            return;
        }

        if (adapter == null) {
            setupAdapter(bonuses);
        } else {
            adapter.updateBonuses(bonuses);
        }

        updateEmptyState(bonuses.isEmpty());
    }

    private void requestBonuses() {

        if (viewModel == null) {
            return;
        }

        // For example, periodIndex 1 and typeIndex 0 send periodValues[1] and typeValues[0].
        viewModel.loadBonuses(new BonusPayload(periodValues[periodIndex], typeValues[typeIndex]));
    }

    private void setupAdapter(List<Bonus> data) {
        adapter = new BonusListAdapter(data, this);
        setRecyclerAdapter(adapter);
    }

    /**
     * Called by the list adapter; the response comes back through getCancelResult, which triggers
     * a reload.
     */
    @Override
    public void onBonusClick(int bonusId) {
        if (viewModel != null) {
            viewModel.cancelBonus(new BonusCancelPayload(bonusId));
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BonusLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.observe(this);
        }

        // Cleared so the next view gets a fresh adapter for its new RecyclerView through
        // setupAdapter.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Both the layout and its edit text open the same dialog, so tapping either works.
        switch (view.getId()) {
            case R.id.bonus_type:
            case R.id.bonus_type_edit_text:
                showTypeDialog();
                break;
            case R.id.bonus_period_of_time:
            case R.id.bonus_period_of_time_edit_text:
                showPeriodDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UserData userData = SessionState.getInstance().getUserData();
        ToolbarBonusBinding toolbarBonusBinding = binding.footer;
        toolbarBonusBinding.setUserData(userData);
        toolbarBonusBinding.setShowBack(true);
        toolbarBonusBinding.title.setText(R.string.menu_item_bonuses);
        toolbarBonusBinding.backButton.setOnClickListener(this::onBackClick);

        // The arrays, view model and click listeners are set up only for a signed-in user, so in
        // guest mode the dialogs cannot open over null arrays.
        if (SessionState.getInstance().getUserData() != null) {
            Resources resources = getResources();
            periodLabels = resources.getStringArray(R.array.bonus_period_of_time);
            periodValues = resources.getIntArray(R.array.bonus_period_of_time_values);

            typeLabels = resources.getStringArray(R.array.bonus_types);
            typeValues = resources.getIntArray(R.array.bonus_types_values);

            initViewModel();
            setupLinearList(binding.recycler, false, false);
            binding.secondInputField.setText(typeLabels[typeIndex]);
            binding.inputField.setText(periodLabels[periodIndex]);
            requestBonuses();
            binding.inputLayout.setOnClickListener(this);
            binding.inputField.setOnClickListener(this);
            binding.secondInputLayout.setOnClickListener(this);
            binding.secondInputField.setOnClickListener(this);
        } else {
            ViewStub stubView = binding.leftGuideline.getViewStub();

            // A null stub means the guest view is already inflated, so the warning text is not set
            // twice.
            if (stubView != null) {
                GuestModeView view2 = (GuestModeView) stubView.inflate();
                view2.setWarningText(R.string.label_warning_bonuses);
            }
        }
    }
}
