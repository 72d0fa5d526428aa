/*
 * Binds a leaderboard-winner item that holds fifteen tagged views and an included stats row, with
 * no variables and no view values set. Its binding work is managing the included stats binding.
 * invalidateAll invalidates that child too, and hasPendingBindings also reports the child's
 * pending work. Each pass runs the child's bindings after clearing this binding's own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding DataBinderMapperImpl makes for layout/item_bet_race_leaderboard_winner_0, on top of ItemMivoLiaLeaderboardWinnerBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ItemBetRaceLeaderboardWinnerBindingImpl extends ItemMivoLiaLeaderboardWinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Seventeen slots: the root, fifteen tagged views and the include. setIncludes under the
        // root (index 0) puts include_leaderboard_stats in slot 13, the slot the constructor casts
        // to SummaryRowBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"include_leaderboard_stats"}, new int[]{13}, new int[]{com.xlivebet.sport.R.layout.include_leaderboard_stats});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemBetRaceLeaderboardWinnerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must match the 17 used when building sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemBetRaceLeaderboardWinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 holds the included layout's binding, not a view, which is why it gets no tag
        // clearing below.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[10]
                , (AppCompatImageView) bindings[11]
                , (MaterialTextView) bindings[12]
                , (SummaryRowBinding) bindings[13]
                , (MaterialTextView) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (RecyclerView) bindings[16]
        );
        // Clears the binding tags of the fifteen views that mapBindings used to find them.
        this.iconFirst.setTag(null);
        this.titleFirst.setTag(null);
        this.rowFirst.setTag(null);
        this.valueFirst.setTag(null);
        this.labelFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.rowSecond.setTag(null);
        this.titleSecond.setTag(null);
        this.valueSecond.setTag(null);
        this.labelSecond.setTag(null);
        this.iconThird.setTag(null);
        this.titleThird.setTag(null);
        this.valueThird.setTag(null);
        this.iconFourth.setTag(null);
        this.list.setTag(null);
        // Registers the stats binding as contained, so its rebind requests are forwarded to this
        // binding.
        setContainedBinding(this.statsBinding);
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
        // A pending change in the stats row counts as pending here even when this item's own bit
        // is clear.
        if (statsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind of the item also redoes the stats row.
        statsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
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
        // The stats row is updated within this item's pass.
        executeBindingsOn(statsBinding);
    }
}
