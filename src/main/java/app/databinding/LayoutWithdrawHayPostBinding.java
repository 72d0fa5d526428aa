/*
 * Binds one string variable to the value text view of a withdraw form layout. The setter stores
 * the string, sets its dirty bit and asks for a rebind. executeBindings later takes the dirty bits
 * under the lock, clears them, and copies the string into the text view when that bit or the
 * full-rebind bit is set. The constructor first resolves the tagged views, clears their lookup
 * tags and starts a first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_withdraw_hay_post_0, on top of WithdrawHayPostBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutWithdrawHayPostBinding extends WithdrawHayPostBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (value), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public LayoutWithdrawHayPostBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of four slots: the root and the three views that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutWithdrawHayPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CustomTextInputLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
        );
        // The binding_k tags were only needed to find the views, so clearing them frees each
        // view's tag for other uses.
        this.valueView.setTag(null);
        this.inputLayout.setTag(null);
        this.hintContainer.setTag(null);
        setRootTag(root);
        // Replaces the starting all-ones flags with the full-rebind bit 0x2, so the first pass
        // sets the text even if setValue is never called.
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
        if (457 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(String value) {
        this.mValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setValue("10") only 0x1 is set, and 0x1 & 0x3 = 1, so the text is
        // applied. A null value is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, this.mValue);
        }
    }
}
