/*
 * Binds the notification layout: seven tagged views at slots 1 to 7 and an include_bet_details
 * include at slot 8, exposed as contentBinding. Construction maps nine slots, passes them to the
 * base class in slot order, clears the view tags, registers the include and invalidates. No
 * variables are bound and nothing is observed, so each pass takes the flags and flushes the
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_notification_0, on top of FragmentNotificationBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Nine slots: the root, the seven views, and the include last at index 8.
        sIncludes.setIncludes(0, new String[]{"include_bet_details"}, new int[]{8}, new int[]{com.xlivebet.sport.R.layout.include_bet_details});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the include is contained but not observed; its own rebind
        // requests still reach this binding through setContainedBinding.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (FloatingActionButton) bindings[2]
                , (View) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (RecyclerView) bindings[7]
                , (BetDetailsBinding) bindings[8]
        );
        // The tags were only needed by mapBindings, so clearing them frees each view's tag.
        this.container.setTag(null);
        this.fab.setTag(null);
        this.divider.setTag(null);
        this.imageStart.setTag(null);
        this.imageEnd.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.contentBinding);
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
        // Pending work inside the included bet details also counts as pending here.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and assigning it marks a full pass.
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated along with the parent, so its views refresh in the same pass.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // All ids are rejected, because there is no variable to set.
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
        // Runs the include's pending work as part of this pass, whatever the flags held.
        executeBindingsOn(contentBinding);
    }
}
