/*
 * Wraps an inflated identification form as a binding. The public constructor has mapBindings
 * collect 16 slots from the root; the private one passes slots 1 to 15 up to
 * IdentificationBinding, clears their binding tags and registers sectionBinding as a child
 * binding. There are no variables here, so a rebind pass only clears the dirty bits and forwards
 * the pass to sectionBinding. invalidateAll, hasPendingBindings and executeBindings all reach into
 * that child, so it always moves in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_identification_0, on top of IdentificationBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class IdentificationBindingImpl extends IdentificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The array length must match the 16 passed to mapBindings; the single include entry puts
        // the view_spinner_dark binding into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"view_spinner_dark"},
                new int[]{9},
                new int[]{com.xlivebet.sport.R.layout.view_spinner_dark});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public IdentificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling the array from each view's binding_k tag and
        // the include table; only the private constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private IdentificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (CustomTextInputLayout) bindings[3]
                , (TextView) bindings[4]
                , (Group) bindings[5]
                , (CustomTextInputLayout) bindings[6]
                , (LoadingContainerView) bindings[7]
                , (CustomTextInputLayout) bindings[8]
                , (BonusSpinnerView) bindings[9]
                , (CustomTextInputLayout) bindings[10]
                , (CustomTextInputLayout) bindings[11]
                , (CustomTextInputLayout) bindings[12]
                , (MaterialTextView) bindings[13]
                , (ConstraintLayout) bindings[14]
                , (MaterialToolbar) bindings[15]
        );
        // Clearing the binding_k tags frees these views' tags for ordinary use; setRootTag then
        // marks the root as belonging to this binding.
        this.button.setTag(null);
        this.rootLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.titleText.setTag(null);
        this.group.setTag(null);
        this.secondLayout.setTag(null);
        this.loadingContainer.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        this.messageText.setTag(null);
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        // The child must be registered before invalidateAll, which calls into sectionBinding.
        setContainedBinding(this.sectionBinding);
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
        // Work pending in the child counts as pending here, because only executeBindings below
        // flushes it.
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full rebind of this layout also reapplies everything inside sectionBinding.
        sectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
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
            // Reading and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(sectionBinding);
    }
}
