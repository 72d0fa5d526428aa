/*
 * Shows a bonus row's status text and type text. Their values are kept in fields of
 * BonusHeaderBinding, and each setter marks one dirty bit, so executeBindings later copies only
 * the dirty values into their TextViews. Setters may be called directly or through setVariable,
 * using the same ids they pass to notifyPropertyChanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_item_bonus_header_row_0, on top of BonusHeaderBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutItemBonusHeaderRowBinding extends BonusHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (statusText, typeText, statusTextColor), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public LayoutItemBonusHeaderRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views tagged binding_1 to binding_3 that the
        // constructor hands up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutItemBonusHeaderRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clearing the binding_k tags set during inflation leaves only the root tagged, and
        // setRootTag then points the root at this binding.
        this.statusView.setTag(null);
        this.statusTextText.setTag(null);
        this.typeTextText.setTag(null);
        setRootTag(root);
        // This overwrites the field initializer's -1L with the full-rebind bit, so the first pass
        // writes every text once.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id falls through to false so a caller can tell the variable is not part of
        // this layout; a value of the wrong type fails at the cast.
        if (452 == variableId) {
            setStatusText((String) variable);
        }
        else if (472 == variableId) {
            setTypeText((String) variable);
        }
        else if (473 == variableId) {
            setStatusTextColor((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusText(String statusText) {
        this.statusText = statusText;
        synchronized (this) {
            // OR-ing keeps bits already pending, so several setters called before one pass are all
            // applied in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    @Override
    public void setTypeText(String typeText) {
        this.typeText = typeText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(472);
        super.requestRebind();
    }

    @Override
    public void setStatusTextColor(int statusTextColor) {
        this.statusTextColor = statusTextColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(473);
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
            // The flags are read and zeroed under the lock, so a setter that runs during the pass
            // sets its bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is statusText (0x1) or full rebind (0x8), so after invalidateAll leaves the flags at
        // 0x8 both texts are written.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.statusTextText, this.statusText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.typeTextText, this.typeText);
        }
    }
}
