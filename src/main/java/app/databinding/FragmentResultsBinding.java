/*
 * Binds the results screen. The variable result supplies the market for the included item_market
 * header, and sportForResults supplies the empty text. The setters mark one dirty bit each and
 * request a rebind; invalidateAll marks a third bit that covers both. executeBindings reads the
 * bits to update only the affected views, then runs the header and, once inflated, the placeholder
 * stub's binding.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.results.Result;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_results_0, on top of ResultsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and the header is an
 * <include> inside content_layout (binding_9).
 */
public class FragmentResultsBinding extends ResultsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the placeholder stub is looked up by id; the rest come from tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // A ViewStub keeps no android:tag, so the stub is found by its id.
        sViewsWithIds.put(com.xlivebet.sport.R.id.placeholder, 5);
    }

    static {
        // Ten slots: the root, views 1 to 8, and content_layout at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The item_market include sits inside content_layout (index 9) and fills slot 4, which the
        // constructor casts to ItemMarketBinding.
        sIncludes.setIncludes(9, new String[]{"item_market"},
                new int[]{4},
                new int[]{com.xlivebet.sport.R.layout.item_market});
    }

    // One bit per variable in setter order (result, sportForResults), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentResultsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FloatingActionButton) bindings[2]
                , (LoadingContainerView) bindings[3]
                , (ItemMarketBinding) bindings[4]
                , new ViewStubProxy((ViewStub) bindings[5])
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]
                , (MaterialToolbar) bindings[8]
                , (LinearLayout) bindings[9]
        );
        this.appBar.setTag(null);
        this.fab.setTag(null);
        this.loadingView.setTag(null);
        this.resultsList.setTag(null);
        this.emptyText.setTag(null);
        this.toolbar.setTag(null);
        this.contentLayout.setTag(null);
        // Ties the stub to this binding, so whatever it inflates can be bound from this binding's
        // pass. Until then, getBinding returns null.
        this.placeholder.setContainingBinding(this);
        setContainedBinding(this.header);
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 432 and 433 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (432 == variableId) {
            setResult((Result) variable);
        }
        else if (433 == variableId) {
            setSportForResults((SportForResults) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResult(Result result) {
        this.result = result;
        synchronized (this) {
            // Sets only result's bit, so the next pass updates the header without touching the
            // empty text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }

    @Override
    public void setSportForResults(SportForResults sportForResults) {
        this.sportForResults = sportForResults;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(433);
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
        // 0x5 is result's bit plus the full-rebind bit. After setResult alone the flags are 0x1:
        // 0x1 & 0x5 is nonzero, so the header updates, while 0x1 & 0x6 is 0, so emptyText is left
        // alone. After invalidateAll (0x4) both blocks run.
        if ((dirtyFlags & 0x5L) != 0) {
            // The market's stake names head the columns of the results' rows.
            Result result = this.result;
            header.setMarket(result != null ? result.getMarket() : null);
            // The header is shown only when there is a result and it has a market. A null at
            // either level hides it with GONE.
            header.getRoot().setVisibility(result != null && result.getMarket() != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Shows the sport's name, or null when no sport is set. Runs on bit 0x2 or a full
            // rebind.
            TextViewBindingAdapter.setText(this.emptyText, sportForResults != null ? sportForResults.getName() : null);
        }
        executeBindingsOn(header);
        // Skipped while the stub is uninflated, since its binding is still null.
        if (placeholder.getBinding() != null) {
            executeBindingsOn(placeholder.getBinding());
        }
    }
}
