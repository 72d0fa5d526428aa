/*
 * Shows one match. The factory arguments set the match id and the source screen, the match is
 * taken from SportTreeRepository and put into AccountStore for the header pages, and
 * LiveMatchDetailsViewModel then feeds header text, period markets and chat through live data.
 * Header pages are fixed once per view by what the match offers, while period pages are rebuilt
 * only when the list of period ids changes. Odd taps from the market pages come back here and go
 * to the bet slip or, with fromChequeRedact, to the edited cheque.
 */
package com.selvetia.totogaming.application.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.details.sections.MatchMainInfoFragment;
import com.selvetia.totogaming.application.details.sections.livetv.LiveTvFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.PeriodData;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountStore;
import app.base.BasePipFragment;
import app.betting.StakeLiveData;
import app.betting.SportTreeRepository;
import app.databinding.MatchDetailsBinding;
import app.dialog2.BaseMvvmFragment;
import app.match.MatchActionListener;
import app.match.markets.MatchMarketsFragment;
import db.FavoriteListener;

/**
 * Details of one match: the header pages (main info, live TV when the match has a stream) in the
 * main tabs, and the markets of each period of the match in the period tabs. The match comes from
 * the sport tree by its id and is kept up to date by {@link LiveMatchDetailsViewModel}.
 */
public class MatchDetailsFragment extends BaseMvvmFragment<MatchDetailsBinding> implements StakeView.StakeClickListener {

    private static final String MATCH_ID_KEY = "match_id_key";
    private static final String CHEQUE_REDACT_KEY = "is_from_cheque_redact_page_key";
    private static final String PELTA_LIX_KEY = "is_from_pelta_lix_page_key";
    private static final String TAB_KEY = "match_detail_tab";
    private static final String E_SPORT_KEY = "is_from_e_sport_page_key";
    private static final String REDIRECT_KEY = "is_redirect_key";

    private LiveMatchDetailsViewModel viewModel;
    @Nullable
    private MatchActionListener matchActionListener;
    @Nullable
    private FavoriteListener favoriteListener;
    /**
     * Holds one market page per entry of periods, in the same order. Both lists are replaced
     * together in onPeriodsChanged and are kept across view recreation because they are fields.
     */
    private final List<MatchMarketsFragment> periodFragments = new ArrayList<>();
    private final List<PeriodData> periods = new ArrayList<>();
    /**
     * matchId and fromChequeRedact are set only when arguments exist.
     */
    private int matchId;
    private boolean fromChequeRedact;

    @NonNull
    public static MatchDetailsFragment newInstance(int matchId) {
        return newInstance(false, matchId);
    }

    @NonNull
    public static MatchDetailsFragment newInstance(boolean fromChequeRedact, int matchId) {
        return create(fromChequeRedact, matchId, false, 0, false, false);
    }

    /**
     * @param fromPeltaLix the match is a super tip, whose markets are built from the tip itself
     */
    @NonNull
    public static MatchDetailsFragment newInstance(boolean fromChequeRedact, int matchId, boolean fromPeltaLix) {
        return create(fromChequeRedact, matchId, fromPeltaLix, 0, false, false);
    }

    /**
     * @param tab the main tab shown first
     */
    @NonNull
    public static MatchDetailsFragment newInstance(boolean fromChequeRedact, int matchId, int tab) {
        return create(fromChequeRedact, matchId, false, tab, false, false);
    }

    /**
     * Opened from a link or a notification: the given main tab is shown first.
     */
    @NonNull
    public static MatchDetailsFragment newRedirectInstance(boolean fromChequeRedact, int matchId, int tab) {
        return create(fromChequeRedact, matchId, false, tab, false, true);
    }

    /**
     * Opened from the e-sport screen, whose header shows the stream itself.
     */
    @NonNull
    public static MatchDetailsFragment newEsportInstance(int matchId) {
        return create(false, matchId, false, 0, true, false);
    }

    /**
     * Every public factory ends here, so all six keys are always present. Example:
     * newEsportInstance(7) stores match 7, tab 0, e-sport true and the other flags false.
     */
    @NonNull
    private static MatchDetailsFragment create(boolean fromChequeRedact, int matchId, boolean fromPeltaLix,
                                               int tab, boolean fromESport, boolean redirect) {
        Bundle args = new Bundle(6);
        args.putInt(MATCH_ID_KEY, matchId);
        args.putBoolean(CHEQUE_REDACT_KEY, fromChequeRedact);
        args.putBoolean(PELTA_LIX_KEY, fromPeltaLix);
        args.putInt(TAB_KEY, tab);
        args.putBoolean(E_SPORT_KEY, fromESport);
        args.putBoolean(REDIRECT_KEY, redirect);
        MatchDetailsFragment fragment = new MatchDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The screen that opened the details; told when the reminder of the match is used.
     */
    public void setMatchActionListener(@Nullable MatchActionListener matchActionListener) {
        this.matchActionListener = matchActionListener;
    }

    /**
     * The list the details were opened from; told when the favourite mark of the match is clicked,
     * so it can mark the match in its rows as well.
     */
    public void setListener(@Nullable FavoriteListener favoriteListener) {
        this.favoriteListener = favoriteListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MatchDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the view stays bare: no view model, listeners or pages are set up.
        if (args == null) {
            return;
        }
        matchId = args.getInt(MATCH_ID_KEY);
        fromChequeRedact = args.getBoolean(CHEQUE_REDACT_KEY);
        boolean fromESport = args.getBoolean(E_SPORT_KEY);

        viewModel = new ViewModelProvider(this).get(LiveMatchDetailsViewModel.class);
        observeViewModel(viewModel);

        binding.backImage.setOnClickListener(this::onBackClick);
        binding.favoriteImage.setOnClickListener(this::onFavoriteClick);
        binding.actionButton.setOnClickListener(this::onReminderClick);

        // The match can be null when the tree does not hold it. Pages are still set up, but chat
        // loading, initMatch and the first header fill are skipped.
        Match match = SportTreeRepository.getInstance().getMatch(matchId);
        // The pages read the match from the store (LiveTvFragment, LiveInfoFragment, MatchMainInfoFragment).
        app.account.AccountStore.getInstance().setMatch(match);
        setupPages(match, fromESport, args.getInt(TAB_KEY));

        viewModel.getMatchLiveData().observe(getViewLifecycleOwner(), this::onMatchChanged);
        viewModel.getPeriodsLiveData().observe(getViewLifecycleOwner(), this::onPeriodsChanged);
        // The match's chat: shown once loaded, with the polled message count and last message.
        View chat = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_details_chat, binding.bottomLayout, true).getRoot();
        viewModel.getOnlineChatLiveData().observe(getViewLifecycleOwner(), online -> chat.setVisibility(View.VISIBLE));
        // The count is both the plural quantity and the format argument.
        viewModel.getMessageCountLiveData().observe(getViewLifecycleOwner(), count -> ((TextView) chat.findViewById(R.id.chat_count_text))
                .setText(getResources().getQuantityString(R.plurals.match_chat_messages, count, count)));
        viewModel.getLastMessageLiveData().observe(getViewLifecycleOwner(), last -> ((TextView) chat.findViewById(R.id.chat_message_text))
                .setText(getString(R.string.match_chat_last_message, last.getAuthor(), last.getNewMessage())));
        // The observers are attached before initMatch, so the first values it produces reach them.
        // onMatchChanged fills the header now rather than waiting for an emission.
        if (match != null) {
            viewModel.loadOnlineChat(matchId);
            viewModel.initMatch(match, false, args.getBoolean(PELTA_LIX_KEY));
            onMatchChanged(match);
        }
    }

    private void setupPages(@Nullable Match match, boolean fromESport, int tab) {
        // Pages come in the order live centre, main info, live TV, so a tab index depends on which
        // optional pages exist. Example: with both a scout URL and live TV, tab 1 is main info;
        // without the scout URL, tab 1 is live TV.
        List<BasePipFragment> pages = new ArrayList<>(3);
        if (match != null && match.isHasScoutUrl() && !fromESport) {
            // The live centre (match tracker) page comes first: page index 0, the tab a return from its window opens.
            Tournament tournament = SportTreeRepository.getInstance().getTournamentOfMatch(match.getId());
            app.base.LiveInfoFragment liveInfo = app.base.LiveInfoFragment.newInstance(tournament != null ? tournament.getName() : null);
            liveInfo.setLiveInfoUrl(app.util.UrlProvider.getLiveCenterUrl(match.getId(), false));
            pages.add(liveInfo);
        }
        pages.add(MatchMainInfoFragment.newInstance(fromESport));
        if (match != null && match.isHasLiveTv() && !fromESport) {
            Tournament tournament = SportTreeRepository.getInstance().getTournamentOfMatch(match.getId());
            pages.add(LiveTvFragment.newInstance(tournament != null ? tournament.getName() : null));
        }
        binding.viewPager.setAdapter(new DetailsPagerAdapter(requireContext(), getChildFragmentManager(), pages));
        binding.mainTabs.setupWithViewPager(binding.viewPager);
        binding.mainTabs.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        // A tab out of range is ignored and the pager keeps its default page.
        if (tab >= 0 && tab < pages.size()) {
            binding.viewPager.setCurrentItem(tab);
        }
    }

    private void onMatchChanged(@Nullable Match match) {
        // Does nothing for a null match or when there is no binding.
        if (match == null || binding == null) {
            return;
        }
        binding.titleText.setText(match.getHomeCompetitorName()
                + (match.getAwayCompetitorName() != null ? " - " + match.getAwayCompetitorName() : ""));
        binding.scoreText.setText(match.getMatchScore());
        binding.timeText.setText(match.getMatchStartTime());
    }

    /**
     * Shows one markets page per period, in the order of the period ids; pages are made again
     * only when the periods of the match change.
     */
    private void onPeriodsChanged(@Nullable SparseArrayCompat<PeriodData> periodsById) {
        if (periodsById == null || binding == null) {
            return;
        }
        // SparseArrayCompat keeps its keys sorted, so valueAt order is ascending period id.
        List<PeriodData> newPeriods = new ArrayList<>(periodsById.size());
        for (int i = 0; i < periodsById.size(); i++) {
            newPeriods.add(periodsById.valueAt(i));
        }
        // The markets pages read their period from the account store by its id.
        SparseArray<PeriodData> periodMap = new SparseArray<>(newPeriods.size());
        for (PeriodData period : newPeriods) {
            periodMap.put(period.getPeriodId(), period);
        }
        // The map is stored on every update, before the same-periods check, so the pages read the
        // latest data either way.
        AccountStore.getInstance().setPeriodDataMap(periodMap);
        // When the ids are the same and in the same order, the existing pages get their new data
        // in place by index.
        if (samePeriods(newPeriods)) {
            for (int i = 0; i < periodFragments.size(); i++) {
                periodFragments.get(i).updatePeriod(newPeriods.get(i));
            }
            // A recreated view's pager gets the same pages again; the child fragment manager
            // still holds them.
            if (binding.legacyViewPager.getAdapter() != null) {
                return;
            }
        } else {
            periods.clear();
            periods.addAll(newPeriods);
            periodFragments.clear();
            // The match is the current live data value and may be null if nothing has been emitted
            // yet.
            Match match = viewModel.getMatchLiveData().getValue();
            for (PeriodData period : periods) {
                MatchMarketsFragment page = MatchMarketsFragment.newInstance(fromChequeRedact, match, period.getPeriodId());
                page.setStakeListener(this);
                periodFragments.add(page);
            }
        }
        // Reached either after a change of periods or when the pager has no adapter yet.
        binding.legacyViewPager.setAdapter(new PeriodPagerAdapter(getChildFragmentManager(), periodFragments, periods));
        binding.subTabs.setupWithViewPager(binding.legacyViewPager);
        binding.subTabs.setVisibility(periods.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private boolean samePeriods(@NonNull List<PeriodData> newPeriods) {
        // Only the ids are compared, position by position; the contents of the periods are not.
        if (newPeriods.size() != periods.size()) {
            return false;
        }
        for (int i = 0; i < newPeriods.size(); i++) {
            if (newPeriods.get(i).getPeriodId() != periods.get(i).getPeriodId()) {
                return false;
            }
        }
        return true;
    }

    /**
     * An odd of the markets was tapped: it goes on the bet slip (or the edited cheque), a second tap takes it off.
     */
    @Override
    public void onStakeSelected(View view, Stake stake) {
        // The tap is ignored while a bet is loading, for a null stake, or when the factor is not
        // positive.
        if (getBetViewModel().isBetLoading() || stake == null || !(stake.getFactor() > 0)) {
            return;
        }
        StakeView stakeView = (StakeView) view;
        // The new state is the opposite of what the view currently shows.
        boolean select = !stakeView.isSelected();
        if (fromChequeRedact) {
            // In cheque mode the view shows the result of the cheque call: selected if addToCheque
            // returned true, and on removal it stays selected if removeFromCheque returned false.
            // Nothing is posted to StakeLiveData in this mode.
            stakeView.setOddSelected(select ? viewModel.addToCheque(stake) : !viewModel.removeFromCheque(stake));
            return;
        }
        stakeView.setOddSelected(select);
        if (select) {
            // The stake is tagged with its source page before it is added.
            stake.setFromPage("DETAILS_PAGE");
            viewModel.addStake(stake);
        } else {
            viewModel.removeStake(stake);
        }
        // Posted after both an add and a remove.
        StakeLiveData.postStake(stake);
    }

    @Override
    public boolean onStakeLongPress(View view, Stake stake, boolean isSelected) {
        // Every long press returns false.
        return false;
    }

    private void onBackClick(View view) {
        getParentFragmentManager().popBackStack();
    }

    private void onFavoriteClick(@NonNull View view) {
        if (favoriteListener != null) {
            favoriteListener.onItemClick(view, matchId);
        }
    }

    /**
     * The reminder button of the header was clicked.
     */
    private void onReminderClick(@NonNull View view) {
        Match match = viewModel != null ? viewModel.getMatchLiveData().getValue() : null;
        if (matchActionListener != null && match != null) {
            matchActionListener.onReminderClick(view, match);
        }
    }

    @Override
    public void onDestroyView() {
        // The chat timers stop with this view as well as on the parent's signal.
        onParentViewDestroyed();
        super.onDestroyView();
    }

    /**
     * The screen holding the details lost its view: the chat timers stop until it is back.
     */
    public void onParentViewDestroyed() {
        // viewModel is null when onViewCreated returned early because arguments were missing.
        if (viewModel != null) {
            viewModel.stopMessageCountTimer();
            viewModel.stopLastMessageTimer();
        }
    }

    /**
     * The screen holding the details has its view again: the chat of the match is loaded anew.
     */
    public void onParentViewCreated() {
        if (viewModel != null) {
            viewModel.loadOnlineChat(matchId);
        }
    }
}
