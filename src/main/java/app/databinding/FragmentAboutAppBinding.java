/*
 * Binds the about-app screen. The constructor casts nine mapped views into AboutAppBinding's
 * fields and clears their tags. One variable, expanded, uses dirty bit 0x1, and 0x2 marks a full
 * rebind. setVariable and setExpanded store the value, mark it and request a pass, and
 * executeBindings takes and clears the flags. The layout has no includes, so nothing is forwarded
 * to child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_about_app_0, on top of AboutAppBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentAboutAppBinding extends AboutAppBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (expanded), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentAboutAppBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine tagged views, in the order the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot k maps to the k-th view argument, so any change to the layout's view tags needs a
        // matching change to these casts.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (MaterialToolbar) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // Each view's binding tag is cleared, freeing ordinary setTag use; only the root keeps a
        // tag, set by setRootTag.
        this.logoImage.setTag(null);
        this.versionText.setTag(null);
        this.buildText.setTag(null);
        this.linksContainer.setTag(null);
        this.itemsList.setTag(null);
        this.copyrightText.setTag(null);
        this.toolbar.setTag(null);
        this.privacyText.setTag(null);
        this.termsText.setTag(null);
        setRootTag(root);
        // Starts with 0x2 pending, so the first pass sees everything as changed.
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
        // Only this id is accepted; the value is cast to Boolean, and null passes through.
        if (410 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        // The lock keeps this update from racing a pass on another thread that reads and clears
        // the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(410);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during the
        // pass triggers a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
