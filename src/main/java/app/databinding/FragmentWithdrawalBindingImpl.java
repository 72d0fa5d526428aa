/*
 * Binds layout/fragment_withdrawal_0: a loading view, two RecyclerViews and two included rows
 * whose titles come from the primaryText and secondaryText variables. Each setter stores a value,
 * sets its dirty bit, notifies observers and queues a rebind. executeBindings then pushes only the
 * changed titles into the included row bindings and runs those bindings in the same pass.
 * invalidateAll, hasPendingBindings and the pass itself all reach into firstRow and secondRow,
 * keeping the included bindings in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_withdrawal_0, on top of WithdrawalBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentWithdrawalBindingImpl extends WithdrawalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Six slots, matching the array size given to mapBindings. Only index 0, the root, has
        // includes, placed at slots 4 and 5 and both inflated from view_title_text.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_title_text", "view_title_text"},
                new int[]{4, 5},
                new int[]{com.xlivebet.sport.R.layout.view_title_text, com.xlivebet.sport.R.layout.view_title_text});
    }

    // One bit per variable in setter order (primaryText, secondaryText), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentWithdrawalBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LoadingContainerView) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ActionRowView) bindings[4]
                , (ActionRowView) bindings[5]
        );
        this.loadingView.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        // Marking the rows as contained makes their own rebind requests go through this binding.
        setContainedBinding(this.firstRow);
        setContainedBinding(this.secondRow);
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
        // Pending work in either included row counts too, because this binding's pass is what
        // executes them.
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The rows are invalidated as well, so a full pass redoes their views and not just the
        // titles.
        firstRow.invalidateAll();
        secondRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. A value of
        // another type fails the String cast with a ClassCastException.
        if (243 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (35 == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            // Only bit 0x1L is added, so the next pass leaves the second row's title alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            // Bit 0x2L marks secondaryText alone as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
        // The first row heads the offline list (primaryText), the second the online list (secondaryText).
        if ((dirtyFlags & 0x5L) != 0) {
            firstRow.setTitle(this.primaryText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            secondRow.setTitle(this.secondaryText);
        }
        // The rows run after their titles are set, so the new text reaches their views in this
        // same pass.
        executeBindingsOn(firstRow);
        executeBindingsOn(secondRow);
    }
}
