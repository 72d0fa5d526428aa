/*
 * Maps the leaderboard layout into typed fields with no variables and no observed fields. Its only
 * work is to clear tags, keep one pending-rebind bit and flush the binding of the included-toolbar
 * stub once that stub is inflated. invalidateAll sets the bit and schedules a pass, and
 * executeBindings clears it and passes through to the stub.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_sport_tournament_leaderboard_0, on top of SportTournamentLeaderboardBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentSportTournamentLeaderboardBinding extends SportTournamentLeaderboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.included_toolbar, 4);
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentSportTournamentLeaderboardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root and the indices 1 to 10 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSportTournamentLeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (FloatingActionButton) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[4])
                , (LoadingContainerView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TabLayout) bindings[7]
                , (TextView) bindings[8]
                , (MaterialTextView) bindings[9]
                , (NonSwipeViewPager) bindings[10]
        );
        // Each call removes the binding marker that mapBindings used on a tagged view; the stub
        // gets no call because it was found by id.
        this.appBar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.fab.setTag(null);
        this.loadingContainer.setTag(null);
        this.headerLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.viewPager.setTag(null);
        // Ties the stub's binding, once it is inflated, to this binding so that executeBindings
        // can flush it.
        this.includedToolbar.setContainingBinding(this);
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
        // No child bindings are contained, so only this binding's flag counts; the stub's binding
        // is not checked here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the method always returns false.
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
        // getBinding is null until the stub is inflated, and in that case the pass does nothing
        // else.
        if (includedToolbar.getBinding() != null) {
            executeBindingsOn(includedToolbar.getBinding());
        }
    }
}
