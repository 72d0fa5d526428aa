/*
 * Maps the tournament result details layout into thirteen typed views and one stub, with no
 * variables and no observed fields. Its only state is one pending-rebind bit. invalidateAll sets
 * it and schedules a pass, and executeBindings clears it and flushes the binding of the
 * included-layout stub once that stub is inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_sport_tournament_result_details_0, on top of SportTournamentResultDetailsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentSportTournamentResultDetailsBinding extends SportTournamentResultDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.included_layout, 4);
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentSportTournamentResultDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root and indices 1 to 13; only the stub at index 4 comes from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSportTournamentResultDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false; slot 6 is cast to
        // a plain View.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FloatingActionButton) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[4])
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (LoadingContainerView) bindings[7]
                , (StateTextInputLayout) bindings[8]
                , (TabLayout) bindings[9]
                , (MaterialToolbar) bindings[10]
                , (TextView) bindings[11]
                , (CustomTextInputEditText) bindings[12]
                , (NonSwipeViewPager) bindings[13]
        );
        // Each call removes the binding marker from a tagged view; the stub at slot 4 is not in
        // this list because it was found by id.
        this.appBar.setTag(null);
        this.contentContainer.setTag(null);
        this.fab.setTag(null);
        this.headerText.setTag(null);
        this.divider.setTag(null);
        this.loadingContainer.setTag(null);
        this.searchLayout.setTag(null);
        this.tabs.setTag(null);
        this.toolbar.setTag(null);
        this.resultText.setTag(null);
        this.searchInput.setTag(null);
        this.viewPager.setTag(null);
        // Ties the stub's future binding to this one, so that executeBindings can flush it after
        // inflation.
        this.includedLayout.setContainingBinding(this);
        setRootTag(root);
        // Replaces the -1 from the field initializer with 0x1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's bit is checked; the stub's binding is not consulted.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // No variable id is accepted, so this is always false.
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
        // getBinding stays null until the stub is inflated, and from then on each pass flushes it.
        if (includedLayout.getBinding() != null) {
            executeBindingsOn(includedLayout.getBinding());
        }
    }
}
