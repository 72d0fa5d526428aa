/*
 * Binds the live esport screen: an app bar with collapsing toolbar, three images, an events list,
 * a player stub, and two includes inside root_layout, namely the esport header and a title-text
 * row. The binding has no variables, so its dirty flag only marks a full pass. Each pass runs the
 * two include bindings and, once the stub is inflated, the stub's binding as well.
 * hasPendingBindings and invalidateAll cover both includes but not the stub.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_esport_live_0, on top of EsportLiveBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and both included
 * layouts are <include>s inside root_layout (binding_3).
 */
public class EsportLiveBindingImpl extends EsportLiveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.placeholder_binding, 10);
    }

    static {
        // Thirteen slots: the root, eight tagged views, the includes at 9 and 12, the stub at 10
        // and the list at 11. The include group is keyed by 3, the slot of root_layout that
        // contains both includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, new String[]{"include_esport_header", "view_title_text"}, new int[]{9, 12}, new int[]{com.xlivebet.sport.R.layout.include_esport_header, com.xlivebet.sport.R.layout.view_title_text});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public EsportLiveBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EsportLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (CoordinatorLayout) bindings[4]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (EsportHeaderBinding) bindings[9]
                , new ViewStubProxy((ViewStub) bindings[10])
                , (RecyclerView) bindings[11]
                , (ActionRowView) bindings[12]
        );
        this.appBar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.rootLayout.setTag(null);
        this.coordinator.setTag(null);
        this.contentFrame.setTag(null);
        this.topImage.setTag(null);
        this.logoImage.setTag(null);
        this.backImage.setTag(null);
        this.eventsList.setTag(null);
        // Owning the stub means its binding, once inflated, reports its rebind requests through
        // this binding.
        this.placeholderBinding.setContainingBinding(this);
        // Both includes become child bindings, so their rebind requests also go through this one.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.emptyBinding);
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
        // Checks the header first, then the title row; the first one with pending work makes the
        // answer true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both includes are reset, so the next pass rebinds all of their views too.
        headerBinding.invalidateAll();
        emptyBinding.invalidateAll();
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
        executeBindingsOn(headerBinding);
        executeBindingsOn(emptyBinding);
        // getBinding stays null until the stub is inflated, so the stub's bindings run only after
        // that.
        if (placeholderBinding.getBinding() != null) {
            executeBindingsOn(placeholderBinding.getBinding());
        }
    }
}
