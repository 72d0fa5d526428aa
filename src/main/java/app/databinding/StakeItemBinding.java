/*
 * Generated data binding for a single stake cell, whose root is a StakeView. Setting a stake
 * registers it for property changes, and setting a listener enables the click handlers. Each
 * change sets a dirty bit, and executeBindings reads only the stake values whose bits are set.
 * Clicks and long presses reach the listener through callbacks created once in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.adapters.BindingAdapters;
import app.generated.callback.ClickCallback;
import app.generated.callback.LongClickCallback;

public class StakeItemBinding extends MatchDetailsFactorBinding implements LongClickCallback.Listener, ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The callbacks are built once with ids 2 and 1 and forward to the _internalCallback methods
     * below; the same instances are reattached on every rebind.
     */
    private final View.OnLongClickListener mOnLongClickCallback;
    private final View.OnClickListener mOnClickCallback;

    private long mDirtyFlags = -1L;

    public StakeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the StakeView root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private StakeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (StakeView) bindings[0]
        );
        this.stakeView.setTag(null);
        setRootTag(root);
        // listeners
        mOnLongClickCallback = new LongClickCallback(this, 2);
        mOnClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the all-dirty bit that appears in every mask in executeBindings.
            mDirtyFlags = 64;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStake((Stake) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStake(Stake stake, int fieldId) {
        // Field id 0 is a whole-object change (bit 0x1). The property ids select single outputs:
        // 327 gives 0x4 for the name, 112 gives 0x8 for the factor, 113 gives 0x10 for the factor
        // update and 282 gives 0x20 for the selected state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 327) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 282) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ids 323 and 318 are accepted; any other id returns false.
        if (323 == variableId) {
            setStakeListener((StakeView.StakeClickListener) variable);
        } else if (318 == variableId) {
            setStake((Stake) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStake(@Nullable Stake Stake) {
        // Moves the property-change listener to the new stake so that its property changes reach
        // onChangeStake.
        updateRegistration(0, Stake);
        this.mStake = Stake;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public void setStakeListener(@Nullable StakeView.StakeClickListener StakeListener) {
        this.mStakeListener = StakeListener;
        synchronized (this) {
            // Bit 0x2 affects only the click wiring (mask 0x42); it is excluded from mask 0x7d, so
            // a listener change reads no stake values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double stakeFactor = 0.0;
        double stakeFactorUpdateValue = 0.0;
        String stakeName = null;
        StakeView.StakeClickListener stakeListener = this.mStakeListener;
        Stake stake = this.mStake;
        boolean stakeNotNull = (stake != null);
        boolean stakeSelected = false;

        boolean stakeListenerNotNull = (stakeListener != null);

        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x59 covers the factor (0x49) and factor-update (0x51) masks.
            if ((dirtyFlags & 0x59L) != 0) {
                stakeNotNull = (stake != null);
                // Bits 0x100 and 0x80 record the null check for the factor; only 0x100 is read
                // below. For example, with a non-null stake and property 112, the flags 0x8 become
                // 0x108 and the factor is fetched. With a null stake, 0x80 is set and 0.0 is
                // bound.
                if ((dirtyFlags & 0x49L) != 0) {
                    if (stakeNotNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The same scheme for the factor update: 0x400 when the stake is present, 0x200
                // otherwise.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (stakeNotNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (stake != null) {
                    stakeName = stake.getStakeNameDetail();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (stake != null) {
                    stakeSelected = stake.isSelected();
                }
            }
        }


        if ((dirtyFlags & 0x100L) != 0) {
            if (stake != null) {
                stakeFactor = stake.getFactor();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (stake != null) {
                stakeFactorUpdateValue = stake.getFactorUpdate();
            }
        }


        // With no listener, the view is made non-focusable and the click and long-click handlers
        // are registered as not clickable.
        if ((dirtyFlags & 0x42L) != 0) {
            this.stakeView.setFocusable(stakeListenerNotNull);
            ViewBindingAdapter.setOnClick(this.stakeView, this.mOnClickCallback, stakeListenerNotNull);
            ViewBindingAdapter.setOnLongClick(this.stakeView, this.mOnLongClickCallback, stakeListenerNotNull);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.setStakeName(this.stakeView, stakeName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapters.setStakeFactor(this.stakeView, stakeFactor);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.setStakeFactorUpdate(this.stakeView, stakeFactorUpdateValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setStakeSelected(this.stakeView, stakeSelected);
        }
    }

    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int callbackId, android.view.View callbackArg_0) {
        // The long press is consumed only when both the listener and the stake exist; otherwise
        // false lets the event pass on.
        StakeView.StakeClickListener stakeListener = this.mStakeListener;
        Stake stake = this.mStake;

        boolean stakeListenerNotNull = (stakeListener != null);
        boolean stakeNotNull = (stake != null);

        boolean result = false;
        if (stakeListenerNotNull && stakeNotNull) {
            result = stakeListener.onStakeLongPress(callbackArg_0, stake, stake.isLive());
        }
        return result;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Only the listener is checked here, so onStakeSelected may receive a null stake.
        StakeView.StakeClickListener stakeListener = this.mStakeListener;
        Stake stake = this.mStake;

        boolean stakeListenerNotNull = (stakeListener != null);

        if (stakeListenerNotNull) {
            stakeListener.onStakeSelected(callbackArg_0, stake);
        }
    }
}
