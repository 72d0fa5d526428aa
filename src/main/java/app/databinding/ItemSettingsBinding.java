/*
 * Binds one settings row from a SettingsItem: the title and subtitle go into two text views, and
 * the subtitle view is hidden when there is no subtitle. The switch and container views are only
 * mapped and untagged here. setItem marks bit 0x1 and requests a rebind. executeBindings rewrites
 * all three view properties whenever that bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import items.SettingsItem;

/**
 * The binding DataBinderMapperImpl makes for layout/item_settings_0, on top of SettingsItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ItemSettingsBinding extends SettingsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (item), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;
    // The row's title and subtitle, shown from the item.
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, the switch, the container and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CompoundButton) bindings[1]
                , (View) bindings[2]
        );
        this.switchView.setTag(null);
        this.container.setTag(null);
        // The title and subtitle views are not passed to the base class; this binding keeps them
        // as private fields and is the only place that writes them.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The pass that follows writes null title and subtitle and hides the subtitle until an
        // item is set.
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
            // 0x2 is part of the 0x3 mask, so a full invalidation rewrites the whole row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 183, the id setItem announces, is accepted; every other id returns false.
        if (183 == variableId) {
            setItem((SettingsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SettingsItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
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
        // 0x3 is item's bit 0x1 plus the full-rebind bit 0x2, so both cases rewrite title,
        // subtitle and visibility together.
        if ((dirtyFlags & 0x3L) != 0) {
            SettingsItem item = this.item;
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getSubtitle() : null);
            // The subtitle's visibility depends only on whether getSubtitle() returns null: a null
            // item or a null subtitle gives GONE, anything else gives VISIBLE.
            this.mboundView4.setVisibility(item != null && item.getSubtitle() != null ? View.VISIBLE : View.GONE);
        }
    }
}
