/*
 * Maps the tournament screen layout into typed fields and keeps the included toolbar binding in
 * slot 1, the guest-mode stub in slot 6 and this binding's dirty bits in step. No values are bound
 * here: executeBindings only clears the bits and flushes the toolbar and, once it is inflated, the
 * stub. A toolbar change reported as field 0 sets 0x1 and invalidateAll sets 0x2, and either one
 * keeps hasPendingBindings true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.xlivebet.sport.R;

/**
 * Sport tournament screen binding: an included toolbar in slot 1 and a guest-mode stub in slot 6.
 */
public class FragmentSportTournamentBindingImpl extends SportTournamentBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Seven slots, root through guest-mode stub. This matches the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0 is the root, so the toolbar include sits directly under the root and lands in
        // slot 1.
        INCLUDES.setIncludes(0, new String[] {"toolbar_sport_tournament"}, new int[] {1}, new int[] {R.layout.toolbar_sport_tournament});
        // The remaining views are found by id in slots 2 to 6, and 6 is the highest index that the
        // count of 7 must cover.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.loading, 2);
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 3);
        VIEWS_WITH_IDS.put(R.id.tab_layout_sport_tournament, 4);
        VIEWS_WITH_IDS.put(R.id.view_pager_sport_tournament, 5);
        VIEWS_WITH_IDS.put(R.id.guestMode, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Bit 0x1 is the included toolbar and 0x2 is rebind-all. Starting at -1 forces the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSportTournamentBindingImpl(
            DataBindingComponent bindingComponent, @NonNull View root) {

        // This count must stay equal to the IncludedLayouts size, or the higher slots would not
        // exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                INCLUDES, VIEWS_WITH_IDS));

    }

    private FragmentSportTournamentBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindingFields) {

        // The 1 tells the base class to track one observed field, the one handled by case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1,
                (com.google.android.material.appbar.AppBarLayout) bindingFields[3],
                new ViewStubProxy((ViewStub) bindingFields[6]),
                (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindingFields[2],
                (com.google.android.material.tabs.TabLayout) bindingFields[4],
                (ProfileToolbarBinding) bindingFields[1],
                (com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager) bindingFields[5]
                );

        // The stub proxy needs this binding so that its layout can be flushed from executeBindings
        // once it is inflated.
        this.headerView.setContainingBinding(this);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindingFields[0];
        // Drops the root's binding tag once mapping is done.
        this.root.setTag(null);
        // Routes toolbar changes to onFieldChange as local field 0.
        setContainedBinding(tournamentHeader);
        setRootTag(root);
        // Replaces the -1 from the field initializer with 0x2 and invalidates the toolbar as well.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can have its own pending work even when this binding's bits are clear.
        if (tournamentHeader.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The include is invalidated too, so the toolbar refreshes with the screen.
            mDirtyFlags = 2;
        }
        tournamentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSportTournamentToolbar((ProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSportTournamentToolbar(ProfileToolbarBinding SportTournamentToolbar, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, sets bit 0x1; any other id
        // returns false.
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
        // Every variable id is reported as accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no value here depends on which bit
            // was set.
            mDirtyFlags = 0;
        }
        // The toolbar is flushed first, and the stub's binding follows.
        ViewDataBinding.executeBindingsOn(tournamentHeader);
        // The guest-mode stub has no binding until it is inflated.
        if (headerView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(headerView.getBinding());
        }
    }
}
