/*
 * Binds a live or upcoming match card: the tournament name, the two teams, the score or start
 * date, a status label and three odds buttons. Four variables come through setters. The binding
 * also observes the match and its three stake slots, so a pushed score or a replaced stake sets a
 * dirty bit through onFieldChange and triggers a pass without any setter call. executeBindings
 * maps each group of dirty bits to the views it touches, hands values to the odds children, then
 * runs all five children.
 */
package app.databinding;

import app.adapters.BindingAdapters;
import app.adapters.TextBindingAdapter;
import app.util.DateFormatter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * The binding DataBinderMapperImpl makes for layout/item_live_match_0, on top of ItemLiveMatchBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k); the odds are included in
 * odds_row, the score rows under the root.
 */
public class ItemLiveMatchBindingImpl extends ItemLiveMatchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Thirty-one slots: the root and the 30 views handed to the super constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The three odds are included in odds_row (bindings[11]), the two score rows under the root.
        sIncludes.setIncludes(11, new String[]{"layout_market_outcome", "layout_market_outcome", "layout_market_outcome"},
                new int[]{8, 9, 10},
                new int[]{com.xlivebet.sport.R.layout.layout_market_outcome, com.xlivebet.sport.R.layout.layout_market_outcome, com.xlivebet.sport.R.layout.layout_market_outcome});
        // Index 0 places the two team rows directly under the root, at bindings[16] and
        // bindings[20].
        sIncludes.setIncludes(0, new String[]{"layout_team_name", "layout_team_name"},
                new int[]{16, 20},
                new int[]{com.xlivebet.sport.R.layout.layout_team_name, com.xlivebet.sport.R.layout.layout_team_name});
    }

    // One bit per variable in setter order (championship, statusLabel, stakeListener, match), and 0x10L for a full rebind;
    // 0x20L when a property of the match changed (a pushed score), 0x40L when one of its odds columns got another stake.
    private long mDirtyFlags = -1L;

    public ItemLiveMatchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ItemLiveMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: field 0 is the match, and fields 1 to 3 are its stake slots,
        // registered in setMatch and executeBindings.
        super(bindingComponent, root, 4
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[2]
                , (Barrier) bindings[3]
                , (TextView) bindings[4]
                , (Barrier) bindings[5]
                , (Barrier) bindings[6]
                , (MaterialCardView) bindings[7]
                , (MarketOutcomeBinding) bindings[8]
                , (MarketOutcomeBinding) bindings[9]
                , (MarketOutcomeBinding) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (Barrier) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (BaseMatchBinding) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (BaseMatchBinding) bindings[20]
                , (ConstraintLayout) bindings[21]
                , (ImageButton) bindings[22]
                , (SwipeLayout) bindings[23]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (ImageView) bindings[28]
                , (View) bindings[29]
                , (View) bindings[30]
        );
        this.removeButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.topBarrier.setTag(null);
        this.titleText.setTag(null);
        this.bottomBarrier.setTag(null);
        this.endBarrier.setTag(null);
        this.card.setTag(null);
        this.oddsRow.setTag(null);
        this.oddsBarrier.setTag(null);
        this.teamOneText.setTag(null);
        this.teamTwoText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.liveText.setTag(null);
        this.infoRow.setTag(null);
        this.menuButton.setTag(null);
        this.swipeLayout.setTag(null);
        this.bettingRow.setTag(null);
        this.leftText.setTag(null);
        this.centerText.setTag(null);
        this.rightText.setTag(null);
        this.flagImage.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        // Registering the five includes as children means their rebinds are driven by this
        // binding.
        setContainedBinding(this.oddsFirst);
        setContainedBinding(this.oddsSecond);
        setContainedBinding(this.oddsThird);
        setContainedBinding(this.scoreFirst);
        setContainedBinding(this.scoreSecond);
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
        // A child's pending work counts as this card's, since only this binding runs the children.
        if (oddsFirst.hasPendingBindings()) {
            return true;
        }
        if (oddsSecond.hasPendingBindings()) {
            return true;
        }
        if (oddsThird.hasPendingBindings()) {
            return true;
        }
        if (scoreFirst.hasPendingBindings()) {
            return true;
        }
        if (scoreSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Children are invalidated before the pass is requested, so it re-applies them too.
        oddsFirst.invalidateAll();
        oddsSecond.invalidateAll();
        oddsThird.invalidateAll();
        scoreFirst.invalidateAll();
        scoreSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (59 == variableId) {
            setChampionship((Championship) variable);
        }
        else if (449 == variableId) {
            setStatusLabel((String) variable);
        }
        else if (323 == variableId) {
            setStakeListener((StakeView.StakeClickListener) variable);
        }
        else if (181 == variableId) {
            setMatch((Match) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChampionship(Championship championship) {
        this.championship = championship;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }

    @Override
    public void setStakeListener(StakeView.StakeClickListener stakeListener) {
        this.stakeListener = stakeListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        this.match = match;
        // Observing the new match as field 0 replaces the old registration, so pushes from a
        // previous match no longer dirty this card; a null match is not observed at all.
        updateRegistration(0, match);
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Field 0 is the match; any other id is one of its stake slots. A replaced stake in
            // slot 2 (field 2) sets 0x40L. Returning true asks for a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x20L : 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under one lock keeps a concurrent setter's or
            // observer's bit either in this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Match match = this.match;
        Championship championship = this.championship;
        // 0x39L combines championship 0x1L, match 0x8L, full rebind 0x10L and match property
        // 0x20L. A pushed score sets 0x20L, 0x20 & 0x39 is non-zero, and the score line is redrawn
        // with no setter call.
        if ((dirtyFlags & 0x39L) != 0) {
            // The tournament line, the two teams, the score of a live match or the start of an upcoming one.
            TextBindingAdapter.setText(this.titleText, championship != null ? championship.getName() : null);
            // A null match leaves both team names null.
            String home = match != null ? match.getHomeCompetitorName() : null;
            String away = match != null ? match.getAwayCompetitorName() : null;
            TextBindingAdapter.setText(this.teamOneText, home);
            TextBindingAdapter.setText(this.teamTwoText, away);
            // A null match counts as not live.
            boolean live = match != null && match.isLiveNow();
            TextBindingAdapter.setText(this.scoreText, live ? match.getMatchScore() : null);
            BindingAdapters.setVisible(this.scoreText, live);
            // A start time of 0 or less gives no date, which also hides the date line below.
            String start = match != null && match.getStartDate() > 0
                    ? DateFormatter.formatRelativeTimestamp(match.getStartDate()) : null;
            TextBindingAdapter.setText(this.dateText, live ? null : start);
            // The date shows only for a match that is not live and has a date; a live match shows
            // the score instead.
            BindingAdapters.setVisible(this.dateText, !live && start != null);
            // timeText, leftText and centerText are always hidden here, while rightText follows
            // the live state.
            BindingAdapters.setVisible(this.timeText, false);
            BindingAdapters.setVisible(this.leftText, false);
            BindingAdapters.setVisible(this.centerText, false);
            BindingAdapters.setVisible(this.rightText, live);
        }
        // 0x1AL combines statusLabel 0x2L, match 0x8L and full rebind 0x10L; a null label hides
        // the line.
        if ((dirtyFlags & 0x1AL) != 0) {
            TextBindingAdapter.setText(this.liveText, this.statusLabel);
            BindingAdapters.setVisible(this.liveText, this.statusLabel != null);
        }
        // 0x58L combines match 0x8L, full rebind 0x10L and replaced stake 0x40L, so a score push
        // alone (0x20L) leaves the odds as they are. Registering on each pass tracks the slots of
        // the current match, and a null match stops observing all three.
        if ((dirtyFlags & 0x58L) != 0) {
            // The three columns of the match's default market (Match.stakeByOrder1..3), observed as its stakes are replaced.
            updateRegistration(1, match != null ? match.stakeByOrder1 : null);
            updateRegistration(2, match != null ? match.stakeByOrder2 : null);
            updateRegistration(3, match != null ? match.stakeByOrder3 : null);
            // Each odds child gets the match as well as its own stake.
            oddsFirst.setMatch(match);
            oddsSecond.setMatch(match);
            oddsThird.setMatch(match);
            // get() reads the stake the slot holds now; replacing that value is what fires fields
            // 1 to 3.
            oddsFirst.setStake(match != null ? match.stakeByOrder1.get() : null);
            oddsSecond.setStake(match != null ? match.stakeByOrder2.get() : null);
            oddsThird.setStake(match != null ? match.stakeByOrder3.get() : null);
        }
        // 0x14L combines listener 0x4L and full rebind 0x10L, so a new match keeps the callbacks
        // already set.
        if ((dirtyFlags & 0x14L) != 0) {
            oddsFirst.setStakeCallback(this.stakeListener);
            oddsSecond.setStakeCallback(this.stakeListener);
            oddsThird.setStakeCallback(this.stakeListener);
        }
        // Children run last, after receiving this pass's values, so those values take effect now.
        executeBindingsOn(oddsFirst);
        executeBindingsOn(oddsSecond);
        executeBindingsOn(oddsThird);
        executeBindingsOn(scoreFirst);
        executeBindingsOn(scoreSecond);
    }
}
