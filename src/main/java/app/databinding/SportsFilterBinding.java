/*
 * Fills the fields of ResultsFilterBinding for a filter layout that has no variables and no
 * binding expressions. A toolbar, five input layouts each with its edit text, and a filter button
 * are located by id into slots 1–12, while the root LoadingContainerView fills slot 0. The dirty
 * flag only records whether the single pass queued by invalidateAll has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Maps views and keeps a one-bit dirty flag; nothing here reads a variable.
 */
public class SportsFilterBinding extends app.databinding.ResultsFilterBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; the twelve id entries fill slots 1–12, leaving slot 0 for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xlivebet.sport.R.id.tool_bar, 1);
        sViewsWithIds.put(com.xlivebet.sport.R.id.keyword_input_layout, 2);
        sViewsWithIds.put(com.xlivebet.sport.R.id.keyword_edit_text, 3);
        sViewsWithIds.put(com.xlivebet.sport.R.id.sport_type_input_layout, 4);
        sViewsWithIds.put(com.xlivebet.sport.R.id.sport_type_edit_text, 5);
        sViewsWithIds.put(com.xlivebet.sport.R.id.country_input_layout, 6);
        sViewsWithIds.put(com.xlivebet.sport.R.id.country_edit_text, 7);
        sViewsWithIds.put(com.xlivebet.sport.R.id.championship_input_layout, 8);
        sViewsWithIds.put(com.xlivebet.sport.R.id.championship_edit_text, 9);
        sViewsWithIds.put(com.xlivebet.sport.R.id.from_to_input_layout, 10);
        sViewsWithIds.put(com.xlivebet.sport.R.id.from_to_edit_text, 11);
        sViewsWithIds.put(com.xlivebet.sport.R.id.filterButton, 12);
    }

    public SportsFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SportsFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; the LoadingContainerView handed over from slot 0 is the layout
        // root.
        super(bindingComponent, root, 0
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[9]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[8]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[7]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[11]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[10]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[3]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[2]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[5]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the tag that mapBindings used on the root; setRootTag then stores this binding as
        // the root's tag so it can be found from the view.
        this.loadingView.setTag(null);
        setRootTag(root);
        // Queues the first and only meaningful pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x1, which keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and value, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
