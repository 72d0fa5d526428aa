/*
 * Concrete binding for one layout with a constraint root and a single name text view. Its
 * constructor maps the inflated hierarchy into a two-slot array, stores the root, tags the root
 * with this binding and marks everything dirty. The binding keeps its dirty state in one flag
 * word, and every read or write of that word synchronizes on the instance. setVariable accepts
 * only variable id 87 and routes it to setData; executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.Data;

/**
 * Implements the abstract name-item binding and passes the mapped text view up to it.
 */
public class InterkassaBinding extends ItemOnlineDepositInterkassaNameBinding  {

    /**
     * Null because the layout has no included layouts that need separate mapping.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array filled by mapBindings.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, with every bit set, so a new binding counts as dirty before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 receives the name text view, and slot 0 holds the root view found by mapBindings.
        viewsWithIds.put(com.xlivebet.sport.R.id.text_interkassa_name, 1);
    }

    public InterkassaBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: one slot for the root and one for the name
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private InterkassaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout, and setRootTag then stores
        // this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks one pending bit. hasPendingBindings then reports pending work until executeBindings resets the flags
            // to 0.
            dirtyFlags = 2L;
        }
        // Called outside the lock, so scheduling the rebind does not hold the monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 87 is the binding variable id of the data item
        if (87 == variableId) {
            setData((Data) variable);
        } else {
            // Returning false lets a generic caller see that this layout has no variable with that
            // id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.Data Data) {
        // Writes the inherited field W.
        this.W = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings returns false afterwards; no view is
            // written here.
            dirtyFlags = 0;
        }
    }
}
