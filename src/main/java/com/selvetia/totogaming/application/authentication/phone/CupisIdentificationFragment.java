/*
 * Shows an identification screen whose four cards are switched by the client status in
 * CupisIdentificationViewModel, and opens a step screen when a card is tapped. onViewCreated
 * creates the view model, subscribes to its client status and wires the toolbar and card clicks.
 * Each status update runs updateStatusUi, which shows one pair of cards with a matching status
 * text and hides the other pair. A card tap adds its step fragment through
 * FragmentNavigator.addFragment into R.id.content_holder_full.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.model.enums.CupisClientStatusType;
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.CupisClientStatusResponse;
import com.xlivebet.sport.R;

import app.databinding.CupisIdentificationBinding;

import app.util.FragmentNavigator;

public final class CupisIdentificationFragment
        extends CupisIdentificationFragmentBase<CupisIdentificationBinding>
        implements IdentificationCallbacks.StatusListener {

    private CupisIdentificationViewModel cupisViewModel;

    @NonNull
    public static CupisIdentificationFragment newInstance() {
        return new CupisIdentificationFragment();
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CupisIdentificationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(
            @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment through ViewModelProvider(this), so it is not
        // the instance that TinkoffRegistrationFragment gets from the activity.
        cupisViewModel = new ViewModelProvider(this).get(CupisIdentificationViewModel.class);
        observeViewModel(cupisViewModel);
        observeStatus();
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Card names do not follow step order: cardTwo opens the passport step, cardOne the portal
        // step, cardFour the Tinkoff identification step and cardThree the Tinkoff registration
        // step.
        binding.cardTwo.setOnClickListener(this::onOpenFirstStep);
        binding.cardOne.setOnClickListener(this::onOpenSecondStep);
        binding.cardFour.setOnClickListener(this::onOpenThirdStep);
        binding.cardThree.setOnClickListener(this::onOpenFourthStep);
    }

    private void observeStatus() {
        observeViewModel(cupisViewModel);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so updateStatusUi does not run against a binding whose view is gone.
        cupisViewModel.getClientStatus().observe(getViewLifecycleOwner(), this::updateStatusUi);
    }

    private void updateStatusUi(CupisClientStatusResponse clientStatus) {
        // SIMPLE and STATICESIAANDSIMPLE show cardOne and cardTwo with text_identify, while
        // STATICESIAANDFULL and FULL show cardThree and cardFour with text_tinkoff_id. Any other
        // value leaves the text and visibilities as they were.
        if (clientStatus.getShowIdentificationForm() == CupisClientStatusType.SIMPLE || clientStatus.getShowIdentificationForm() == CupisClientStatusType.STATICESIAANDSIMPLE) {

            binding.statusText.setText(R.string.text_identify);
            binding.cardTwo.setVisibility(View.VISIBLE);
            binding.cardOne.setVisibility(View.VISIBLE);
            binding.cardThree.setVisibility(View.GONE);
            binding.cardFour.setVisibility(View.GONE);
        } else if (clientStatus.getShowIdentificationForm() == CupisClientStatusType.STATICESIAANDFULL || clientStatus.getShowIdentificationForm() == CupisClientStatusType.FULL ) {

            binding.statusText.setText(R.string.text_tinkoff_id);
            binding.cardThree.setVisibility(View.VISIBLE);
            binding.cardFour.setVisibility(View.VISIBLE);
            binding.cardTwo.setVisibility(View.GONE);
            binding.cardOne.setVisibility(View.GONE);
        }
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void onOpenFirstStep(View view) {
        // The parent fragment manager is used, so each step is managed alongside this fragment
        // rather than as its child.
        FragmentNavigator.addFragment(CupisPassportFragment.newInstance(), getParentFragmentManager(),
                R.id.content_holder_full, true);
    }

    private void onOpenSecondStep(View view) {
        FragmentNavigator.addFragment(CupisPortalFragment.newInstance(), getParentFragmentManager(),
                R.id.content_holder_full, true);
    }

    private void onOpenThirdStep(View view) {
        FragmentNavigator.addFragment(TinkoffIdentificationFragment.newInstance(), getParentFragmentManager(),
                R.id.content_holder_full, true);
    }

    private void onOpenFourthStep(View view) {
        FragmentNavigator.addFragment(TinkoffRegistrationFragment.newInstance(), getParentFragmentManager(),
                R.id.content_holder_full, true);
    }
}
