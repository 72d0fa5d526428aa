/*
 * Concrete binding for a title and subtitle pair inside a LinearLayout. Each setter stores its
 * string, sets its own dirty bit, notifies observers with the variable id and requests a rebind.
 * executeBindings later reads the bits and updates only the views they cover. Bit 0x1 is the
 * title, 0x2 the subtitle and 0x4 a full invalidation, which the constructor triggers so that both
 * texts and the container's visibility are applied on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class TextPairBinding extends TextPairBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags = -1;

    public TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are collected: the container at index 0, then the title and subtitle
        // at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout does not use that
        // variable.
        if (357 == variableId) {
            setTitle((String) variable);
        } else if (393 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(393);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String Title = this.title;
        String Subtitle = this.subtitle;

        int subtitlevisibility = 0;

        // Mask 0x6 combines the subtitle bit with the full-invalidation bit. For example, after
        // only setTitle the flags are 0x1, this mask gives 0, and the container and subtitle stay
        // as they were.
        long subtitleDirty = (dirtyFlags & 0x6L);
        if (subtitleDirty != 0) {

            boolean hasSubtitle = (Subtitle) != null;
            if (subtitleDirty != 0) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the whole container is hidden when there is no subtitle
            subtitlevisibility = hasSubtitle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setVisibility(subtitlevisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, Subtitle);
        }
        // Mask 0x5 is the title bit plus full invalidation, so after setSubtitle alone (0x2) the
        // title text is not reset.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
        }
    }

}
