/*
 * Binds a live matches screen: an app bar, lists, a floating button, a stub for a placeholder, and
 * an included title layout whose binding is a child of this one. The setters store two strings,
 * title and subtitle, with dirty bits 0x1 and 0x2. executeBindings takes and clears the bits and
 * passes the title to the child when 0x1 or the full-rebind bit 0x4 is set. It then runs the
 * child's pending bindings and, once the stub is inflated, the placeholder's. invalidateAll and
 * hasPendingBindings also reach the child, so a pending child makes this binding pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_live_matches_0, on top of LiveMatchesBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class LiveMatchesBindingImpl extends LiveMatchesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.placeholder_view, 7);
    }

    static {
        // mapBindings puts the included layout's binding for the root's include into slot 10,
        // which the constructor passes on as filterBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"view_title_text"},
                new int[]{10},
                new int[]{com.xlivebet.sport.R.layout.view_title_text});
    }

    // One bit per variable in setter order (title, subtitle), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public LiveMatchesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, eight tagged views, the stub found by id at 7, and the include
        // at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LiveMatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (FloatingActionButton) bindings[4]
                , (ImageView) bindings[5]
                , (CoordinatorLayout) bindings[6]
                , new ViewStubProxy((ViewStub) bindings[7])
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[9]
                , (ActionRowView) bindings[10]
        );
        this.appBar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.contentFrame.setTag(null);
        this.fab.setTag(null);
        this.banner.setTag(null);
        this.coordinator.setTag(null);
        this.matchesList.setTag(null);
        this.liveList.setTag(null);
        // The stub proxy takes this binding as its container so the layout it inflates later can
        // be bound. That binding is run from executeBindings only once it exists.
        this.placeholderView.setContainingBinding(this);
        // Makes the included binding a child of this one; executeBindingsOn drives it below.
        setContainedBinding(this.filterBinding);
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
        // A child with pending work makes this whole binding report pending, even when its own
        // flags are clear.
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind here also redraws the included title
        // layout.
        filterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (7 == variableId) {
            // Ids 6 and 7 are the same ids the setters pass to notifyPropertyChanged.
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
        // Mask 0x5 is the title bit 0x1 plus the full-rebind bit 0x4. Example: setTitle("Live")
        // sets 0x1, and 0x1 & 0x5 = 1, so the child receives "Live".
        if ((dirtyFlags & 0x5L) != 0) {
            // The heading of the championships list.
            filterBinding.setTitle(this.title);
        }
        // Runs after the title is handed over, so the child applies the new title in this same
        // pass rather than waiting for one of its own.
        executeBindingsOn(filterBinding);
        // The stub has no binding until it is inflated, so this step is skipped until then.
        if (placeholderView.getBinding() != null) {
            executeBindingsOn(placeholderView.getBinding());
        }
    }
}
