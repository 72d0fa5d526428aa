/*
 * Lists the championships and tournaments of one sport on the bonus details screen, taking the
 * sport id and name from the arguments set by newInstance. onViewCreated resolves the sport key
 * from the id, reads the bonus sports response from AccountStore and calls initViewModel. That
 * asks the view model to build championships from the key and the response's tournaments, then
 * observes the result. The first result creates a ChampionshipAdapter wired to open a tournament
 * and to scroll when a position changes; later results replace its data. Opening a tournament
 * stores it in AccountStore before adding BonusEventsFragment.
 */
package com.selvetia.totogaming.application.bonus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.account.AccountStore;
import app.betting.SessionState;
import app.betting.SportTreeRepository;
import app.bonus.ChampionshipAdapter;
import app.databinding.NewBonusTournamentListBinding;
import app.databinding.ToolbarBonusBinding;
import app.dialog2.BaseListFragment;
import app.util.FragmentNavigator;
import app.util.ScrollHelper;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsResponse;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.xlivebet.sport.R;

import java.util.List;

public final class BonusTournamentsFragment extends BaseListFragment<NewBonusTournamentListBinding> {

    private ChampionshipAdapter championshipAdapter;
    private NewBonusTournamentsViewModel viewModel;
    /**
     * These four are filled in onViewCreated from the arguments and the shared stores, before
     * initViewModel reads them.
     */
    private int                          sportId;
    private String                       sportName;
    private String                       sportKey;
    private BonusSportsResponse          sportsResponse;

    /**
     * The tournament is stored before the navigation call, so it is already in AccountStore when
     * BonusEventsFragment is added.
     */
    private void openTournament(Tournament tournament) {
        AccountStore.getInstance().setTournament(tournament);
        FragmentNavigator.addFragment(BonusEventsFragment.newInstance(), getActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
    }

    private void onPositionChanged(int currentPosition, int listPadding, int itemHeight, int filterItemsCount) {
        scrollToPosition(currentPosition, listPadding, itemHeight, filterItemsCount);
    }

    /**
     * The keys must match the ones onViewCreated reads: "sport_id", which defaults to 0, and
     * "sport_name", which defaults to "".
     */
    @NonNull
    public static BonusTournamentsFragment newInstance(int sportId, String sportName) {
        Bundle args = new Bundle(2);
        args.putInt("sport_id", sportId);
        args.putString("sport_name", sportName);
        BonusTournamentsFragment f = new BonusTournamentsFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Returns early when no tab is selected (-1), when listPadding plus three item heights is at
     * most the selected tab value, or when filterItemsCount is not a valid championship index.
     * Otherwise, for example, 5 children, itemHeight 40 and newPosition 10 give collapsedHeight
     * 200 and scrollY 10 + ceil(2.5) = 13.
     */
    private void scrollToPosition(int newPosition, int listPadding, int itemHeight, int filterItemsCount) {
        if (getSelectedTab() == -1) {
            return;
        }
        int channelDescOffset = itemHeight * 3;
        if (listPadding + channelDescOffset <= getSelectedTab()) {
            return;
        }

        if (championshipAdapter == null || filterItemsCount >= championshipAdapter.getParentList().size()) {
            return;
        }

        Championship filteredChampionship = championshipAdapter.getParentList().get(filterItemsCount);

        int childCount = filteredChampionship.getChildList().size();
        int collapsedHeight = childCount * itemHeight;
        int scrollY = newPosition + (int) Math.ceil(childCount / 2.0);

        ScrollHelper.scrollViewNested(binding.bonusList, collapsedHeight, scrollY);
    }

    /**
     * loadTournaments runs before observe, which still works because LiveData delivers its latest
     * value to a newly active observer.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(NewBonusTournamentsViewModel.class);
        observeViewModel(viewModel);
        loadTournaments();
        viewModel.getChampionshipsData().observe(getViewLifecycleOwner(), this::onTournamentsChanged);
    }

    /**
     * The list layout and adapter are set up only on the first result, and the loading state is
     * cleared after every result.
     */
    private void showChampionships(List<Championship> championships) {

        if (!isAdded() || championships == null) {
            return;
        }

        if (championshipAdapter == null) {
            setupLinearList(binding.bonusList, false, false);
            championshipAdapter = new ChampionshipAdapter(championships,
                    this::openTournament, this::onPositionChanged);
            setRecyclerAdapter(championshipAdapter);
        } else {
            championshipAdapter.setChampionships(championships);
        }

        setLoading(false);
    }

    private void loadTournaments() {
        if (viewModel != null) {
            // With a null or empty sport key no championships are requested.
            if (sportKey != null && !TextUtils.isEmpty(sportKey)) {
                viewModel.setChampionships(sportKey, sportsResponse.getTournaments());
            }
        }
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onTournamentsChanged( List championshipWebSocketEntities) {
        showChampionships(championshipWebSocketEntities);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = NewBonusTournamentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UserData userData = SessionState.getInstance().getUserData();
        ToolbarBonusBinding toolbarBonusBinding = binding.footerBinding;
        toolbarBonusBinding.setUserData(userData);
        toolbarBonusBinding.setShowBack(true);
        toolbarBonusBinding.title.setText(R.string.title_bonus_details);
        toolbarBonusBinding.backButton.setOnClickListener(this::onBackClick);

        sportId = getArguments().getInt("sport_id", 0);
        sportName = getArguments().getString("sport_name", "");
        sportKey = SportTreeRepository.getInstance().getSportGIdById(sportId);
        sportsResponse =  AccountStore.getInstance().getBonusSports();
        toolbarBonusBinding.title.setText(sportName);
        initViewModel();
    }
}
