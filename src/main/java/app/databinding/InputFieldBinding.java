/*
 * Binds a layout made of a LinearLayout container, a StateTextInputLayout, a
 * CustomTextInputEditText and an error TextView, all found by id through mapBindings. It observes
 * nothing and binds no expressions, so its only state is a dirty flag: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.xlivebet.sport.R;

public class InputFieldBinding extends BaseInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the four-element bindings array; slot 0 is left out here
     * and holds the root LinearLayout.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.input_layout, 1);
        viewIds.put(R.id.edit_text, 2);
        viewIds.put(R.id.error_text, 3);
    }

    private long dirtyFlags;

    public InputFieldBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextInputEditText) bindings[2], (TextView) bindings[3], (StateTextInputLayout) bindings[1], (LinearLayout) bindings[0]);
        // -1 marks everything dirty until invalidateAll below narrows it to the single full-rebind
        // bit 1.
        this.dirtyFlags = -1L;
        this.inputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false until the next
        // invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
