/*
 * Applies the three variables of NameTextBinding (an int position and the strings subtitle and
 * name) to two AppCompatTextViews. Each setter records its bit, notifies with its id and requests
 * a rebind. executeBindings takes and clears the bits, then tests one mask per view update, so a
 * rebind changes only what its variables affect. The full-rebind bit 0x8 is part of every mask, so
 * after construction or invalidateAll all three updates run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_bet_race_time_0, on top of NameTextBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutBetRaceTimeBinding extends NameTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (position, subtitle, name), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public LayoutBetRaceTimeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for the root plus nameText and valueText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutBetRaceTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // The binding_k tags are cleared after mapping, so the views no longer carry lookup tags.
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, and each mask in executeBindings includes it, so the first pass
        // applies all three variables.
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
        // Unknown ids return false; these three ids are the ones the setters notify with.
        if (99 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws here instead of
            // being ignored.
            setPosition((int) variable);
        }
        else if (7 == variableId) {
            setSubtitle((String) variable);
        }
        else if (205 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x1 belongs to position; subtitle uses 0x2 and name 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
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
            // Taking the flags and zeroing them in one locked step keeps a setter that runs during
            // this pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.valueText.setTextColor(this.position);
        }
        // The mask 0xa is the subtitle bit plus the full rebind. After only setName the flags are
        // 0x4, and 0x4 & 0xa is 0, so valueText keeps its text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, this.subtitle);
        }
        // The mask 0xc is the name bit plus the full rebind, so nameText changes only on setName
        // or a full pass.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, this.name);
        }
    }
}
