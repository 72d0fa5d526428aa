/*
 * Displays a title string in the layout's button text view. setTitle, or setVariable with id 6,
 * stores the title, marks bit 0x1 and requests a rebind. executeBindings writes the title through
 * TextViewBindingAdapter.setText whenever that bit or the full-rebind bit 0x2 is set. A null title
 * is passed through as is.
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
 * The binding DataBinderMapperImpl makes for layout/view_login_text_0, on top of LoginTextBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ViewLoginTextBinding extends LoginTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (title), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ViewLoginTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots: the root at 0 and the text view stored as button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewLoginTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.button.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first rebind writes the title even if setTitle was never
        // called, in which case it writes null.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            // A non-String argument under id 6 throws ClassCastException here.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        // Stored before the dirty bit, so the rebind triggered below sees the new title.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 6 so observers of this binding hear about the change before the rebind
        // is queued.
        notifyPropertyChanged(6);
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
        // Mask 0x3 joins the title bit and the full-rebind bit. Example: flags 0x1 after setTitle
        // give 0x1 & 0x3 = 0x1, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, this.title);
        }
    }
}
