/*
 * Renders the main-info tab of a match details screen: the team header with logos, tournament,
 * live score strip and favorite, head-to-head and reminder buttons, or a gradient e-sport stats
 * header in their place. Data can arrive from outside through bindMatchDetail, bindLiveDetails and
 * setLiveModel before the view exists, so each stores its input and onViewCreated replays what was
 * stored. The match is read from AccountStore when the view is created. Emissions on the shared
 * LiveMatchDetailsViewModel's match stream redraw the scores. Favorite taps update the match,
 * FavoriteManager and the shared view model's favorite stream.
 */
package com.selvetia.totogaming.application.details.sections;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.application.details.LiveMatchDetailsViewModel;
import com.selvetia.totogaming.application.search.SearchFragment;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailData;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.xlivebet.sport.R;

import app.betting.CalendarReminder;
import app.betting.SportTreeRepository;
import app.databinding.MatchDetailsMainBinding;
import app.databinding.MatchHeaderBinding;
import app.databinding.MatchStatsBinding;
import app.infopage.OnStakeSelectedListener;
import app.base.BasePipFragment;
import app.account.AccountStore;
import app.text.StringChecks;
import app.util.FragmentNavigator;
import app.util.SportIcons;
import app.util.UrlProvider;
import app.util2.StringCallback;

public final class MatchMainInfoFragment extends BasePipFragment<MatchDetailsMainBinding> implements OnStakeSelectedListener {

    private MatchDetailMainInfoViewModel mainInfoViewModel;
    /**
     * Shared with the caller through setLiveModel. initViewModels subscribes only if it is already
     * set, so it must be assigned before onViewCreated.
     */
    private LiveMatchDetailsViewModel liveDetailsViewModel;
    /**
     * Created on the first score update for a view and cleared in onDestroyView, so each new view
     * sets up its score RecyclerView again.
     */
    private ScoreListAdapter scoreAdapter;

    private StringCallback callback;

    /**
     * Loaded from AccountStore in onViewCreated. While it is null, bindLiveDetails wires no header
     * listeners and no team logos load.
     */
    private Match match;
    private LiveDetailsData liveDetails;
    private MatchDetailData matchDetailData;
    private boolean isFromESport;
    /**
     * Written only by applyLiveDetails and replayed by onViewCreated when set.
     */
    private LiveDetailsData pendingLiveDetails;

    /**
     * Hands the match id and its head-to-head id to openDetailsFor with this fragment; the clicked
     * view is not used.
     */
    private void openHeadToHead(LiveDetailsData liveDetailsData, View view) {
        openDetailsFor(liveDetailsData.getMatch().getId(),
                liveDetailsData.getMatch().getHeadToHeadId(),
                this);
    }

    /**
     * Toggles a calendar reminder for the current match through CalendarReminder; used as the
     * reminder buttons' listener.
     */
    private void shareMatch(View view) {
        CalendarReminder.onReminderToggled(view, this, match);
    }

    /**
     * Fallback for a failed team logo. It loads the icon of the match's sport category and, if
     * that also fails, shows the default team logo. When the match or its sport is unknown, the
     * image view is left unchanged.
     */
    private void loadHomeLogo(ImageView iv) {
        if (match != null) {
            BaseData sport = SportTreeRepository.getInstance().getSportOfMatch(match.getId());
            if (sport != null) {
                Glide.with(this)
                        .load(UrlProvider.getSportCategoryIconUrl(sport.getId()))
                        .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                iv.setImageResource(R.drawable.ic_team_default_logo);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource,
                                          com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                                iv.setImageDrawable(resource);
                            }
                        });
            }
        }
    }

    /**
     * Custom targets are used so a failure can trigger loadHomeLogo, giving the chain team logo,
     * then sport category icon, then default logo.
     */
    private void loadTeamLogo(int id, ImageView iv) {
        Glide.with(this)
                .load(UrlProvider.getTeamLogoUrl(id))
                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        loadHomeLogo(iv);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                  com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        iv.setImageDrawable(resource);
                    }
                });
    }

    @NonNull
    public static MatchMainInfoFragment newInstance(boolean isFromESport) {
        // Stored in the arguments so it survives fragment recreation; onViewCreated reads it back
        // with false as the default.
        Bundle args = new Bundle(1);
        args.putBoolean("is_from_e_sport_page_key", isFromESport);
        MatchMainInfoFragment fragment = new MatchMainInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the data as pending and binds it only if a view binding exists.
     */
    private void applyLiveDetails(@NonNull LiveDetailsData liveDetailsData) {
        pendingLiveDetails = liveDetailsData;
        if (binding != null) {
            bindLiveDetails(liveDetailsData, isFromESport);
        }
    }

    /**
     * Requires a context and a non-null score list; otherwise nothing changes. The first call for
     * a view builds a horizontal, snapping list with dividers and a new adapter, and later calls
     * diff the new scores into that adapter.
     */
    private void updateScores(MatchDetailsMainBinding binding,
                              LiveDetailsData liveDetails) {
        Context context = getContext();
        if (context != null && liveDetails.getScoreList() != null) {
            // Marks every expression of the stats binding dirty so it re-evaluates against the
            // current data.
            binding.matchStats.invalidateAll();
            if (scoreAdapter == null) {
                RecyclerView recyclerView = binding.matchHeader.scoreList;
                SnapHelper linearSnapHelper = new LinearSnapHelper();
                // Attaching a new helper to null does nothing. Clearing the fling listener on the
                // next line is what lets the attach succeed, because SnapHelper throws
                // IllegalStateException when a fling listener is already set.
                linearSnapHelper.attachToRecyclerView(null);
                recyclerView.setOnFlingListener(null);
                linearSnapHelper.attachToRecyclerView(recyclerView);
                scoreAdapter = new ScoreListAdapter(
                        liveDetails.getScoreList(),
                        StringChecks.test(liveDetails.getAwayCompetitorName())
                );
                DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
                Drawable dividerHorisontal = ContextCompat.getDrawable(context, R.drawable.shape_divider_horisontal);
                if (dividerHorisontal != null) {
                    itemDecoration.setDrawable(dividerHorisontal);
                }
                recyclerView.addItemDecoration(itemDecoration);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                // Change animations are turned off so updated score cells rebind in place instead
                // of cross-fading on every live update.
                SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                if (animator != null) {
                    animator.setSupportsChangeAnimations(false);
                }
                recyclerView.setAdapter(scoreAdapter);
            } else {
                // Reuses the existing adapter; ScoreDiffCallback decides which rows count as the
                // same.
                scoreAdapter.updateScores(
                        liveDetails.getScoreList(),
                        StringChecks.test(liveDetails.getAwayCompetitorName())
                );
            }
        }
    }

    /**
     * mainInfoViewModel is scoped to this fragment. The live view model is the one passed in and
     * is observed with the view lifecycle, so updates stop with the view.
     */
    private void initViewModels() {
        mainInfoViewModel = new ViewModelProvider(this).get(MatchDetailMainInfoViewModel.class);
        mainInfoViewModel.setMatch(match);
        if (liveDetailsViewModel != null) {
            liveDetailsViewModel.getMatchLiveData().observe(getViewLifecycleOwner(), this::onMatchChanged);
        }
    }

    private void loadTeamLogos() {
        if (match != null) {
            loadTeamLogo(
                    match.getHomeTeamId(),
                    binding.matchHeader.homeTeam.logo);
            if (!TextUtils.isEmpty(match.getAwayCompetitorName())) {
                loadTeamLogo(
                        match.getAwayTeamId(),
                        binding.matchHeader.awayTeam.logo);
            }
        }
    }

    private void bindTournament(MatchDetailsMainBinding binding, MatchDetailData matchDetailData) {
        binding.setTournament(matchDetailData.getTournament());
    }

    /**
     * The emitted match is not read; each emission only redraws the scores from the last stored
     * liveDetails.
     */
    private void onMatchChanged(Match match) {
        if (liveDetails != null) {
            updateScores(binding, liveDetails);
        }
    }

    /**
     * Flips the match's favorite flag, then toggles the button and FavoriteManager based on the
     * button's selected state. The new flag is posted with the match id on the shared view model's
     * favorite stream. This listener is only wired when match is non-null, which the first line
     * relies on.
     */
    private void onFavoriteClick(LiveDetailsData liveDetailsData, View view) {
        match.setFavorite(!match.isFavorite());
        mainInfoViewModel.toggleFavorite(view, liveDetailsData.getMatch().getId());
        if (liveDetailsViewModel != null) {
            liveDetailsViewModel.getFavoriteUpdates().postValue(
                    new Pair<>(liveDetailsData.getMatch().getId(), match.isFavorite())
            );
        }
    }

    /**
     * Opens search prefilled with the home team's displayed name, and returns early without an
     * activity or with an empty name. The activity was captured when the listener was set, not at
     * click time.
     */
    private static void openHomeSearch(FragmentActivity activity, TextView name, View view) {
        if (activity == null) {
            return;
        }
        CharSequence text = name.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        FragmentNavigator.addFragment(
                SearchFragment.createWithKeyword(
                        text.toString(),
                        1,
                        false
                ),
                activity.getSupportFragmentManager(),
                R.id.content_holder_full,
                true
        );
    }

    /**
     * Same as openHomeSearch but for the away name; both pass identical search arguments.
     */
    private static void openAwaySearch(FragmentActivity activity, TextView name, View view) {
        if (activity == null) {
            return;
        }
        CharSequence text = name.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        FragmentNavigator.addFragment(
                SearchFragment.createWithKeyword(
                        text.toString(),
                        1,
                        false
                ),
                activity.getSupportFragmentManager(),
                R.id.content_holder_full,
                true
        );
    }

    @Override
    public int getPageIndex() {
        return 1;
    }

    @Override
    public int getTitleRes() {
        return R.string.tab_main_info;
    }


    /**
     * Only the stake id is forwarded, and only when a callback has been set; the game id is
     * dropped.
     */
    @Override
    public void onStakeSelected(int gameId, String stakeId) {
        if (callback != null) {
            callback.onResult(stakeId);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // After the base class handles it, the result goes to CalendarReminder, the same helper
        // that shareMatch uses.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CalendarReminder.onPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * May be called before the view exists: the data is kept, and onViewCreated binds the
     * tournament later.
     */
    public void bindMatchDetail(@NonNull MatchDetailData matchDetailData) {
        this.matchDetailData = matchDetailData;
        if (binding != null) {
            bindTournament(binding, matchDetailData);
        }
    }

    public void setCallback(StringCallback callback) {
        this.callback = callback;
    }

    /**
     * Must be called before onViewCreated, since initViewModels subscribes only if this is already
     * set.
     */
    public void setLiveModel(LiveMatchDetailsViewModel liveModel) {
        this.liveDetailsViewModel = liveModel;
    }

    /**
     * Stores the data even without a view so onViewCreated can replay it. With a view, it binds
     * the data, wires the click listeners when the match is known, and then updates scores and
     * logos. The gradient stats header replaces the normal one only when isFromESport is true and
     * the sport is in the e-sport set. An unknown sport wires no buttons.
     */
    public void bindLiveDetails(@NonNull LiveDetailsData liveDetailsData, boolean isFromESport) {
        liveDetails = liveDetailsData;
        if (binding == null) {
            return;
        }
        binding.setLiveDetails(liveDetailsData);
        if (match != null) {
            // Each listener captures this liveDetailsData, so every rebind replaces the listeners
            // to use the latest data.
            View.OnClickListener onFavoriteClickListener = view -> onFavoriteClick(liveDetailsData, view);
            MatchHeaderBinding matchHeader = binding.matchHeader;
            TextView homeTeamName = matchHeader.homeTeam.name;
            TextView awayTeamName = matchHeader.awayTeam.name;
            // Captured now and passed to the search handlers, which check it for null when
            // clicked.
            FragmentActivity activity = getActivity();
            homeTeamName.setOnClickListener(view -> openHomeSearch(
                    activity,
                    homeTeamName,
                    view));
            awayTeamName.setOnClickListener(view -> openAwaySearch(
                    activity,
                    awayTeamName,
                    view));
            View.OnClickListener onHeadToHeadClickListener = view -> openHeadToHead(liveDetailsData, view);
            View.OnClickListener onShareMatchClickListener = this::shareMatch;
            Sport sport = SportTreeRepository.getInstance().getSportOfMatch(match.getId());
            if (sport != null) {
                int sportId = sport.getId();
                if (isFromESport && sport.isFromESportIds()) {
                    // Show the e-sport header with a gradient background
                    int endColor = ContextCompat.getColor(requireContext(), R.color.e_sport_bg_color);
                    EsportGradientDrawable gradient = new EsportGradientDrawable(endColor);
                    // The normal header is hidden and the stats section shown, so in this mode the
                    // buttons of the stats section get the listeners.
                    matchHeader.getRoot().setVisibility(View.GONE);
                    MatchStatsBinding matchStatsBinding = binding.matchStats;
                    matchStatsBinding.getRoot().setVisibility(View.VISIBLE);
                    matchStatsBinding.background.setBackground(gradient);
                    matchStatsBinding.favoriteButton.setOnClickListener(onFavoriteClickListener);
                    matchStatsBinding.headToHeadButton.setOnClickListener(onHeadToHeadClickListener);
                    matchStatsBinding.reminderButton.setOnClickListener(onShareMatchClickListener);
                } else {
                    // Load the sport icon
                    Glide.with(this)
                            .load(SportIcons.getIcon(sportId))
                            .into(matchHeader.sportIcon);
                    // Add listeners to click
                    matchHeader.favoriteButton.setOnClickListener(onFavoriteClickListener);
                    matchHeader.headToHeadButton.setOnClickListener(onHeadToHeadClickListener);
                    matchHeader.reminderButton.setOnClickListener(onShareMatchClickListener);
                }
            }
        }
        // Runs even when the match is unknown, since updateScores and loadTeamLogos guard their
        // own inputs.
        updateScores(binding, liveDetailsData);
        loadTeamLogos();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MatchDetailsMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        matchDetailData = null;
        match = null;
        pendingLiveDetails = null;
        liveDetails = null;
        callback = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Removes the fling listener installed by the snap helper. mainInfoViewModel is used
        // without a check, relying on onViewCreated having created it.
        binding.matchHeader.scoreList.setOnFlingListener(null);
        scoreAdapter = null;
        mainInfoViewModel.removeObservers(this);
        if (liveDetailsViewModel != null) {
            liveDetailsViewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        match = AccountStore.getInstance().getMatch();
        binding.setMatch(match);
        // Read on each view creation; missing arguments count as not e-sport.
        isFromESport = getArguments() != null && getArguments().getBoolean("is_from_e_sport_page_key", false);
        // Replays data that arrived before the view existed, in this order: tournament, then view
        // models, then live details.
        if (matchDetailData != null) {
            bindTournament(binding, matchDetailData);
        }
        initViewModels();
        if (pendingLiveDetails != null) {
            applyLiveDetails(pendingLiveDetails);
        }
        if (liveDetails != null) {
            bindLiveDetails(liveDetails, isFromESport);
        }
    }

    /**
     * Vertical linear gradient drawn from bottom to top, starting at the given e-sport background
     * color, with square corners.
     */
    private static final class EsportGradientDrawable extends GradientDrawable {
        EsportGradientDrawable(int endColor) {
            super(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{
                    endColor,
                    Color.alpha(endColor),
            });
            setCornerRadius(0f);
            setGradientType(GradientDrawable.LINEAR_GRADIENT);
            setGradientRadius(90f);
        }
    }
}
