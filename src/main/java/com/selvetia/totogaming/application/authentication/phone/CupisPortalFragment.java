/*
 * Lets a signed-in user start an external identification step. The submit button sends a request
 * built from a fixed code and the session user's id through an activity-scoped view model. The URL
 * that comes back in its send result is opened in an outside app with an ACTION_VIEW intent. The
 * view model is fetched in onViewCreated, so it is only used from then on, and onDestroyView
 * detaches observers and clears the stored result.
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

import com.selvetia.totogaming.model.rest.data.request.cupisNew.TinkoffRequest;
import com.xlivebet.sport.R;

import app.databinding.FragmentServicePortalBinding;
import app.betting.SessionState;

public final class CupisPortalFragment extends CupisPortalFragmentBase<FragmentServicePortalBinding> {

    private CupisIdentificationViewModel cupisViewModel;

    @NonNull
    public static CupisPortalFragment newInstance() {
        return new CupisPortalFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentServicePortalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Posting null clears the activity-scoped result, so a later observer of it is not handed
        // the old URL and does not reopen it; onUrlReceived ignores that null.
        cupisViewModel.removeObservers(this);
        cupisViewModel.getSendResult().postValue(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.toolbar.setTitle(getString(R.string.title_service_portal));

        observeViewModel();
        binding.actionButton.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View v) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onSubmitClick(View v) {
        // The user id is read from SessionState at click time. The response comes back
        // asynchronously through getSendResult, not as a return value.
        final TinkoffRequest payload = new TinkoffRequest(
                "105",
                SessionState.getInstance().getUserData().getId()
        );
        cupisViewModel.sendTinkoff(payload);
    }

    private void onUrlReceived(String url) {
        if (url != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void observeViewModel() {
        // This uses activity scope (requireActivity()), so the result survives this fragment and is shared with
        // other fragments of the same activity.
        cupisViewModel = new ViewModelProvider(requireActivity()).get(CupisIdentificationViewModel.class);
        observeViewModel(cupisViewModel);
        cupisViewModel.getSendResult().observe(getViewLifecycleOwner(), this::onUrlReceived);
    }
}
