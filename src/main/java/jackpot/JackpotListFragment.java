/*
 * Screen listing jackpot levels from the shared jackpots LiveData. onViewCreated wires the toolbar
 * back button and starts observing. Each update goes to onJackpotsLoaded, which builds the adapter
 * and layout manager when needed and then passes the list to setJackpots.
 */
package jackpot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import app.betting.AppLiveData;
import app.databinding.JackpotDetailsBinding;
import app.dialog2.BaseMvvmFragment;
import app.util.CollectionUtils;

import java.util.List;

public class JackpotListFragment extends BaseMvvmFragment<JackpotDetailsBinding> {
    private JackpotAdapter adapter;

    private void setupList(List<JackpotResponse> items) {
        adapter = new JackpotAdapter(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    /**
     * Empty updates are dropped, so the rows already on screen stay as they are.
     */
    private void onJackpotsLoaded(List items) {
        if (CollectionUtils.isEmptyList(items)) {
            return;
        }
        // The adapter is created on the first non-empty list for each view and refilled on later ones.
        if (adapter == null || binding.recyclerView.getAdapter() != adapter) {
            setupList(items);
        }
        adapter.setJackpots(items);
    }

    @NonNull
    public static JackpotListFragment newInstance(int jId) {
        final Bundle args = new Bundle(1);
        args.putInt("jackpotId", jId);
        final JackpotListFragment fragment = new JackpotListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void observeJackpots() {
        // Observing with the view's lifecycle owner ties the observer to the view, not the
        // fragment. It is removed when the view is destroyed, and a recreated view registers a
        // fresh one without duplicates.
        AppLiveData.getInstance().getJackpots().observe(getViewLifecycleOwner(), this::onJackpotsLoaded);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = JackpotDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        observeJackpots();
    }
}
