/*
 * Binds a details row into three text views on a LinearLayout root: a title, a value and a text
 * line. Four setters each store their argument, set their own bit in mDirtyFlags, notify property
 * listeners and request a rebind. executeBindings swaps the mask for zero and rewrites each text
 * view whose bit, or the full-rebind bit 0x10, is set. Several setter calls made before the pass
 * runs are merged into that one pass.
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
 * The binding DataBinderMapperImpl makes for layout/view_my_bet_details_row_0, on top of AmountFieldBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ViewMyBetDetailsRowBinding extends AmountFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (title, value, valueRes, text), and 0x10L for a full rebind.
    private long mDirtyFlags = -1L;

    public ViewMyBetDetailsRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three text views at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewMyBetDetailsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is handed up as the first view field, read from bindings[0].
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.textText.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x10, which every branch in executeBindings matches, so the first pass
        // writes all three views.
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are checked in setter order. A value of the wrong type fails its cast with
        // ClassCastException instead of returning false.
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (457 == variableId) {
            setValue((String) variable);
        }
        else if (459 == variableId) {
            // The cast unboxes to int, so a null argument for this id throws NullPointerException.
            setValueRes((int) variable);
        }
        else if (169 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(457);
        super.requestRebind();
    }

    @Override
    public void setValueRes(int valueRes) {
        this.valueRes = valueRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(459);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(169);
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
            // The read and the clear happen in one synchronized block. A setter racing with this
            // pass either lands before the read or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs one variable's bit with 0x10: 0x11 for title, 0x12 for value and 0x18
        // for text. For example, setTitle then setText before the pass gives 0x9, which runs the
        // title and text branches and skips value.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, this.title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, this.value);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.textText, this.text);
        }
    }
}
