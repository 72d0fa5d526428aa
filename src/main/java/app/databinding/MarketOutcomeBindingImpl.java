/*
 * Keeps a StakeView and an included vs layout in step with five variables. Each setter stores its
 * value, sets one dirty bit and requests a rebind; executeBindings takes and clears the bits under
 * the lock, updates only the views whose bits are set, then runs the nested vs binding. The stake
 * is also observed, so changes on it mark it dirty without a setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import androidx.annotation.NonNull;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_market_outcome_0, on top of MarketOutcomeBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class MarketOutcomeBindingImpl extends MarketOutcomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Three slots cover the root, the included vs layout at index 1 and the StakeView at index
        // 2; the include entry hangs off the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_market_vs"}, new int[]{1}, new int[]{R.layout.layout_market_vs});
    }

    // One bit per variable in setter order (match, stake, stakeVisibility, stakeCallback, visibleState), and 0x20L for a full rebind.
    private long mDirtyFlags = -1L;

    public MarketOutcomeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MarketOutcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setStake registers as local field 0.
        super(bindingComponent, root, 1
                , (MarketVsBinding) bindings[1]
                , (StakeView) bindings[2]
        );
        // Makes the vs binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.vsView);
        this.stakeView.setTag(null);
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
        // Pending work in the nested vs binding counts as pending here, since executeBindings runs
        // it at the end.
        if (vsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        vsView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id routes to its typed setter; a wrong type throws on the cast, and null throws
        // when the Integer or Boolean is unboxed. Unknown ids return false so the caller can tell
        // the variable is not in this layout.
        if (1624 == variableId) {
            setMatch((Match) variable);
        }
        else if (1625 == variableId) {
            setStake((Stake) variable);
        }
        else if (1626 == variableId) {
            setStakeVisibility((Integer) variable);
        }
        else if (1627 == variableId) {
            setStakeCallback((StakeView.StakeClickListener) variable);
        }
        else if (1628 == variableId) {
            setVisibleState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatch(Match match) {
        this.match = match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1624);
        super.requestRebind();
    }

    @Override
    public void setStake(Stake stake) {
        this.stake = stake;
        // The stake is observed, so a pushed factor shows.
        updateRegistration(0, stake);
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1625);
        super.requestRebind();
    }

    @Override
    public void setStakeVisibility(int stakeVisibility) {
        this.stakeVisibility = stakeVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1626);
        super.requestRebind();
    }

    @Override
    public void setStakeCallback(StakeView.StakeClickListener stakeCallback) {
        this.stakeCallback = stakeCallback;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1627);
        super.requestRebind();
    }

    @Override
    public void setVisibleState(boolean visibleState) {
        this.visibleState = visibleState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1628);
        super.requestRebind();
    }

    /**
     * Any change reported on the observed stake, whatever its field id, only re-marks the stake
     * bit 0x2; returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x22 is the stake bit 0x2 or the full-rebind bit 0x20, so the stake reaches the
        // StakeView after setStake, a field change on it, or invalidateAll.
        if ((dirtyFlags & 0x22L) != 0) {
            this.stakeView.setStake(this.stake);
        }
        // Mask 0x34 joins stakeVisibility 0x4, visibleState 0x10 and 0x20. With visibleState true
        // the vs root shows and the stake is GONE; with it false and stakeVisibility
        // View.INVISIBLE, the vs root is GONE and the stake is INVISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {
            // The visible state is the "vs" slot of a two-way market, shown in the stake's place.
            this.vsView.getRoot().setVisibility(this.visibleState ? View.VISIBLE : View.GONE);
            this.stakeView.setVisibility(this.visibleState ? View.GONE : this.stakeVisibility);
        }
        // Mask 0x28 is the callback bit 0x8 or 0x20, so the listener is set again only when it
        // changes or on a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            this.stakeView.setStakeClickListener(this.stakeCallback);
        }
        // Runs after this binding's own updates so the vs binding applies its pending showVs state
        // in the same pass.
        executeBindingsOn(vsView);
    }
}
