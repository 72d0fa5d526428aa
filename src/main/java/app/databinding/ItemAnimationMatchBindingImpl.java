/*
 * Binds the match card layout, which has no views beyond the root and applies nothing in
 * executeBindings. setMatch and setMarket store their value in the fields inherited from
 * MatchCardView, set the single dirty bit and request a rebind. The pass then only clears that
 * bit. setVariable accepts no id, so the two values can be set only through the typed setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * The binding DataBinderMapperImpl makes for layout/item_animation_match_0, on top of MatchCardView. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemAnimationMatchBindingImpl extends MatchCardView {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemAnimationMatchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemAnimationMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because match and market are stored but not observed.
        super(bindingComponent, root, 0
        );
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the same bit the setters set, so a full rebind and a setter call look alike.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setMarket(Market market) {
        // Both setters share bit 0x1, so either one marks the whole binding dirty.
        this.market = market;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // No property change is notified here; only the rebind is requested.
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        this.match = match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
    }
}
