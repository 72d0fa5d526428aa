/*
 * Binds the sport championships screen: an app bar with a collapsing toolbar, a filter button
 * group, two recycler views, a stub placeholder and two includes of view_title_text. Two string
 * variables are bound, each through its own dirty bit: filterTitle goes to filterBinding and
 * filterSubtitle to searchBinding. Every rebind step also reaches both includes. executeBindings
 * reaches the placeholder's binding as well, once the stub has been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_sport_championships_0, on top of SportChampionshipsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentSportChampionshipsBinding extends SportChampionshipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot it fills, for views that cannot carry a binding_k tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.placeholder, 5);
    }

    static {
        // Ten slots. Both includes come from view_title_text, at bindings[8] and bindings[9].
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_title_text", "view_title_text"},
                new int[]{8, 9},
                new int[]{com.xlivebet.sport.R.layout.view_title_text, com.xlivebet.sport.R.layout.view_title_text});
    }

    // One bit per variable in setter order (filterTitle, filterSubtitle), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentSportChampionshipsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSportChampionshipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub is wrapped in a ViewStubProxy so the field exists before inflation; the
        // inflated view takes the stub's place later.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (FilterFabGroup) bindings[3]
                , (CoordinatorLayout) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[5])
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (ActionRowView) bindings[8]
                , (ActionRowView) bindings[9]
        );
        this.appBar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.filterGroup.setTag(null);
        this.coordinator.setTag(null);
        this.championshipsList.setTag(null);
        this.sportsList.setTag(null);
        // Lets the proxy attach the inflated layout's binding to this one when the stub inflates.
        // Until then placeholder.getBinding() is null.
        this.placeholder.setContainingBinding(this);
        setContainedBinding(this.filterBinding);
        setContainedBinding(this.searchBinding);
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
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is the full-rebind bit. The masks 0x5L and 0x6L both include it, so both titles
            // are pushed on the first pass.
            mDirtyFlags = 0x4L;
        }
        filterBinding.invalidateAll();
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 438 and 439 map to the two titles. A non-String value throws ClassCastException at
        // the cast, while null is accepted.
        if (438 == variableId) {
            setFilterTitle((String) variable);
        }
        else if (439 == variableId) {
            setFilterSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told only after the field and the bit are set, so a listener that reads
        // filterTitle sees the new value.
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    public void setFilterSubtitle(String filterSubtitle) {
        this.filterSubtitle = filterSubtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(439);
        super.requestRebind();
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
        // 0x5L is filterTitle's 0x1L plus the full-rebind bit. Example: after setFilterSubtitle
        // alone the flags are 0x2L, so only searchBinding gets a new title.
        if ((dirtyFlags & 0x5L) != 0) {
            filterBinding.setTitle(this.filterTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            searchBinding.setTitle(this.filterSubtitle);
        }
        executeBindingsOn(filterBinding);
        executeBindingsOn(searchBinding);
        // Skipped while the stub is still uninflated or has no binding.
        if (placeholder.getBinding() != null) {
            executeBindingsOn(placeholder.getBinding());
        }
    }
}
