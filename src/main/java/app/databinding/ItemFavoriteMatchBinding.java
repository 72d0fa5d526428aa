/*
 * Binds a favourite match card: the team names, the start date or live score, the favourite state
 * and three odds buttons. The match and the stake click listener come through separate setters,
 * each with its own dirty bit. executeBindings pushes only the parts whose bits are set into five
 * included child bindings, then runs those children, so one pass updates the whole card. Pending
 * work and invalidation are checked and passed on to the children together with this binding.
 */
package app.databinding;

import app.adapters.BindingAdapters;
import app.adapters.TextBindingAdapter;
import app.util.DateFormatter;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * The binding DataBinderMapperImpl makes for layout/item_favorite_match_0, on top of FavoriteMatchBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k); the included
 * layouts sit in content_layout and score_layout.
 */
public class ItemFavoriteMatchBinding extends FavoriteMatchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Twenty-five slots: the root plus the 24 views handed to the super constructor, with
        // indexes 6 to 8, 12 and 15 filled by the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The three odds are included in content_layout (bindings[9]), the two teams in score_layout (bindings[16]).
        sIncludes.setIncludes(9, new String[]{"view_match_odd", "view_match_odd", "view_match_odd"},
                new int[]{6, 7, 8},
                new int[]{com.xlivebet.sport.R.layout.view_match_odd, com.xlivebet.sport.R.layout.view_match_odd, com.xlivebet.sport.R.layout.view_match_odd});
        sIncludes.setIncludes(16, new String[]{"view_match_team_name", "view_match_team_name"},
                new int[]{12, 15},
                new int[]{com.xlivebet.sport.R.layout.view_match_team_name, com.xlivebet.sport.R.layout.view_match_team_name});
    }

    // One bit per variable in setter order (stakeListener, match), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemFavoriteMatchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ItemFavoriteMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[2]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
                , (MaterialCardView) bindings[5]
                , (StakeViewBinding) bindings[6]
                , (StakeViewBinding) bindings[7]
                , (StakeViewBinding) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (JalvedorRowView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (JalvedorRowView) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (View) bindings[17]
                , (View) bindings[18]
                , (ImageButton) bindings[19]
                , (SwipeLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (ImageView) bindings[24]
        );
        // The binding_k tags only served mapBindings to find each view, so they are cleared once
        // the fields hold them.
        this.favoriteButton.setTag(null);
        this.rootFrame.setTag(null);
        this.removeButton.setTag(null);
        this.infoButton.setTag(null);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.leagueText.setTag(null);
        this.dateText.setTag(null);
        this.scoreLayout.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.expandButton.setTag(null);
        this.swipeLayout.setTag(null);
        this.extraRow.setTag(null);
        this.marketText.setTag(null);
        this.oddsText.setTag(null);
        this.sportIcon.setTag(null);
        // Each include is registered as a child of this binding, so its rebinds are driven from
        // here.
        setContainedBinding(this.titleInclude);
        setContainedBinding(this.oddsInclude);
        setContainedBinding(this.resultInclude);
        setContainedBinding(this.homeScoreInclude);
        setContainedBinding(this.awayScoreInclude);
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
        // A child with pending work counts as well, because its views only change when this
        // binding runs executeBindingsOn for it.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (oddsInclude.hasPendingBindings()) {
            return true;
        }
        if (resultInclude.hasPendingBindings()) {
            return true;
        }
        if (homeScoreInclude.hasPendingBindings()) {
            return true;
        }
        if (awayScoreInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated before the rebind is requested, so the coming pass re-applies
        // them too.
        titleInclude.invalidateAll();
        oddsInclude.invalidateAll();
        resultInclude.invalidateAll();
        homeScoreInclude.invalidateAll();
        awayScoreInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (323 == variableId) {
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
    public void setStakeListener(StakeView.StakeClickListener stakeClickListener) {
        this.stakeListener = stakeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(323);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter running at the same time
            // either lands in this pass or keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Match match = this.match;
        // 0x6L is the match bit or the full-rebind bit. After only setStakeListener the flags are
        // 0x1L, 0x1 & 0x6 is 0, and this whole block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // The teams, the start or the score, and the odds of the match's default market (stakeByOrder1..3).
            homeScoreInclude.setTeamName(match != null ? match.getHomeCompetitorName() : null);
            awayScoreInclude.setTeamName(match != null ? match.getAwayCompetitorName() : null);
            // A null match counts as not live, so the score stays hidden.
            boolean live = match != null && match.isLiveNow();
            // The date shows only for a match that is not live and has a positive start time; a
            // start of 0 or less leaves the text null.
            TextBindingAdapter.setText(this.dateText, match != null && match.getStartDate() > 0 && !live
                    ? DateFormatter.formatRelativeTimestamp(match.getStartDate()) : null);
            // While the match is live, timeText carries the score instead of a clock and is shown;
            // otherwise it is emptied and hidden.
            TextBindingAdapter.setText(this.timeText, live ? match.getMatchScore() : null);
            BindingAdapters.setVisible(this.timeText, live);
            // The selected state mirrors isFavorite; a null match leaves the button unselected.
            this.removeButton.setSelected(match != null && match.isFavorite());
            // Array order fixes which column gets which stake. Index i takes getStakesByOrder(i +
            // 1), so titleInclude gets order 1, oddsInclude order 2 and resultInclude order 3.
            StakeViewBinding[] odds = {titleInclude, oddsInclude, resultInclude};
            for (int i = 0; i < odds.length; i++) {
                Stake stake = match != null ? match.getStakesByOrder(i + 1) : null;
                odds[i].setMatch(match);
                odds[i].setStake(stake);
                // A column with no stake for its order collapses with GONE instead of showing an
                // empty button.
                odds[i].setStakeVisibility(stake != null ? View.VISIBLE : View.GONE);
            }
        }
        // 0x5L is the listener bit or the full-rebind bit, so a new match alone does not rewire
        // the three listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            titleInclude.setListener(this.stakeListener);
            oddsInclude.setListener(this.stakeListener);
            resultInclude.setListener(this.stakeListener);
        }
        // Children run last, after their variables were set above, so those values take effect in
        // this same pass.
        executeBindingsOn(titleInclude);
        executeBindingsOn(oddsInclude);
        executeBindingsOn(resultInclude);
        executeBindingsOn(homeScoreInclude);
        executeBindingsOn(awayScoreInclude);
    }
}
