/*
 * Connects a form layout to the fields of BonusLayoutBinding. The layout has a barrier, two input
 * layouts with their edit fields, a label, a RecyclerView, two ViewStubs and an included toolbar.
 * Most views are found by tag. The two stub slots come from an id map, and the toolbar comes from
 * an include under the root. The stubs are wrapped in ViewStubProxy and tied to this binding.
 * executeBindings runs the toolbar's bindings every pass, but runs a stub's binding only once that
 * stub has inflated a layout that has one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_bonus_layout_0, on top of BonusLayoutBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentBonusLayoutBinding extends BonusLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Unlike the other bindings here, this map is non-null: it sends the two stub ids to slots 7
     * and 8 so mapBindings can place them without tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.left_guideline, 7);
        sViewsWithIds.put(com.xlivebet.sport.R.id.right_guideline, 8);
    }

    static {
        // Eleven slots match the count given to mapBindings; the toolbar include is a child of the
        // root and goes in the last slot, 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_bonus"},
                new int[]{10},
                new int[]{com.xlivebet.sport.R.layout.toolbar_bonus});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentBonusLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBonusLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 are wrapped in ViewStubProxy so the fields stay usable after a stub
        // replaces itself with its inflated layout.
        super(bindingComponent, root, 0
                , (Barrier) bindings[1]
                , (StateTextInputLayout) bindings[2]
                , (CustomTextInputEditText) bindings[3]
                , (TextView) bindings[4]
                , (StateTextInputLayout) bindings[5]
                , (CustomTextInputEditText) bindings[6]
                , new ViewStubProxy((ViewStub) bindings[7])
                , new ViewStubProxy((ViewStub) bindings[8])
                , (RecyclerView) bindings[9]
                , (ToolbarBonusBinding) bindings[10]
        );
        this.barrier.setTag(null);
        this.inputLayout.setTag(null);
        this.inputField.setTag(null);
        this.label.setTag(null);
        this.secondInputLayout.setTag(null);
        this.secondInputField.setTag(null);
        this.recycler.setTag(null);
        // Giving each proxy this binding means a binding created when the stub inflates is
        // attached under this one.
        this.leftGuideline.setContainingBinding(this);
        this.rightGuideline.setContainingBinding(this);
        setContainedBinding(this.footer);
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
        // Only the toolbar is checked here; the stub bindings are not part of this test.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only the toolbar is invalidated along with this binding; the stubs' bindings, if any,
        // are left alone.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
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
        executeBindingsOn(footer);
        // getBinding is null while the stub is not inflated, or when its layout has no binding,
        // and then that stub is skipped.
        if (leftGuideline.getBinding() != null) {
            executeBindingsOn(leftGuideline.getBinding());
        }
        if (rightGuideline.getBinding() != null) {
            executeBindingsOn(rightGuideline.getBinding());
        }
    }
}
