/*
 * Binds a vertical LinearLayout screen made of an included toolbar layout and a recycler view, and
 * holds no variables of its own. mapBindings fills three slots (root, included toolbar, recycler
 * view), which the private constructor hands to the superclass before registering the toolbar as a
 * child binding. A long of dirty bits tracks pending work: invalidateAll sets 0x2, a change
 * reported by the toolbar sets 0x1, and executeBindings clears them and only runs the toolbar's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public class DataListBinding extends ResultsFilterParamListBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Three slots, and slot 0 (the root) includes the toolbar layout into slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The recycler view is found by id and lands in slot 2, which the constructor casts to
        // RecyclerView.
        VIEWS_WITH_IDS.put(R.id.recycler_view_data, 2);
    }

    @NonNull
    private final android.widget.LinearLayout root;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DataListBinding(
            DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                INCLUDES, VIEWS_WITH_IDS));

    }

    private DataListBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindingFields) {

        // The 1 is the number of observed local fields; the only one, id 0, is the included
        // toolbar handled in onFieldChange.
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) bindingFields[2],
                (ToolbarSearchBinding) bindingFields[1]
                );

        this.root = (android.widget.LinearLayout) bindingFields[0];
        this.root.setTag(null);
        // Needs filterHeader, which super has just assigned from slot 1, and makes the toolbar
        // binding a child of this one.
        setContainedBinding(filterHeader);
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
        // A clean parent with a dirty toolbar still reports pending bindings.
        if (filterHeader.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        filterHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((ToolbarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataList(ToolbarSearchBinding DataList, int fieldId) {
        // Only field id 0, a change of the whole object, marks bit 0x1; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bit is inspected because nothing is bound here: clearing the flags and running
            // the toolbar's bindings is the whole pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(filterHeader);
    }
}
