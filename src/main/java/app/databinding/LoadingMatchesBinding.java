/*
 * Binds a layout with a loading container, a current-period header and date, two RecyclerViews and
 * a ViewStub, and passes them all to the SportTournamentMainBinding constructor. It has no
 * variables of its own, so its only binding work is to run any pending bindings of the layout
 * inflated from the stub. invalidateAll and executeBindings share the mDirtyFlags word under the
 * object lock, and hasPendingBindings reads it there too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

public class LoadingMatchesBinding extends SportTournamentMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers decide where each view lands in the bindings array, and the
        // constructor casts slots 1 to 6 by them; for example, guestMode at 6 becomes the ViewStub
        // that is wrapped in a ViewStubProxy.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.current_period, 2);
        sViewsWithIds.put(R.id.current_period_date, 3);
        sViewsWithIds.put(R.id.current_rv, 4);
        sViewsWithIds.put(R.id.upcoming_rv, 5);
        sViewsWithIds.put(R.id.guestMode, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout5;
    private long mDirtyFlags = -1;
    public LoadingMatchesBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 for the root layout plus the six ids listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoadingMatchesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Registers this binding as the stub's container, so the binding of the layout it inflates
        // can be reached through includedBinding.getBinding.
        this.includedBinding.setContainingBinding(this);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing here depends on which change happened; any
            // nonzero value just makes hasPendingBindings report true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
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
            mDirtyFlags = 0;
        }
        // Until the stub is inflated getBinding returns null and there is nothing to run; after
        // that, the nested binding is executed in the same pass.
        if (includedBinding.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(includedBinding.getBinding());
        }
    }


}
