/*
 * Binds a match row that holds two included team-name bindings. The click listener goes on
 * removeButton, and the stake item's team names, event name, stake type, full stake name and
 * formatted factor go into the home and away bindings and into four text views. Setters store a
 * value, mark a bit and request a rebind, and invalidateAll and hasPendingBindings also reach into
 * the two included bindings. executeBindings applies this binding's views from its flag snapshot,
 * then runs the included bindings so the team names set on them show in the same pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactStakeItem;

/**
 * The binding DataBinderMapperImpl makes for layout/item_cheque_redact_match_0, on top of ChequeRedactMatchBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ItemChequeRedactMatchBindingImpl extends ChequeRedactMatchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The array has 11 slots: the root, eight tagged views and two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit under root slot 0 and use the same team-name layout; they fill slots 3
        // and 4, which become the home and away team bindings.
        sIncludes.setIncludes(0, new String[]{"view_match_team_name", "view_match_team_name"},
                new int[]{3, 4},
                new int[]{com.xlivebet.sport.R.layout.view_match_team_name, com.xlivebet.sport.R.layout.view_match_team_name});
    }

    // One bit per variable in setter order (stakeItem, clickListener), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemChequeRedactMatchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots and creates the included bindings for slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemChequeRedactMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (TextView) bindings[2]
                , (JalvedorRowView) bindings[3]
                , (JalvedorRowView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (StakeText) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.removeButton.setTag(null);
        this.matchTitle.setTag(null);
        this.matchTime.setTag(null);
        this.oddsContainer.setTag(null);
        this.oddsLabel.setTag(null);
        this.stakeInput.setTag(null);
        this.currencyLabel.setTag(null);
        this.payoutText.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.homeTeamBinding);
        setContainedBinding(this.awayTeamBinding);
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
        // A pending change in either included binding also counts, so a caller that flushes
        // pending bindings also gets the team names.
        if (homeTeamBinding.hasPendingBindings()) {
            return true;
        }
        if (awayTeamBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the includes as well means a full rebind also refreshes the team names.
        homeTeamBinding.invalidateAll();
        awayTeamBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (446 == variableId) {
            setStakeItem((ChequeRedactStakeItem) variable);
        }
        else if (45 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStakeItem(ChequeRedactStakeItem stakeItem) {
        this.mStakeItem = stakeItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
        // 0x6 is clickListener (0x2) plus the full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.removeButton.setOnClickListener(this.mClickListener);
        }
        // 0x5 is stakeItem (0x1) plus the full rebind. When the stake item is null the block is
        // skipped, and these views keep whatever they last showed.
        if ((dirtyFlags & 0x5L) != 0 && this.mStakeItem != null) {
            // The stake's match, market, pick and odds.
            this.homeTeamBinding.setTeamName(this.mStakeItem.getHomeTeamName());
            this.awayTeamBinding.setTeamName(this.mStakeItem.getAwayTeamName());
            TextViewBindingAdapter.setText(this.matchTitle, this.mStakeItem.getEventName());
            TextViewBindingAdapter.setText(this.oddsLabel, this.mStakeItem.getStakeTypeName());
            TextViewBindingAdapter.setText(this.stakeInput, this.mStakeItem.getStakeFullName());
            TextViewBindingAdapter.setText(this.payoutText, app.util.OddsDisplay.formatOdds(this.mStakeItem.getFactor()));
        }
        // Runs after the setTeamName calls, so the includes bind the new names now instead of
        // waiting for their own scheduled rebind.
        executeBindingsOn(homeTeamBinding);
        executeBindingsOn(awayTeamBinding);
    }
}
