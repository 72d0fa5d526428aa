/*
 * Binds one match row of a multibet list. The team names and either a live score or a start time
 * go into two text views, and the match's three ordered stakes feed three included market-outcome
 * bindings. Setters store a variable, set its bit and request a rebind. executeBindings updates
 * the text when the match changes, pushes match and stakes into the children when the match or
 * market changes, and passes the stake listener down when it changes. It then runs the three
 * children, and the full-rebind bit 0x20 hits every mask.
 */
package app.databinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

/**
 * The binding DataBinderMapperImpl makes for layout/item_sport_multibet_match_0, on top of MatchItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemSportMultibetMatchBinding extends MatchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Eighteen slots: the root, thirteen tagged views, and three included outcome layouts that
        // hang under slot 14 and fill slots 15 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(14, new String[]{"layout_market_outcome", "layout_market_outcome", "layout_market_outcome"},
                new int[]{15, 16, 17},
                new int[]{com.xlivebet.sport.R.layout.layout_market_outcome, com.xlivebet.sport.R.layout.layout_market_outcome, com.xlivebet.sport.R.layout.layout_market_outcome});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (sportId, match, market, tournament, stakeListener), and 0x20L for a full rebind.
    private long mDirtyFlags = -1L;
    private final android.widget.TextView teamsText;
    private final android.widget.TextView timeText;
    private final MarketOutcomeBinding oddsFirst;
    private final MarketOutcomeBinding oddsSecond;
    private final MarketOutcomeBinding oddsThird;

    public ItemSportMultibetMatchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 15 to 17 with the included bindings instead of plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemSportMultibetMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeLayout) bindings[1]
                , (View) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[11]
        );
        this.swipeLayout.setTag(null);
        this.leftMenu.setTag(null);
        this.detailsButton.setTag(null);
        this.headToHeadButton.setTag(null);
        this.favouriteButton.setTag(null);
        this.deleteButton.setTag(null);
        this.menuView.setTag(null);
        this.matchView.setTag(null);
        this.headToHeadView.setTag(null);
        this.menuButton.setTag(null);
        this.actionButton.setTag(null);
        this.teamsText = (android.widget.TextView) bindings[12];
        this.teamsText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[13];
        this.timeText.setTag(null);
        ((View) bindings[14]).setTag(null);
        // These three slots already hold bindings, so they are cast to MarketOutcomeBinding rather
        // than to views.
        this.oddsFirst = (MarketOutcomeBinding) bindings[15];
        this.oddsSecond = (MarketOutcomeBinding) bindings[16];
        this.oddsThird = (MarketOutcomeBinding) bindings[17];
        // Registering the outcomes as contained lets this binding invalidate and execute them as
        // part of its own pass.
        setContainedBinding(this.oddsFirst);
        setContainedBinding(this.oddsSecond);
        setContainedBinding(this.oddsThird);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any outcome with pending work makes the row count as pending; the checks stop at the
        // first true.
        return oddsFirst.hasPendingBindings() || oddsSecond.hasPendingBindings() || oddsThird.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask below, so the next pass rewrites the text and refreshes all
            // three outcomes.
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so they also redo everything when this binding
        // executes them.
        oddsFirst.invalidateAll();
        oddsSecond.invalidateAll();
        oddsThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (525 == variableId) {
            // Casting an Object to int unboxes it, so a null value throws NullPointerException and
            // a non-Integer value throws ClassCastException.
            setSportId((int) variable);
        }
        else if (181 == variableId) {
            setMatch((Match) variable);
        }
        else if (470 == variableId) {
            setMarket((com.selvetia.totogaming.model.websocket.data.response.Market) variable);
        }
        else if (371 == variableId) {
            setTournament((Tournament) variable);
        }
        else if (323 == variableId) {
            setStakeListener((StakeView.StakeClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSportId(int sportId) {
        // Setters share one order: field, bit, notification, then rebind request, so the requested
        // pass reads the new value.
        this.sportId = sportId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        this.match = match;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setMarket(com.selvetia.totogaming.model.websocket.data.response.Market market) {
        this.market = market;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }

    @Override
    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    public void setStakeListener(StakeView.StakeClickListener stakeListener) {
        this.stakeListener = stakeListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        // The match is read once, so every check in this pass uses the same object.
        Match match = this.match;
        // 0x22 is match's bit 0x2 plus 0x20; other variables leave the two text views unchanged.
        if ((dirtyFlags & 0x22L) != 0) {
            // The two teams, then the score of a live match or the start of an upcoming one.
            boolean live = match != null && match.isLiveNow();
            this.teamsText.setText(match != null ? match.getHomeCompetitorName() + " - " + match.getAwayCompetitorName() : null);
            // For example, a live match shows getMatchScore() whatever its start date, while a
            // match that is not live with a start date of 0 or below shows no time.
            this.timeText.setText(match == null ? null : live ? match.getMatchScore()
                    : match.getStartDate() > 0 ? app.util.DateFormatter.formatRelativeTimestamp(match.getStartDate()) : null);
        }
        // 0x26 covers match (0x2), market (0x4) and a full rebind; in every case the stakes are
        // read from the match's stakeByOrder fields.
        if ((dirtyFlags & 0x26L) != 0) {
            // The three columns of the match's market (Match.stakeByOrder1..3).
            oddsFirst.setMatch(match);
            oddsSecond.setMatch(match);
            oddsThird.setMatch(match);
            // get() takes the current stake of each order once; this binding registers no listener
            // on them, so a later stake change appears only after another match, market or full
            // rebind.
            oddsFirst.setStake(match != null ? match.stakeByOrder1.get() : null);
            oddsSecond.setStake(match != null ? match.stakeByOrder2.get() : null);
            oddsThird.setStake(match != null ? match.stakeByOrder3.get() : null);
            // Only the third column's visibility is set here, based on whether stakeByOrder3 holds
            // a stake.
            oddsThird.setStakeVisibility(match != null && match.stakeByOrder3.get() != null ? View.VISIBLE : View.GONE);
        }
        // 0x30 is stakeListener's bit 0x10 plus 0x20, and all three outcomes receive the same
        // listener.
        if ((dirtyFlags & 0x30L) != 0) {
            oddsFirst.setStakeCallback(this.stakeListener);
            oddsSecond.setStakeCallback(this.stakeListener);
            oddsThird.setStakeCallback(this.stakeListener);
        }
        // The children run after their variables have been set above, so they apply this pass's
        // values.
        executeBindingsOn(oddsFirst);
        executeBindingsOn(oddsSecond);
        executeBindingsOn(oddsThird);
    }
}
