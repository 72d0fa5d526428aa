/*
 * Fills one active-session row from a UserActiveSessionsModel. setSession stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 instead. executeBindings
 * applies the whole row whenever either bit is set. Nothing is observed, so the row changes only
 * when setSession or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel;

/**
 * The binding DataBinderMapperImpl makes for layout/item_active_session_0, on top of ActiveSessionItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemActiveSessionBindingImpl extends ActiveSessionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (session), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemActiveSessionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemActiveSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, because the session is stored as a plain value and never observed.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
        );
        // Clears the binding tags that the six views carried for mapBindings.
        this.deviceText.setTag(null);
        this.ipText.setTag(null);
        this.browserText.setTag(null);
        this.locationText.setTag(null);
        this.lastActiveText.setTag(null);
        this.currentText.setTag(null);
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
        // Only id 441 is accepted and routed to setSession; the cast throws ClassCastException if
        // a value of another type is passed.
        if (441 == variableId) {
            setSession((UserActiveSessionsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSession(UserActiveSessionsModel session) {
        this.session = session;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(441);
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
            // Takes and clears the flags, so a setSession call during the pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows the session's device and when it was last active, and marks this device's
        // own session; the model has no address or place, so those two texts stay hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            UserActiveSessionsModel session = this.session;
            // A null session empties the device and last-active texts and hides the current-device
            // label.
            this.deviceText.setText(session == null ? null : session.getDeviceName());
            // The last-login date is formatted only for a non-null session, and the result is
            // inserted into the last-active string resource.
            this.lastActiveText.setText(session == null ? null : this.lastActiveText.getResources().getString(
                    com.xlivebet.sport.R.string.account_session_last_active,
                    app.util.DateFormatter.formatIsoString(session.getLastLoginDate(), true)));
            this.currentText.setVisibility(session != null && session.isMyDevice() ? View.VISIBLE : View.GONE);
            this.ipText.setVisibility(View.GONE);
            this.locationText.setVisibility(View.GONE);
        }
    }
}
