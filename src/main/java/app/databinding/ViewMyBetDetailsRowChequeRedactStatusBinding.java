/*
 * Shows one row describing how an edit of a bet affects an event, driven by a single int status.
 * setStatus stores the code, sets bit 0x1, notifies listeners and asks for a rebind.
 * executeBindings maps the code to a string resource, writes a fixed title and the matching
 * subtitle, and passes whether a string was found to BindingAdapters.setVisible for the root. The
 * full-rebind bit 0x2 is set by the constructor through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl makes for layout/view_my_bet_details_row_cheque_redact_status_0, on top of StatusBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ViewMyBetDetailsRowChequeRedactStatusBinding extends StatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (status), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ViewMyBetDetailsRowChequeRedactStatusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the layout and the two text views at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewMyBetDetailsRowChequeRedactStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.statusLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (380 == variableId) {
            // A null value for this id fails the unboxing with NullPointerException rather than
            // returning false.
            setStatus((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(380);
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
        // 0x3 matches either the status bit or the full-rebind bit, so the first pass runs even
        // before setStatus is called, using whatever status already holds.
        if ((dirtyFlags & 0x3L) != 0) {
            // How the bet's edit changed this event (ChequeRedactStakeItem: 2 to be replaced, 3 replaced,
            // 4 added); an unchanged event has no row.
            int res = status == 2 ? com.xlivebet.sport.R.string.redact_status_will_replace
                    : status == 3 ? com.xlivebet.sport.R.string.redact_status_replaced
                    : status == 4 ? com.xlivebet.sport.R.string.redact_status_added : 0;
            // The title is written on every pass; only the subtitle and the visibility depend on
            // the code.
            this.titleView.setText(com.xlivebet.sport.R.string.redact_status_title);
            // For example, status 3 resolves redact_status_replaced and shows it. Status 1 gives
            // res 0, so the subtitle is cleared to null and false is passed on the next line.
            this.subtitleView.setText(res != 0 ? getRoot().getResources().getString(res) : null);
            // Receives false for every code outside 2 to 4, and true for those three.
            app.adapters.BindingAdapters.setVisible(getRoot(), res != 0);
        }
    }
}
