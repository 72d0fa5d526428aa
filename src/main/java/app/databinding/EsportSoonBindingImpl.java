/*
 * Binds the upcoming-esport screen: a container, a filter button group, a recycler view, a view
 * stub and the view_title_text include placed under the root. No variables exist here, so the
 * dirty flag only marks a full pass. Each pass forwards to the include and, after inflation, to
 * the stub's binding. Pending checks and invalidation reach the include but not the stub.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_esport_soon_0, on top of EsportSoonBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class EsportSoonBindingImpl extends EsportSoonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.stub_view, 3);
    }

    static {
        // Six slots: the root, three tagged views at 1, 2 and 4, the stub at 3 found by id, and
        // the include at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_title_text"},
                new int[]{5},
                new int[]{com.xlivebet.sport.R.layout.view_title_text});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public EsportSoonBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EsportSoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FilterFabGroup) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[3])
                , (RecyclerView) bindings[4]
                , (ActionRowView) bindings[5]
        );
        this.container.setTag(null);
        this.filterFabGroup.setTag(null);
        this.recyclerView.setTag(null);
        // The stub's binding, once inflated, belongs to this binding.
        this.stubView.setContainingBinding(this);
        // Makes the include a child binding, so its rebind requests are handled through this one.
        setContainedBinding(this.includedLayout);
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
        // A change pending in the include keeps the whole screen pending.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Resets the include too, so the next pass rebinds all of its views.
        includedLayout.invalidateAll();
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
        executeBindingsOn(includedLayout);
        // Null until the stub is inflated; before that only the include is bound.
        if (stubView.getBinding() != null) {
            executeBindingsOn(stubView.getBinding());
        }
    }
}
