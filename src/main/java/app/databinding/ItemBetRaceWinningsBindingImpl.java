/*
 * Binds a seven-slot item layout whose six child views, five texts and one image, are mapped and
 * handed to MivoLiaItemBinding, which keeps them as fields. No variables or observed fields exist,
 * so the binding only tracks one full-rebind bit. The views' content comes from the layout itself
 * or from callers writing to those fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl makes for layout/item_bet_race_winnings_0, on top of MivoLiaItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemBetRaceWinningsBindingImpl extends MivoLiaItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public ItemBetRaceWinningsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at index 0 and the six views cast at indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemBetRaceWinningsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clearing each view's tag stops it from being read as a binding tag later; the root
        // instead gets this binding's own tag from setRootTag.
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.currencyText.setTag(null);
        this.giftImage.setTag(null);
        this.prizeText.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so no variable ever reaches this layout.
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
        // Taking and zeroing the flags under the lock ends the pending state; nothing else is
        // applied.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
