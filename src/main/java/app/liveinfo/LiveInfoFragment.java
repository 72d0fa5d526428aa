/*
 * Fragment that shows a live match header and a live-info view. newInstance puts the URL in the
 * arguments and stores the match directly in the field. onViewCreated reads the URL back, creates
 * PipViewModel, draws both parts from the fields, and then hands the match to the view model,
 * whose match updates redraw the header. setLiveInfoUrl can rebind the info view later while a
 * binding exists.
 */
package app.liveinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MatchDetailsLivePipBinding;

import com.selvetia.totogaming.application.details.sections.liveinfo.PipViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Match;

public final class LiveInfoFragment extends LiveInfoBaseFragment<MatchDetailsLivePipBinding> {

    private MatchDetailsLivePipBinding binding;

    private PipViewModel viewModel;


    @NonNull
    public static LiveInfoFragment newInstance(String liveInfoUrl, Match match) {
        // The capacity of 1 matches the single key stored.
        final Bundle bundle = new Bundle(1);
        bundle.putString("live_info_url", liveInfoUrl);
        LiveInfoFragment fragment = new LiveInfoFragment();
        fragment.setArguments(bundle);
        // The match stays only in the field, while the URL travels in the arguments bundle.
        fragment.match = match;
        return fragment;
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(PipViewModel.class);
        observeViewModel(viewModel);
        // The observer is tied to getViewLifecycleOwner() rather than to the fragment, so match updates stop with
        // that owner.
        viewModel.getMatchLiveData().observe(getViewLifecycleOwner(), match -> applyMatch(match));
    }

    private void applyMatch(Match match) {
        // Updates are skipped while binding is null, which is the case before onCreateView has
        // run.
        if (binding != null) {
            binding.includedPip.setMatch(match);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MatchDetailsLivePipBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The URL is read from the arguments each time the view is created, replacing any
            // value stored earlier in the field.
            liveInfoUrl = bundle.getString("live_info_url");
        }
        setupViewModel();
        // refreshView runs before setMatch, so the header first shows the field's match and then
        // whatever the view model emits.
        refreshView();

        viewModel.setMatch(match);
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void setLiveInfoUrl(String liveInfoUrl) {
        super.setLiveInfoUrl(liveInfoUrl);
        // Without a binding, only the stored field changes.
        if (binding != null) {
            bindInfo(binding.liveInfo, liveInfoUrl);
        }
    }

    public void refreshView() {
        if (binding != null) {
            binding.includedPip.setMatch(match);
            bindInfo(binding.liveInfo, liveInfoUrl);
        }
    }
}
