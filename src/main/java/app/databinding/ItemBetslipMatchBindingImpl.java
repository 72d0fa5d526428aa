/*
 * Binds one bet-slip match row from two variables, a Stake and a Match, onto views held by
 * JalvedorMatchItemBinding, plus two included team-name layouts that are separate contained
 * bindings. Each setter stores its value, sets that variable's dirty bit, notifies the property id
 * and requests a rebind. executeBindings then reads and clears the bits, writes the team names
 * from the Match and the stake texts from the Stake, and finally runs both included bindings.
 * invalidateAll sets the full-rebind bit and also invalidates both includes.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.OddsDisplay;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * The binding DataBinderMapperImpl makes for layout/item_jalvedor_match_0, on top of JalvedorMatchItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ItemBetslipMatchBindingImpl extends JalvedorMatchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Fourteen slots: the root at 0 and views at 1 to 13, where indices 6 and 7 hold the
        // included team-name bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes hang off the root, index 0, and reuse one layout, so the two entries
        // differ only by their slot, 6 or 7.
        sIncludes.setIncludes(0, new String[]{"view_match_team_name", "view_match_team_name"},
                new int[]{6, 7},
                new int[]{com.xlivebet.sport.R.layout.view_match_team_name, com.xlivebet.sport.R.layout.view_match_team_name});
    }

    // One bit per variable in setter order (stake, match), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemBetslipMatchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemBetslipMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (JalvedorRowView) bindings[6]
                , (JalvedorRowView) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[9]
                , (SwipeLayout) bindings[10]
                , (StakeText) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
        );
        this.detailsLayout.setTag(null);
        this.homeTeamText.setTag(null);
        this.awayTeamText.setTag(null);
        this.contentLayout.setTag(null);
        this.swipeContainer.setTag(null);
        this.oddsText.setTag(null);
        this.stakeLayout.setTag(null);
        this.swipeLayout.setTag(null);
        this.stakeText.setTag(null);
        this.potentialWinText.setTag(null);
        this.statusText.setTag(null);
        // Registering the includes as contained lets their changes mark this binding, and lets
        // invalidateAll and executeBindings reach them.
        setContainedBinding(this.oddsRowStart);
        setContainedBinding(this.oddsRowEnd);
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
        // A pending include counts as pending here, because it is this binding's executeBindings
        // that runs the includes.
        if (oddsRowStart.hasPendingBindings()) {
            return true;
        }
        if (oddsRowEnd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        oddsRowStart.invalidateAll();
        oddsRowEnd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 318 and 181 route to setStake and setMatch. The cast throws ClassCastException if
        // another type is passed for that id, and any other id returns false.
        if (318 == variableId) {
            setStake((Stake) variable);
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
    public void setStake(Stake stake) {
        this.stakeField = stake;
        synchronized (this) {
            // Bit 0x1 marks the stake; executeBindings tests it through mask 0x5, which also
            // contains the full-rebind bit 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        this.matchField = match;
        synchronized (this) {
            // Bit 0x2 marks the match and is tested through mask 0x6, together with the
            // full-rebind bit.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setMatch alone the flags are 0x2. Since 0x2 & 0x6 is nonzero, the names
        // are rewritten, while 0x2 & 0x5 is 0 and the stake texts are skipped. A null match sets
        // both names to null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.homeTeamText, this.matchField != null ? this.matchField.getHomeCompetitorName() : null);
            TextViewBindingAdapter.setText(this.awayTeamText, this.matchField != null ? this.matchField.getAwayCompetitorName() : null);
        }
        // With a null stake this block is skipped, so the four stake texts keep whatever they
        // showed before rather than being cleared.
        if ((dirtyFlags & 0x5L) != 0 && this.stakeField != null) {
            TextViewBindingAdapter.setText(this.statusText, this.stakeField.getStakeTypeName());
            TextViewBindingAdapter.setText(this.stakeText, this.stakeField.getStakeFullName());
            TextViewBindingAdapter.setText(this.oddsText, OddsDisplay.formatOdds(this.stakeField.getFactor()));
            // The earlier odds are shown only when isShowPreviousFactor is true; otherwise the
            // text is set to null.
            TextViewBindingAdapter.setText(this.potentialWinText, this.stakeField.isShowPreviousFactor() ? OddsDisplay.formatOdds(this.stakeField.getInitialFactor()) : null);
        }
        // Both includes run here, after this binding's own writes, so any pending change of theirs
        // applies in the same pass.
        executeBindingsOn(oddsRowStart);
        executeBindingsOn(oddsRowEnd);
    }
}
