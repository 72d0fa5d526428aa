/*
 * Concrete binding for a warning banner with an icon and a text, and no variables to observe. The
 * icon and text are found by id and left to the caller to fill. The only work in executeBindings
 * is on the invalidate bit 0x1: it reads the boolean resource isToto and uses it to set the
 * visibility of the root layout. Nothing else sets a dirty bit, so visibility is recomputed only
 * on the first pass and after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import com.xlivebet.sport.R;

public class WarningBannerBinding extends ItemParticipationWarningBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warning_icon, 1);
        sViewsWithIds.put(R.id.warning_text, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WarningBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WarningBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-object slots, because the layout declares no variables to register.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass, which is the one that applies the
        // resource-driven visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it is also the only one executeBindings
                // tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered objects, no slot can report a change, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, as in the other bindings, so a
            // concurrent invalidateAll sets a new bit for another pass.
            mDirtyFlags = 0;
        }
        boolean isToto = false;

        if ((dirtyFlags & 0x1L) != 0) {

            // The value comes from the resources of the root view, so it follows the configuration
            // those resources resolve to.
            isToto = this.mboundView0.getResources().getBoolean(R.bool.isToto);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The root's visibility is set from the resource value and nothing else, so the banner
            // is shown or hidden for the whole binding rather than per item.
            BindingAdapters.setVisible(this.mboundView0, isToto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
