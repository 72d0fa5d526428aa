/*
 * Shows a number in a label and sets which view that label describes, driven by two int variables.
 * setFirstValue and setSecondValue each store their value, mark their own bit (0x1 or 0x2) and
 * request a rebind; setVariable routes ids 497 and 280 to them. executeBindings uses mask 0x5 to
 * decide when to rewrite the text and mask 0x6 to decide when to call setLabelFor. A full
 * invalidation (0x4) refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl makes for layout/view_label_light_0, on top of CounterTextBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ViewLabelLightBinding extends CounterTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (firstValue, secondValue), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ViewLabelLightBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root at index 0 and valueText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewLabelLightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.valueText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so the first rebind applies both the text and the label target.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (497 == variableId) {
            // Unboxing a null argument here throws NullPointerException, and a non-Integer
            // argument throws ClassCastException.
            setFirstValue((int) variable);
        }
        else if (280 == variableId) {
            setSecondValue((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstValue(int firstValue) {
        // The value is stored before its bit is set, so the scheduled rebind reads it.
        this.firstValue = firstValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(497);
        super.requestRebind();
    }

    @Override
    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(280);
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
        // Mask 0x5 is firstValue plus full rebind. Example: setFirstValue(3) leaves flags at 0x1,
        // and 0x1 & 0x5 = 0x1, so the text becomes "3". Since 0x1 & 0x6 = 0, the label target is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // The count shown beside the field; none before one is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, this.firstValue != 0 ? String.valueOf(this.firstValue) : null);
        }
        // Mask 0x6 is secondValue plus full rebind. A value of 0 is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // The id of the field the text labels.
            this.valueText.setLabelFor(this.secondValue);
        }
    }
}
