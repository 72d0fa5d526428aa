/*
 * Drives one countdown unit of the home Euro timer, with a name text and a value text, through the
 * five variables of CountdownUnitBinding. Each setter stores its value, ORs its own bit (0x1L
 * through 0x10L) under the lock, notifies its property id and requests a rebind. invalidateAll
 * instead sets 0x20L. executeBindings takes a copy of the bits, clears them, and rewrites nameText
 * and valueText only when their own bit or the full-rebind bit is in that copy.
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
 * The binding DataBinderMapperImpl makes for layout/layout_home_euro_time_0, on top of CountdownUnitBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutHomeEuroTimeBinding extends CountdownUnitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (active, name, showSeparator, tint, value), and 0x20L for a full rebind.
    private long mDirtyFlags = -1L;

    public LayoutHomeEuroTimeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, then nameText at 1 and valueText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutHomeEuroTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The marker tags on both texts are dropped once the views are held in fields.
        this.nameText.setTag(null);
        this.valueText.setTag(null);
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids are tried in turn. For example, setVariable(205, "Days") casts to String and
        // calls setName. A null passed for the boolean or int ids throws NullPointerException when
        // the cast unboxes it.
        if (474 == variableId) {
            setActive((boolean) variable);
        }
        else if (205 == variableId) {
            setName((String) variable);
        }
        else if (475 == variableId) {
            setShowSeparator((boolean) variable);
        }
        else if (476 == variableId) {
            // Casting an Object to int needs an Integer; a Long or another boxed type throws
            // ClassCastException.
            setTint((int) variable);
        }
        else if (457 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
        synchronized (this) {
            // ORing keeps the bits of earlier setters, so several setters called before one frame
            // are all applied in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setShowSeparator(boolean showSeparator) {
        this.showSeparator = showSeparator;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(475);
        super.requestRebind();
    }

    @Override
    public void setTint(int tint) {
        this.tint = tint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(457);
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
            // The bits are copied and zeroed under one lock, so a setter that races with this pass
            // is seen by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x22L is the name bit 0x2L plus the full-rebind bit 0x20L. For example, setName alone
        // leaves 0x02 in the copy; 0x02 & 0x22 is nonzero, so nameText is rewritten.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, this.name);
        }
        // 0x30L joins the value bit 0x10L with 0x20L. After invalidateAll the copy is 0x20, which
        // passes both masks, so both texts are set.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, this.value);
        }
    }
}
