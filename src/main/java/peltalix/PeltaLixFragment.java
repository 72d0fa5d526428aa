/*
 * Shows a list of matches from PeltaLixViewModel and sends the adapter's callbacks to that view
 * model or to navigation. These callbacks cover favorites, stake taps, match clicks and reminders.
 * onCreateView creates the binding and the view model. onViewCreated then reads the mode flag,
 * calls openFragment(2, this) and wires the recycler, which needs both of them. Stake taps follow
 * one of two paths. When isFromChequeRedact is set, the view model decides the result. Otherwise
 * the stake view is toggled at once and the stake is posted through StakeLiveData.
 */
package peltalix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.sports.peltalix.PeltaLixViewModel;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import app.betting.CalendarReminder;
import app.betting.StakeLiveData;
import db.FavoriteListener;
import app.championship.MatchClickListener;
import app.databinding.PeltaLixMatchesBinding;
import app.match.MatchActionListener;
import app.dialog2.BaseMvvmFragment;
import app.infopage.OnPositionChangeListener;
import app.infopage.OnStakeSelectedListener;
import app.match.MatchListAdapter;
import app.util.FragmentNavigator;
import app.util2.IndexBooleanCallback;

public class PeltaLixFragment extends BaseMvvmFragment<PeltaLixMatchesBinding> implements MatchClickListener, OnPositionChangeListener, StakeView.StakeClickListener, FavoriteListener, MatchActionListener, OnStakeSelectedListener, IndexBooleanCallback {


    /**
     * Stays null until onCreateView runs, which is why each adapter callback checks it before use.
     */
    private PeltaLixViewModel peltaLixViewModel;
    /**
     * Read from the arguments in onViewCreated, so it stays false until the view exists. It picks
     * both the navigation container and the stake-tap path.
     */
    private boolean isFromChequeRedact;

    @NonNull
    public static PeltaLixFragment newInstance(boolean isFromChequeRedact) {

        // The key must match the one read in onViewCreated, or the flag always reads as false.
        Bundle args = new Bundle(1);
        args.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);
        PeltaLixFragment fragment = new PeltaLixFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecycler() {
        // The fragment is passed as each of the five listeners the adapter takes, so every row
        // event ends up in one of the overrides below.
        MatchListAdapter adapter = new MatchListAdapter(this, this, this, this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Observing with the view lifecycle ties item delivery to the fragment's view, not to the
        // fragment itself.
        peltaLixViewModel.getSuperTips().observe(getViewLifecycleOwner(), adapter::setItems);
    }

    @Override
    public void onStakeSelected(int index, String factor) {
        if (peltaLixViewModel != null) {
            peltaLixViewModel.updateStakeSelection(index, factor);
        }
    }

    @Override
    protected boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public void onItemClick(@NonNull View view, int position) {
        if (peltaLixViewModel != null) {
            peltaLixViewModel.onFavoriteClick(view, position);
        }
    }

    @Override
    public void onItemChanged(int position, boolean favorite) {
        if (peltaLixViewModel != null) {
            peltaLixViewModel.setFavorite(favorite, position);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = PeltaLixMatchesBinding.inflate(inflater, container, false);
        peltaLixViewModel = new ViewModelProvider(this).get(PeltaLixViewModel.class);
        return binding.getRoot();
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    @Override
    public boolean onStakeLongPress(@Nullable View v, @Nullable Stake stake, boolean checked) {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the fragment still holds its view.
        this.peltaLixViewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onMatchClicked(@NonNull Match match) {
        // In isFromChequeRedact mode the details screen goes into the cheque container, otherwise
        // into the event child container.
        int container = isFromChequeRedact ? R.id.child_container_cheque_redact : R.id.event_child_container;
        MatchDetailsFragment details = MatchDetailsFragment.newInstance(isFromChequeRedact, match.getId(), true);
        details.setMatchActionListener(this);
        FragmentNavigator.addFragmentWithAnimation(details, requireActivity().getSupportFragmentManager(), container, true, 2);
    }

    @Override
    public void onDelete(@NonNull View view, int position) {
    }

    @Override
    public void onStakeSelected(View view, Stake stake) {
        // Taps are ignored while a bet is loading, so the selection cannot change mid-request.
        if (getBetViewModel().isBetLoading()) {
            return;
        }

        // Stakes with a factor of zero or below are not selectable.
        if (peltaLixViewModel != null && stake != null && stake.getFactor() > 0) {
            StakeView stakeView = (StakeView) view;
            // The new state is the opposite of what the view shows now: tapping an unselected view
            // means add, and tapping a selected one means remove.
            boolean isStakeSelection = !stakeView.isSelected();
            if (isFromChequeRedact) {
                if (isStakeSelection) {
                    // In cheque mode the view shows whether the add succeeded. On removal it stays
                    // selected only if removeFromCheque returned false.
                    stakeView.setOddSelected(peltaLixViewModel.addToCheque(stake));
                } else {
                    stakeView.setOddSelected(!peltaLixViewModel.removeFromCheque(stake));
                }
            } else {
                // In normal mode the view is toggled first. The stake is then tagged with its
                // origin page, added or removed, and posted either way.
                stakeView.setOddSelected(isStakeSelection);
                if (isStakeSelection) {
                    stake.setFromPage("SPORT_PAGE");
                    peltaLixViewModel.addStake(stake);
                } else {
                    peltaLixViewModel.removeStake(stake);
                }
                StakeLiveData.postStake(stake);
            }
        }
    }

    @Override
    public void onReminderClick(@NonNull View view, Match match) {
        // Reminder toggling is handed to CalendarReminder, with this fragment as its host.
        CalendarReminder.onReminderToggled(view, this, match);
    }

    @Override
    public void onPositionChanged(@NonNull View view, int searchCount, int lastPosition) {
        openDetailsFor(searchCount, lastPosition, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isFromChequeRedact = requireArguments().getBoolean("is_from_cheque_redact_page_key");
        // Runs before setupRecycler, which relies on the binding and view model made in
        // onCreateView.
        openFragment(2, this);
        setupRecycler();
    }
}
