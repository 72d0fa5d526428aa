/*
 * Binds the notification settings screen. It has five rows, each a LinearLayoutCompat with its
 * SwitchCompat (email, inbox, phone, push, sms), plus a loading view and the toolbar include.
 * Nothing is bound to the switches here and there are no variables, so rebinding only forwards to
 * the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_settings_notifications_0, on top of SettingsNotificationsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentSettingsNotificationsBinding extends SettingsNotificationsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Thirteen slots: the root, eleven tagged views and the toolbar include at bindings[12].
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{12},
                new int[]{com.xlivebet.sport.R.layout.toolbar});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentSettingsNotificationsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow binding_k index order, so the argument order must keep pace with the
        // layout's tags. A mismatch throws ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[1]
                , (SwitchCompat) bindings[2]
                , (LinearLayoutCompat) bindings[3]
                , (SwitchCompat) bindings[4]
                , (LoadingContainerView) bindings[5]
                , (LinearLayoutCompat) bindings[6]
                , (SwitchCompat) bindings[7]
                , (LinearLayoutCompat) bindings[8]
                , (SwitchCompat) bindings[9]
                , (LinearLayoutCompat) bindings[10]
                , (SwitchCompat) bindings[11]
                , (ToolbarSearchBinding) bindings[12]
        );
        // Each tag is cleared after mapping, so the views keep no binding_k marker.
        this.emailItem.setTag(null);
        this.emailItemSwitch.setTag(null);
        this.inboxItem.setTag(null);
        this.inboxItemSwitch.setTag(null);
        this.loadingView.setTag(null);
        this.phoneItem.setTag(null);
        this.phoneItemSwitch.setTag(null);
        this.pushItem.setTag(null);
        this.pushItemSwitch.setTag(null);
        this.smsItem.setTag(null);
        this.smsItemSwitch.setTag(null);
        // Only the toolbar is a child binding; the row views are plain views.
        setContainedBinding(this.toolbar);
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit even if -1L was still held, then marks the toolbar and
            // asks for a pass.
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id returns false because this layout declares none.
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
        // The only work in a pass is running the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
}
