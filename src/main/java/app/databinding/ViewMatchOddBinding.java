/*
 * Configures a StakeView from six variables: selected, stake, listener, stakeIndex, match and
 * stakeVisibility. Each setter stores its value, ORs in its own bit from 0x1 to 0x20 and requests
 * a rebind, and setVariable routes ids to those setters. executeBindings tests a separate mask for
 * each StakeView call, so only the calls whose inputs changed are repeated. The full-rebind bit
 * 0x40 takes part in every mask, so a full rebind refreshes all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * The binding DataBinderMapperImpl makes for layout/view_match_odd_0, on top of StakeViewBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ViewMatchOddBinding extends StakeViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (selected, stake, listener, stakeIndex, match, stakeVisibility), and 0x40L for a full rebind.
    private long mDirtyFlags = -1L;

    public ViewMatchOddBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root at 0 and the StakeView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewMatchOddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StakeView) bindings[1]
        );
        this.stakeView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x40 so the first rebind applies the stake, listener and visibility,
        // and the selection too if a stake is present.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (444 == variableId) {
            // Unboxing a null here throws NullPointerException. The same holds for the int ids 529
            // and 495 below.
            setSelected((boolean) variable);
        }
        else if (318 == variableId) {
            setStake((Stake) variable);
        }
        else if (214 == variableId) {
            setListener((StakeView.StakeClickListener) variable);
        }
        else if (529 == variableId) {
            setStakeIndex((int) variable);
        }
        else if (181 == variableId) {
            setMatch((Match) variable);
        }
        else if (495 == variableId) {
            setStakeVisibility((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean selected) {
        // Stored before the bit is set, so the rebind reads the new selection.
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(444);
        super.requestRebind();
    }

    @Override
    public void setStake(Stake stake) {
        this.stake = stake;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public void setListener(StakeView.StakeClickListener stakeClickListener) {
        this.listener = stakeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setStakeIndex(int stakeIndex) {
        // Sets bit 0x8, which no mask in executeBindings includes.
        this.stakeIndex = stakeIndex;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(529);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        // Sets bit 0x10, which no mask in executeBindings includes.
        this.match = match;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setStakeVisibility(int stakeVisibility) {
        this.stakeVisibility = stakeVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(495);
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
        // The stake shown (its name and odds), hidden by the given visibility; selected marks it as on the bet slip.
        if ((dirtyFlags & 0x42L) != 0) {
            // Mask 0x42 is the stake bit plus full rebind. Example: setStake(s) gives flags 0x2
            // and 0x2 & 0x42 = 0x2, so the view receives s.
            this.stakeView.setStake(this.stake);
        }
        // Mask 0x43 adds the selected bit. Example: setSelected(true) gives 0x1, so setStake is
        // skipped and setOddSelected(true) runs, but only if a stake is already set. The view is
        // marked selected when either the flag or the stake's own isSelected is true.
        if ((dirtyFlags & 0x43L) != 0 && this.stake != null) {
            this.stakeView.setOddSelected(this.selected || this.stake.isSelected());
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Mask 0x44 reapplies the listener, null included, after setListener or a full rebind.
            this.stakeView.setStakeClickListener(this.listener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Mask 0x60 is visibility plus full rebind. Example: setStakeVisibility(View.GONE)
            // gives 0x20, so only this call runs.
            this.stakeView.setVisibility(this.stakeVisibility);
        }
    }
}
