/*
 * Drives the home screen's RecyclerView as a fixed set of eleven rows in which each row's position
 * is also its view type, so one section number both targets notifyItemChanged and picks the
 * holder. Each public setter stores one section's data and then either refreshes that row or, for
 * an empty list, sends a Boolean.FALSE payload that the partial bind turns into a hide; some
 * setters also hide a row that follows from them. The full bind hands each holder its stored data,
 * while the payload bind only shows or hides. The counters array is shared with the sport and
 * click-counter holders, and the outright row reads its sport filter index from it.
 */
package app.home;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.match.MatchActionListener;

import app.account.AccountStore;
import app.betting.SessionState;
import app.databinding.AnnounceBannerBinding;
import app.databinding.BetListBinding;
import app.databinding.BonusItemBinding;
import app.databinding.ClickCounterBinding;
import app.databinding.CountdownBaseBinding;
import app.databinding.HeaderItemBinding;
import app.databinding.HomeTopFiveBinding;
import app.databinding.SportBinding;
import app.home2.AnnounceBannerHolder;
import app.home2.BaseDataHolder;
import app.home2.ClickCounterHolder;
import app.home2.CountdownHolder;
import app.home2.JackpotHolder;
import app.home2.ListHolder;
import app.home2.LiveBetsHolder;
import app.home2.SportHolder;
import app.home2.StakeHolder;
import app.infopage.OnPositionChangeListener;
import app.util.AccountHelper;
import app.util.CollectionUtils;

import app.animation.AnimationSettings;

import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetOfTheDayResponse;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import db.FavoriteListener;

import matches.RefreshListener;
import matches.SportIdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.championship.AnnounceListener;
import app.championship.IndexListener;
import app.championship.MatchClickListener;
import app.championship.TopSportPositionListener;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks from the screen, stored once and handed to the holders built for each row.
     */
    private final OnStakeActionListener stakeListener;
    private final AnnounceListener betListener;
    private final FavoriteListener dataStore;
    private final OnPositionChangeListener favoriteHandler;
    private final MatchClickListener marketListener;
    private final TopSportPositionListener stakeTracker;
    private final MatchActionListener oddsFormatter;
    private final SportIdListener multiBetListener;
    private final OnStakesUpdateListener stakesListener;
    private final IndexListener jackpotListener;
    private final RefreshListener bonusListener;

    /**
     * Section data starts null and is replaced whole by the matching setter; full binds pass these
     * references straight to the holders, null included.
     */
    private List<Announce> announces;
    private List<BaseData> featuredMatches;
    private List<BaseData> outrightMatches;
    private List<TopSport> upcomingTopSports;
    private List<BaseData> todayMatches;
    private List<BaseData> multiBetMatches;
    /**
     * Taken from the multi-bet response in setMultiBet and multiplied into the combined factor
     * shown in row 10.
     */
    private double bonusFactor;
    private List<TopSport> featuredSportFilters;

    private List<TopSport> sportFilters;

    private List<JackpotResponse> jackpots;
    /**
     * Shown by row 9 through setCount on its next full bind.
     */
    private int selectedPosition;

    private List<BaseData> highlightMatches;

    /**
     * Keyed by view type. The same instance goes to every SportHolder and ClickCounterHolder, and
     * the adapter reads it back through getCounter and, under key 7, when binding row 8.
     */
    @NonNull
    private final SparseIntArray counters = new SparseIntArray();

    /**
     * Created once per adapter and given to every AnnounceBannerHolder it creates.
     */
    private final RecyclerView.RecycledViewPool viewPool;

    public HomeAdapter(OnStakeActionListener stakeListener,
                       AnnounceListener betListener,
                       FavoriteListener dataStore,
                       OnPositionChangeListener favoriteHandler,
                       MatchClickListener marketListener,
                       TopSportPositionListener stakeTracker,
                       MatchActionListener oddsFormatter,
                       SportIdListener multiBetListener,
                       OnStakesUpdateListener stakesListener,
                       IndexListener jackpotListener,
                       RefreshListener bonusListener) {
        this.stakeListener = stakeListener;
        this.betListener = betListener;
        this.dataStore = dataStore;
        this.favoriteHandler = favoriteHandler;
        this.marketListener = marketListener;
        this.stakeTracker = stakeTracker;
        this.oddsFormatter = oddsFormatter;
        this.multiBetListener = multiBetListener;
        this.stakesListener = stakesListener;
        this.jackpotListener = jackpotListener;
        this.bonusListener = bonusListener;

        viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public int getItemCount() {
        // The row count is fixed whether or not data has arrived; empty sections are hidden
        // through payloads rather than removed.
        return 11;
    }

    // Selects the first match, together with the market listed before it.
    private void updateMatchMarket(@NonNull List<BaseData> matches) {
        // When the hidden-features animation is both hidden and enabled, the selected match is
        // left untouched.
        AnimationSettings settings = SessionState.getInstance().getHiddenFeaturesAnimation();

        if (settings.isHidden() && settings.isEnabled()) {
            return;
        }

        // Holds the latest Market seen so far, so a Match reached before any Market gets null.
        // Example: [Market A, Market B, Match M] gives M the market B.
        Market market = null;
        for (BaseData data : matches) {
            if (data instanceof Market) {
                market = (Market) data;
            }

            if (data instanceof Match) {
                ((Match) data).setMarket(market);
                AccountStore.getInstance().setSelectedMatch((Match) data);
                // Only the first Match is selected; later ones keep their market unchanged.
                break;
            }
        }
    }

    // Every position has its own view type.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    private AnnounceBannerHolder createAnnounceHolder(@NonNull ViewGroup parent) {
        return new AnnounceBannerHolder(
                AnnounceBannerBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                ),
                viewPool,
                stakeListener,
                betListener
        );
    }

    @NonNull
    private JackpotHolder createHeaderHolder(@NonNull ViewGroup parent) {
        // A new JackpotHolder is created for each request, and onBindViewHolder binds through the
        // passed holder.
        return new JackpotHolder(
                HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                jackpotListener
        );
    }

    @NonNull
    private ListHolder createFeaturedHolder(@NonNull ViewGroup parent) {
        return new ListHolder(
                HomeTopFiveBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                ),
                dataStore,
                favoriteHandler,
                marketListener,
                stakeListener
        );
    }

    @NonNull
    private SportHolder createSportHolder(ViewGroup parent, int viewType, SparseIntArray counters) {
        // The view type, one of 3, 5 or 7, goes to the holder along with the shared counters
        // array.
        SportBinding viewBinding = SportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SportHolder(viewBinding, stakeTracker, viewType, counters);
    }

    @NonNull
    private LiveBetsHolder createMatchListHolder(ViewGroup parent) {
        // Reached through the default branch of onCreateViewHolder, so rows 4 and 6 use this
        // holder.
        return new LiveBetsHolder(
                BetListBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                ),
                stakeListener,
                dataStore,
                favoriteHandler,
                marketListener,
                oddsFormatter
        );
    }

    @NonNull
    private BaseDataHolder createBetHolder(ViewGroup parent) {
        // Inflates the same BetListBinding layout as LiveBetsHolder, but only row 8 is built with
        // it.
        return new BaseDataHolder(
                BetListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                stakeListener,
                dataStore,
                favoriteHandler,
                marketListener,
                oddsFormatter
        );
    }

    @NonNull
    private StakeHolder createBonusHolder(@NonNull ViewGroup parent) {
        return new StakeHolder(
                BonusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                dataStore,
                favoriteHandler,
                marketListener,
                stakeListener,
                oddsFormatter,
                stakesListener
        );
    }

    @NonNull
    private CountdownHolder createFooterHolder(@NonNull ViewGroup parent) {
        return new CountdownHolder(
                CountdownBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                bonusListener
        );
    }

    @NonNull
    private ClickCounterHolder createClickCounterHolder(ViewGroup parent, int viewType, SparseIntArray counters) {
        ClickCounterBinding binding = ClickCounterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Row 9 receives the same counters array as the sport rows, with its own view type as key.
        return new ClickCounterHolder(binding, multiBetListener, viewType, counters);
    }

    public List<BaseData> getOutrightMatches() {
        return this.outrightMatches;
    }

    int getCounter(int viewType) {
        // SparseIntArray.get returns 0 for a key never stored, so a row that has not written a
        // value reads as 0.
        return counters.get(viewType);
    }

    public List<BaseData> getHighlightMatches() {
        return highlightMatches;
    }

    public List<BaseData> getMultiBetMatches() {
        return multiBetMatches;
    }

    public List<BaseData> getFeaturedMatches() {
        return featuredMatches;
    }

    public List<BaseData> getTodayMatches() {
        return todayMatches;
    }

    void hideSection(int viewType) {
        // Because the view type equals the position, this targets the section's row; the FALSE
        // payload sends the update into the three-argument onBindViewHolder instead of a full
        // rebind.
        notifyItemChanged(viewType, Boolean.FALSE);
    }

    public boolean isDataLoaded() {

        // Only null is tested, so a section set to an empty list counts as loaded; jackpots, sport
        // filters, highlights, outrights and multi-bet data play no part.
        return (announces != null && featuredMatches != null && featuredSportFilters != null && todayMatches != null);

    }

    public void setAnnounces(List<Announce> announces) {
        this.announces = announces;

        // An empty list hides row 0; otherwise a plain change triggers a full bind with the new
        // list.
        if (CollectionUtils.isEmptyList(announces)) {
            hideSection(0);
        } else {
            notifyItemChanged(0);
        }

    }

    public void setOutrightMatches(List<BaseData> outrightMatches) {
        this.outrightMatches = outrightMatches;

        if (CollectionUtils.isEmptyList(outrightMatches)) {
            hideSection(8);
        } else {
            notifyItemChanged(8);
        }

    }

    public void setSportFilters(List<TopSport> sportFilters) {
        this.sportFilters = sportFilters;

        // With no sport filters, row 8 is hidden as well, since its bind looks up a filter id; a
        // non-empty list refreshes only row 7 and leaves row 8 to setOutrightMatches.
        if (CollectionUtils.isEmptyList(sportFilters)) {
            hideSection(7);
            hideSection(8);
        } else {
            notifyItemChanged(7);
        }

    }

    public void setJackpots(List<JackpotResponse> jackpots) {
        // Sorts the caller's list in place, ascending by order number, before copying; a null list
        // throws here.
        Collections.sort(
                jackpots, (j1, j2) -> compareJackpotOrder(j1, j2)
        );

        // The adapter keeps the results of copy() in its own list, so later reordering of the
        // caller's list does not change what row 1 binds.
        List<JackpotResponse> updatedList = new ArrayList<>();
        for (JackpotResponse jp : jackpots) {
            updatedList.add(jp.copy());
        }

        this.jackpots = updatedList;

        // Row 1 is refreshed even for an empty list; whether it shows is decided at bind time.
        notifyItemChanged(1);
    }

    public void setHighlightMatches(List<BaseData> highlightMatches) {
        this.highlightMatches = highlightMatches;

        if (CollectionUtils.isEmptyList(highlightMatches)) {
            hideSection(6);
        } else {
            notifyItemChanged(6);
        }

    }

    public void setUpcomingTopSports(List<TopSport> upcomingTopSports) {
        this.upcomingTopSports = upcomingTopSports;

        // An empty list hides both row 5 and row 6, but a non-empty list refreshes only row 5; row
        // 6 comes back through setHighlightMatches or showSection.
        if (CollectionUtils.isEmptyList(upcomingTopSports)) {
            hideSection(5);
            hideSection(6);
        } else {
            notifyItemChanged(5);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyItemChanged(9);
    }

    public void setMultiBet(MultiBetOfTheDayResponse multiBetOfTheDay, List<BaseData> matches) {
        multiBetMatches = matches;
        // The response is read before the empty check, so it must be non-null even when matches is
        // empty.
        bonusFactor = multiBetOfTheDay.getBonusFactor();

        // Row 9 is refreshed together with row 10 only when there are matches; an empty list hides
        // row 10 and leaves row 9 as it was.
        if (CollectionUtils.isEmptyList(matches)) {
            hideSection(10);
        } else {
            notifyItemChanged(9);
            notifyItemChanged(10);
        }
    }

    public void setFeaturedMatches(List<BaseData> featuredMatches) {
        this.featuredMatches = featuredMatches;
        // Row 2 is refreshed even for an empty or null list; this section has no hide path.
        notifyItemChanged(2);
    }

    public void setTopSports(List<TopSport> topSports) {
        this.featuredSportFilters = topSports;

        // With no top sports, both the sport row 3 and today's matches in row 4 are hidden.
        if (CollectionUtils.isEmptyList(topSports)) {
            hideSection(3);
            hideSection(4);
        } else {
            notifyItemChanged(3);
        }

    }

    public void setTodayMatches(List<BaseData> todayMatches) {
        this.todayMatches = todayMatches;

        if (CollectionUtils.isEmptyList(todayMatches)) {
            hideSection(4);
        } else {
            // The selected match in AccountStore is set before row 4 is notified.
            updateMatchMarket(todayMatches);
            notifyItemChanged(4);
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows 3, 5 and 7 share SportHolder, while 4, 6 and any other unlisted type get
        // LiveBetsHolder from the default branch.
        switch (viewType) {
            case 0:
                return createAnnounceHolder(parent);
            case 1:
                return createHeaderHolder(parent);
            case 2:
                return createFeaturedHolder(parent);
            case 3:
            case 5:
            case 7:
                return createSportHolder(parent, viewType, counters);
            case 8:
                return createBetHolder(parent);
            case 9:
                return createClickCounterHolder(parent, viewType, counters);
            case 10:
                return createBonusHolder(parent);
            case 26:
                return createFooterHolder(parent);
            default:
                return createMatchListHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder gets the current field value for its row, which is still null if that setter
        // has not run.
        switch (holder.getItemViewType()) {
            case 0:
                ((AnnounceBannerHolder) holder).bind(announces);
                break;
            case 2:
                ((ListHolder) holder).bind(featuredMatches);
                break;
            case 3:
                ((SportHolder) holder).bind(featuredSportFilters);
                break;
            case 4:
                ((LiveBetsHolder) holder).bind(todayMatches);
                break;
            // The passed holder is the JackpotHolder for position 1.
            case 1:
                // Jackpots are bound only when AccountHelper allows it; otherwise the row is
                // hidden even if data is present.
                if (AccountHelper.isShowJackpot()) {
                    ((JackpotHolder) holder).bind(jackpots);
                } else {
                    ((JackpotHolder) holder).hide();
                }
                break;
            case 9:
                ((ClickCounterHolder) holder).setCount(selectedPosition);
                break;
            case 5:
                ((SportHolder) holder).bind(upcomingTopSports);
                break;
            case 6:
                ((LiveBetsHolder) holder).bind(highlightMatches);
                break;
            case 7:
                ((SportHolder) holder).bind(sportFilters);
                break;
            // Passes the id of the sport filter whose index is stored under key 7, or 0 with no
            // filters or an index past the end. Example: counters[7] = 1 with three filters gives
            // the second filter's id; counters[7] = 3 gives 0.
            case 8:
                ((BaseDataHolder) holder).bind(outrightMatches,
                        sportFilters != null && counters.get(7) < sportFilters.size()
                                ? sportFilters.get(counters.get(7)).getId() : 0
                );
                break;
            case 10:
                ((StakeHolder) holder).bind(multiBetMatches, bonusFactor, computeMultiBetFactor());
                break;
            case 26:
                ((CountdownHolder) holder).start();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        // Only the first payload is examined, and only when it is a Boolean; any other payload, or
        // none, goes to the superclass, which performs a full bind through the two-argument
        // method.
        if (!payloads.isEmpty() && payloads.get(0) instanceof Boolean) {
            boolean isVisible = (boolean) payloads.get(0);
            switch (holder.getItemViewType()) {
                // Rows 0, 3, 5, 7 and 9 react only to FALSE; a TRUE payload leaves them as they
                // are.
                case 0:
                    AnnounceBannerHolder announceBannerHolder = (AnnounceBannerHolder) holder;
                    if (!isVisible) {
                        announceBannerHolder.hide();
                    }
                    break;
                case 3:
                case 5:
                case 7:
                    SportHolder menuHolder = (SportHolder) holder;
                    if (!isVisible) {
                        menuHolder.hide();
                    }
                    break;
                case 4:
                case 6:
                    LiveBetsHolder todayMatchesHolder = (LiveBetsHolder) holder;
                    if (isVisible) {
                        todayMatchesHolder.show();
                    } else {
                        todayMatchesHolder.hide();
                    }
                    break;
                case 8:
                    BaseDataHolder matchListHolder = (BaseDataHolder) holder;
                    if (isVisible) {
                        matchListHolder.show();
                    } else {
                        matchListHolder.hide();
                    }
                    break;
                // For row 10 a TRUE payload, as sent by showMultiBet, only hides the progress
                // indicator; FALSE hides the whole section.
                case 10:
                    StakeHolder bonusHolder = (StakeHolder) holder;
                    if (isVisible) {
                        bonusHolder.hideProgress();
                    } else {
                        bonusHolder.hide();
                    }
                    break;
                case 9:
                    ClickCounterHolder clickCounterHolder = (ClickCounterHolder) holder;
                    if (!isVisible) {
                        clickCounterHolder.hide();
                    }
                    break;
                // Rows without show or hide handling, such as 1 and 2, fall back to a full bind on
                // a Boolean payload.
                default:
                    super.onBindViewHolder(holder, position, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    void showSection(int viewType) {
        notifyItemChanged(viewType, Boolean.TRUE);
    }

    void showMultiBet() {
        // Same effect as showSection(10).
        notifyItemChanged(10, Boolean.TRUE);
    }

    public void updateStakesIn(Stake updatedStake, List<BaseData> dataList) {
        // Walks Match items in order and copies the selected flag onto the first stake with a
        // matching id, then returns at once, so a stake with that id later in the list is not
        // updated. Non-Match items such as markets are skipped.
        if (!CollectionUtils.isEmptyList(dataList)) {
            for (BaseData base : dataList) {
                if (base instanceof Match) {
                    Match match = (Match) base;
                    for (Stake currentStake : match.getStakes()) {
                        if (updatedStake.getId() == currentStake.getId()) {
                            currentStake.setSelected(updatedStake.isSelected());
                            return;
                        }
                    }
                }
            }
        }
    }

    public void updateStakeSelection(Stake stake) {
        // Each list is searched separately, so one stake can be updated in each of the four;
        // featured matches are not searched.
        updateStakesIn(stake, multiBetMatches);
        updateStakesIn(stake, todayMatches);
        updateStakesIn(stake, outrightMatches);
        updateStakesIn(stake, highlightMatches);
    }

    private double computeMultiBetFactor() {
        // Returns 0 before multi-bet data is set; an empty list gives just bonusFactor, since the
        // product starts at 1.
        if (multiBetMatches == null) {
            return 0;
        }
        double betFactor = 1;
        for (BaseData match : multiBetMatches) {
            if (match instanceof Match) {
                betFactor *= ((Match) match).getStakeForMultiBet().getFactor();
            }
        }

        // Example: stake factors 1.5 and 2.0 with bonusFactor 1.1 give 1.5 × 2.0 × 1.1 = 3.3.
        betFactor *= bonusFactor;
        return betFactor;
    }

    private static int compareJackpotOrder(JackpotResponse j1, JackpotResponse j2) {
        // Long.compare orders ascending without the overflow risk of subtraction. Example: order
        // numbers 3 and 1 return a positive value, so 1 sorts first.
        return Long.compare(j1.getOrderNumber(), j2.getOrderNumber());
    }

    /**
     * The one instance given to the adapter is handed to the announce, featured, match list,
     * outright and multi-bet holders.
     */
    public interface OnStakeActionListener {
        boolean onStakeChecked(View view, Stake stake, boolean isForMultiBet);

        void onStakeClicked(View view, Stake stake, int position);
    }

    /**
     * Given only to the multi-bet StakeHolder in row 10.
     */
    public interface OnStakesUpdateListener {
        void onStakesUpdated(List<Stake> stakes);
    }
}
