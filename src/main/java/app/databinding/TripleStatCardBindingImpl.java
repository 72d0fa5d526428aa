/*
 * Fills three label-and-value rows of a card from three FavoriteBet items, where each row is an
 * included TitledTextBinding. Each setter stores its item and marks its own dirty bit.
 * executeBindings writes the label and formatted value into the matching row for each dirty item,
 * then flushes all four included bindings so their text lands in the same pass. Pending checks,
 * invalidation and the lifecycle owner are forwarded to the included bindings, so the card is
 * settled only when they are. The fourth included row, searchView, is mapped, invalidated and
 * flushed, but nothing here gives it values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import app.model.FavoriteBet;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_triple_stat_card_0, on top of TripleStatCardBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class TripleStatCardBindingImpl extends TripleStatCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Seven slots, matching the count given to mapBindings; under the root at index 0, slots
        // 2, 3, 4 and 6 each hold the same row layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row", "view_my_transaction_details_row"}, new int[]{2, 3, 4, 6}, new int[]{R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row, R.layout.view_my_transaction_details_row});
    }

    // One bit per variable in setter order (itemOne, itemTwo, itemThree), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public TripleStatCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the included slots with their bindings, not with bare views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TripleStatCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 4 and 6 arrive as bindings of the included layouts, hence the
        // TitledTextBinding casts.
        super(bindingComponent, root, 4
                , (MaterialCardView) bindings[1]
                , (TitledTextBinding) bindings[2]
                , (TitledTextBinding) bindings[3]
                , (TitledTextBinding) bindings[4]
                , (ImageView) bindings[5]
                , (TitledTextBinding) bindings[6]
        );
        this.card.setTag(null);
        // Each included binding is registered as a child of this one, so that this binding can
        // drive it.
        setContainedBinding(this.firstStat);
        setContainedBinding(this.secondStat);
        setContainedBinding(this.thirdStat);
        this.iconView.setTag(null);
        setContainedBinding(this.searchView);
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
        // The card still counts as pending while any included row has work left, even when its own
        // bits are clear.
        if (firstStat.hasPendingBindings()) {
            return true;
        }
        if (secondStat.hasPendingBindings()) {
            return true;
        }
        if (thirdStat.hasPendingBindings()) {
            return true;
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding's own bits become just the full-rebind bit, and each included binding
            // is invalidated as well, so one call redraws all four rows.
            mDirtyFlags = 0x8L;
        }
        firstStat.invalidateAll();
        secondStat.invalidateAll();
        thirdStat.invalidateAll();
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so all four share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstStat.setLifecycleOwner(lifecycleOwner);
        secondStat.setLifecycleOwner(lifecycleOwner);
        thirdStat.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Three consecutive ids, one per item in setter order; an unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (1647 == variableId) {
            setItemOne((FavoriteBet) variable);
        }
        else if (1648 == variableId) {
            setItemTwo((FavoriteBet) variable);
        }
        else if (1649 == variableId) {
            setItemThree((FavoriteBet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemOne(FavoriteBet itemOne) {
        this.itemOne = itemOne;
        synchronized (this) {
            // The bit is set under the lock executeBindings uses, so a change made during a pass
            // is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1647);
        super.requestRebind();
    }

    @Override
    public void setItemTwo(FavoriteBet itemTwo) {
        this.itemTwo = itemTwo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1648);
        super.requestRebind();
    }

    @Override
    public void setItemThree(FavoriteBet itemThree) {
        this.itemThree = itemThree;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1649);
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
            // The bits are read and cleared as one locked step; bits set afterwards wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x9 is itemOne's bit 0x1 plus the full-rebind bit 0x8; likewise 0xA serves itemTwo
        // and 0xC serves itemThree. If only setItemTwo ran since the last pass, dirtyFlags is 0x2,
        // so only the second row is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            stat(firstStat, this.itemOne);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            stat(secondStat, this.itemTwo);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            stat(thirdStat, this.itemThree);
        }
        // Flushing after the rows are set lets the included bindings apply the new title and value
        // now, instead of in a later pass of their own.
        executeBindingsOn(firstStat);
        executeBindingsOn(secondStat);
        executeBindingsOn(thirdStat);
        executeBindingsOn(searchView);
    }

    /** A favourite amount: its label where it has one, and its value. */
    private static void stat(TitledTextBinding row, FavoriteBet item) {
        // A null item sends null for both title and value; otherwise the label is used as it
        // stands and the value goes through formatDecimalHash.
        row.setTitle(item != null ? item.getLabel() : null);
        row.setValue(item != null ? app.util.NumberFormatter.formatDecimalHash(item.getValue()) : null);
    }
}
