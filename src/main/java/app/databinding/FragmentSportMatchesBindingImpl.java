/*
 * Maps the sport matches layout into typed fields and pushes one String, the title, into the
 * included title view, then flushes the two contained child bindings and the stub's binding. A
 * setter or a child change ORs a bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings later copies and clears those bits, applies the title only when its bits are
 * set, and then runs every child. Locking on this instance lets setters run on any thread while
 * each pass reads a consistent set of bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for the sport matches screen. It has one variable, the title, and two observed child
 * bindings, headerView and stateView.
 */
public class FragmentSportMatchesBindingImpl extends FragmentSportMatchesBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding tag are found by id and stored at the slot given here; ids 4 to 8
     * follow the includes, and the slot count of 9 covers index 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two layouts are included inside slot 1 (the inner LinearLayout): slot 2 holds the title
        // layout and slot 3 holds the market item layout. Slot 7 is a ViewStub.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_title_text", "item_market"},
            new int[] {2, 3},
            new int[] {com.xlivebet.sport.R.layout.view_title_text, com.xlivebet.sport.R.layout.item_market});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xlivebet.sport.R.id.toolbar_sport_matches, 4);
        sViewsWithIds.put(com.xlivebet.sport.R.id.toolbar, 5);
        sViewsWithIds.put(com.xlivebet.sport.R.id.recycler_view, 6);
        sViewsWithIds.put(com.xlivebet.sport.R.id.noResultFound, 7);
        sViewsWithIds.put(com.xlivebet.sport.R.id.filter_layout, 8);
    }
    /**
     * The inner LinearLayout from slot 1 that holds both includes; it is kept only so that its
     * binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentSportMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 9 slots, and the private constructor
        // casts each slot, so these slot numbers must match the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSportMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields match onFieldChange cases 0 and 1. Slot 2 is cast to the title
        // binding and slot 3 to the state binding, so swapping the include order would break the
        // casts.
        super(bindingComponent, root, 2
            , (com.selvetia.totogaming.application.sports.filter.FilterFabGroup) bindings[8]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , (app.databinding.ItemMarketBinding) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (ActionRowView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            );
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.loadingView.setTag(null);
        // setContainedBinding records this binding as the child's container, so a rebind that the
        // child requests is scheduled through this binding.
        setContainedBinding(this.stateView);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The stub proxy needs its containing binding so that it can bind the layout once it is
        // inflated.
        this.refreshLayout.setContainingBinding(this);
        setContainedBinding(this.headerView);
        setRootTag(root);
        // The field initializer of -1 runs right after the super constructor, and this call
        // replaces it with 0x8, so the first pass sees only the full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full invalidate, and executeBindings also catches it through the
                // 0xc mask.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also redraws the included layouts.
        headerView.invalidateAll();
        stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the children are asked, so this method never holds two
        // binding locks at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 61 is the only one this binding accepts.
        if (61 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        // The field is written outside the lock; the pass that this call schedules reads it after
        // taking its copy of the flags.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 61 is the same id that setVariable accepts, so observers of this binding see the
        // title change.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is 0 or 1 here; true means a rebind is needed, and false means the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((ActionRowView) object, fieldId);
            case 1 :
                return onChangeStateView((app.databinding.ItemMarketBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(ActionRowView TitleView, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, marks this binding
        // dirty; changes to single properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateView(app.databinding.ItemMarketBinding StateView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that a setter running during this pass
            // sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // The title is pushed on setTitle (0x4) or on a full invalidate (0x8). Changes to a child
        // alone (0x1 or 0x2) skip this step.
        if ((dirtyFlags & 0xcL) != 0) {

                // Example: setTitle("Live") leaves 0x4, and 0x4 & 0xc is 0x4, so "Live" reaches
                // headerView; a null title is passed on as null.
                this.headerView.setTitle(title);
        }
        // The children run after the title is set, so they show the new value in the same pass.
        executeBindingsOn(headerView);
        executeBindingsOn(stateView);
        // The stub has a binding only after it has been inflated. Before that, there is nothing to
        // execute.
        if (refreshLayout.getBinding() != null) {
            executeBindingsOn(refreshLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
