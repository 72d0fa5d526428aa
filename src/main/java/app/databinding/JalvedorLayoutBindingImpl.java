/*
 * Applies the three variables of JalvedorLayoutBinding to its views. It joins a tax list into one
 * multi-line string for taxView and puts the click listener on the root view. Each setter stores
 * its value, sets its own dirty bit under the object lock and asks for a rebind. executeBindings
 * later takes and clears all bits at once and updates only the views whose masks match. Because of
 * this, any number of setter calls before a frame lead to one pass over the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseArray;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_jalvedor_layout_0, on top of JalvedorLayoutBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class JalvedorLayoutBindingImpl extends JalvedorLayoutBinding {

    /**
     * With no included layouts and no id-only views, mapBindings gathers only the root and the
     * views tagged binding_k.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (onClickListener, taxBreakdown, taxes), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public JalvedorLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array for the root plus taxView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private JalvedorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // The tag that mapBindings used to find the view is cleared once the view is held in a
        // field.
        this.taxView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x8, so the first pass fills the text and sets the listener
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x8 left from construction.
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
        // These ids are the ones the matching setters notify with. Any other id returns false so
        // the caller can tell the variable does not belong here, and a value of the wrong type
        // fails on the cast.
        if (1603 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (1604 == variableId) {
            setTaxBreakdown((SparseArray<String>) variable);
        }
        else if (1605 == variableId) {
            setTaxes((SparseArray<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views update only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(1603);
        super.requestRebind();
    }

    @Override
    public void setTaxBreakdown(SparseArray<String> taxBreakdown) {
        this.taxBreakdown = taxBreakdown;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1604);
        super.requestRebind();
    }

    @Override
    public void setTaxes(SparseArray<String> taxes) {
        this.taxes = taxes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1605);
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
            // Copying and zeroing under the lock means a setter that runs during this pass marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A breakdown set by the stake row wins over the slip's taxes; each entry is one line.
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: breakdown {0:"A", 1:"B"} with taxes set gives "A\nB" and ignores taxes; an
            // empty but non-null breakdown gives "" even when taxes has entries.
            SparseArray<String> lines = this.taxBreakdown != null ? this.taxBreakdown : this.taxes;
            StringBuilder text = new StringBuilder();
            // A null list, or both lists null, skips the loop and sets the text to the empty
            // string.
            for (int i = 0; lines != null && i < lines.size(); i++) {
                // The newline goes in only between entries, so the text has no leading or trailing
                // line break.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(lines.valueAt(i));
            }
            TextViewBindingAdapter.setText(this.taxView, text.toString());
        }
        // The mask 0x9 covers the listener bit and the full rebind. After only setTaxes, the flags
        // are 0x4 and 0x4 & 0x9 is 0, so the root's listener is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            this.getRoot().setOnClickListener(this.onClickListener);
        }
    }
}
