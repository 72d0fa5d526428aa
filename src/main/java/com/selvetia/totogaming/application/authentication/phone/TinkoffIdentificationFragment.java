/*
 * Shows a screen with a toolbar, a status text and one button that starts an identification check.
 * The button sends a request with the current user's id to an activity-scoped view model. When the
 * view model's result emits a non-null URL, the fragment opens it with ACTION_VIEW. When the view
 * is destroyed, the observers are removed and both result values are reset to null.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.betting.SessionState;
import app.databinding.FragmentServicePortalBinding;

import com.selvetia.totogaming.model.rest.data.request.cupisNew.TinkoffRequest;
import com.xlivebet.sport.R;

public final class TinkoffIdentificationFragment extends TinkoffIdentificationFragmentBase<FragmentServicePortalBinding> {
    private CupisIdentificationViewModel tinkoffViewModel;


    private void onBackClick(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onTinkoffClick(View v) {
        // Carries the same fixed "105" value as the other requests in this package, plus the
        // signed-in user's id from SessionState.
        TinkoffRequest request = new TinkoffRequest(
                "105",
                SessionState.getInstance().getUserData().getId()
        );

        tinkoffViewModel.checkTinkoff(request);
    }

    private void openUrl(String url) {
        // onDestroyView posts null to this result, so a null emission is ignored instead of
        // parsed.
        if (url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public TinkoffIdentificationFragment() { }

    @NonNull
    public static TinkoffIdentificationFragment newInstance() {
        return new TinkoffIdentificationFragment();
    }

    private void observeUrl() {
        // Scoped to the activity, so the view model and its results outlive this fragment's view,
        // hence the reset in onDestroyView.
        tinkoffViewModel = new ViewModelProvider(requireActivity()).get(CupisIdentificationViewModel.class);
        observeViewModel(tinkoffViewModel);
        
        // Tied to the view lifecycle, so a URL is opened only while the view exists.
        tinkoffViewModel.getTinkoffResult().observe(
                getViewLifecycleOwner(),
                this::openUrl
        );
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentServicePortalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        tinkoffViewModel.removeObservers(this);
        // Clears the send and URL results so a stale value is not delivered to the next observer.
        tinkoffViewModel.getSendResult().postValue(null);
        tinkoffViewModel.getTinkoffResult().postValue(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.toolbar.setTitle(getString(R.string.title_tinkoff_id));

        binding.statusText.setText(R.string.text_tink_off_id);

        observeUrl();
        // Each click sends a new request; the URL comes back only through the observer set up just
        // above.
        binding.actionButton.setOnClickListener(this::onTinkoffClick);
    }

}
