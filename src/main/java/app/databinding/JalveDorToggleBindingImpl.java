/*
 * Keeps the SwitchCompat's text equal to the label variable. setLabel, or setVariable with id
 * 1611, stores the string, sets bit 0x1L, notifies listeners and requests a pass; invalidateAll
 * sets 0x2L instead. executeBindings swaps the mask to 0 under the lock and calls
 * TextViewBindingAdapter.setText when either bit was set, so a label change and a full rebind take
 * the same path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_jalvedor_toggle_0, on top of JalveDorToggleBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class JalveDorToggleBindingImpl extends JalveDorToggleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (label), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public JalveDorToggleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 the switch; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private JalveDorToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwitchCompat) bindings[1]
        );
        // Removes the mapping tag from the switch once it has been found.
        this.toggle.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x2L, so the first pass writes the current label to the
        // switch even if setLabel was never called.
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
            // Assigns rather than ORs, so a pending label bit is dropped, but 0x2L alone already
            // makes the next pass write the label.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This id must match the one setLabel passes to notifyPropertyChanged; any other id
        // returns false without touching state.
        if (1611 == variableId) {
            // A value that is not a String fails this cast with a ClassCastException.
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // ORed so that a pending full rebind survives: 0x2L | 0x1L gives 0x3L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1611);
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
        // The mask 0x3L covers both bits: 0x1L from setLabel, 0x2L from invalidateAll, or 0x3L
        // from both all lead to a single text write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.toggle, this.label);
        }
    }
}
