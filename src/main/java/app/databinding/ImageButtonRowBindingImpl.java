/*
 * Drives a row of player controls from two booleans: expanded shows or hides the left icon and
 * favourite the action button, true giving VISIBLE and false GONE. Each setter stores its value,
 * ORs in its own dirty bit, notifies observers and asks for a rebind. executeBindings later
 * snapshots the bits and touches only the views whose bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_live_tv_controls_0, on top of ImageButtonRowBinding. The
 * root is bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an id of sViewsWithIds).
 * Expanded shows the left icon (full screen), favourite the action button (play/stop); the right icon
 * (picture-in-picture) is shown by CustomPlayerView itself.
 */
public class ImageButtonRowBindingImpl extends ImageButtonRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // pip_iv is found by its id rather than a binding tag, so this table tells mapBindings to
        // put it in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pip_iv, 3);
    }

    // One bit per variable in setter order (expanded, favourite), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public ImageButtonRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageButtonRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 is passed last; slot 3 is found by id and is not
        // tag-cleared below.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageButton) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.leftIcon.setTag(null);
        this.actionButton.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The cast value is unboxed, so a null or non-Boolean value for these two ids throws
        // instead of returning false.
        if (410 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (1650 == variableId) {
            setFavourite((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(410);
        super.requestRebind();
    }

    @Override
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1650);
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
            // Reading and clearing under the lock lets a setter racing with this pass set its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the expanded bit plus the full-rebind bit. For example, setExpanded(true)
            // alone leaves 0x1: 0x1 & 0x5 is non-zero, so the icon is shown, while 0x1 & 0x6 is 0,
            // so the action button is left alone.
            this.leftIcon.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setVisibility(this.favourite ? View.VISIBLE : View.GONE);
        }
    }
}
