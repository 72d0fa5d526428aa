/*
 * Shows a service portal screen whose button sends a checkTinkoff request for the session user and
 * then opens an external registration page with an ACTION_VIEW intent. onViewCreated sets the
 * toolbar and status text and creates the activity-scoped CupisIdentificationViewModel in
 * observeCupis. It then observes the model's Tinkoff result with a handler that does nothing. When
 * the view is destroyed, the observers are removed and a null result is posted.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.betting.SessionState;

import com.selvetia.totogaming.model.rest.data.request.cupisNew.TinkoffRequest;
import com.xlivebet.sport.R;

import app.databinding.FragmentServicePortalBinding;

public final class TinkoffRegistrationFragment
        extends TinkoffRegistrationFragmentBase<FragmentServicePortalBinding> {

    private CupisIdentificationViewModel cupisViewModel;

    @NonNull
    public static TinkoffRegistrationFragment newInstance() {
        return new TinkoffRegistrationFragment();
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentServicePortalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // cupisViewModel is assigned in onViewCreated through observeCupis, so this relies on that
        // having run.
        cupisViewModel.removeObservers(this);
        // The result LiveData lives in an activity-scoped model, so posting null keeps a later
        // observer from receiving this screen's last result. postValue applies the value later on
        // the main thread.
        cupisViewModel.getTinkoffResult().postValue(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.toolbar.setTitle(getString(R.string.title_service_portal));
        binding.statusText.setText(R.string.passport_data);
        observeCupis();
        binding.actionButton.setOnClickListener(this::onRegisterClick);
    }

    private void observeCupis() {
        // Scoping to the activity shares this model with other fragments of the same activity that
        // request it the same way.
        cupisViewModel = new ViewModelProvider(requireActivity()).get(CupisIdentificationViewModel.class);
        super.observeViewModel(cupisViewModel);

        cupisViewModel.getTinkoffResult().observe(getViewLifecycleOwner(), TinkoffRegistrationFragment::handleMessage);


    }

    private void onBackClicked(View clickedView) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private static void handleMessage(String s) {
    }

    private void onRegisterClick(View view) {

        // Unlike CupisInnFragment, this request carries only the fixed "105" code string and the
        // user id, with no date.
        TinkoffRequest payload =
                new TinkoffRequest(
                        "105",
                        SessionState.getInstance().getUserData().getId());
        cupisViewModel.checkTinkoff(payload);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wallet.1cupis.ru/registration/"));
        // The browser is opened straight after the request is sent, without waiting for its
        // result. If no app can handle ACTION_VIEW, startActivity throws
        // ActivityNotFoundException.
        startActivity(intent);
    }
}
