/*
 * Binds a text input form field. Each of four variables (enabled, text, maxLength, hint) owns one
 * dirty bit from 0x1 to 0x8, and 0x10 means everything. A setter stores its value, sets its bit,
 * notifies observers and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then updates only the views whose bit, or the full bit, is set. Invalidation, the pending
 * check, the lifecycle owner and execution are all forwarded to the included view_label_light
 * child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.widget.EditText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.InputFilter;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_form_field_0, on top of FormFieldBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class FormFieldBindingImpl extends FormFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Includes view_label_light under the root, into slot 2 of a 4-slot array.
        sIncludes.setIncludes(0, new String[]{"view_label_light"}, new int[]{2}, new int[]{R.layout.view_label_light});
    }

    // One bit per variable in setter order (enabled, text, maxLength, hint), and 0x10L for a full rebind.
    private long mDirtyFlags = -1L;

    public FormFieldBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FormFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are EditText views and slot 2 is the included label binding; the order
        // must match the FormFieldBinding constructor.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (CounterTextBinding) bindings[2]
                , (EditText) bindings[3]
        );
        this.inputField.setTag(null);
        // Registering the child lets the base class drive it along with this binding.
        setContainedBinding(this.formBar);
        this.input.setTag(null);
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
        if (formBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The child is reset too, so a full rebind here also rewrites the label.
        formBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observations follow the same lifecycle as
        // this binding.
        formBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1610 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (1611 == variableId) {
            setText((String) variable);
        }
        else if (1612 == variableId) {
            setMaxLength((Integer) variable);
        }
        else if (1613 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1610);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1611);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1612);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1613);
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
        // Each mask is a variable's bit plus 0x10, so a full rebind applies every value. For
        // example, after setHint alone the flags are 0x8: only the 0x18 mask matches, so only the
        // hint is written.
        if ((dirtyFlags & 0x11L) != 0) {
            // Both EditText views follow the same enabled value.
            this.input.setEnabled(this.enabled);
            this.inputField.setEnabled(this.enabled);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, which
            // avoids resetting the cursor.
            TextViewBindingAdapter.setText(this.input, this.text);
        }
        // A maxLength of zero or less leaves the current filters untouched. A value such as 20
        // installs LengthFilter(20), which replaces any filters already set on input.
        if ((dirtyFlags & 0x14L) != 0 && this.maxLength > 0) {
            this.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.input.setHint(this.hint);
        }
        // The child's pass runs last, after this layout's own views are updated.
        executeBindingsOn(formBar);
    }
}
