/*
 * Binds five variables (subtitle, icon, selected, tint, title) onto a card's ImageView, two
 * TextViews and the checkable MaterialCardView container. Each setter stores its value, sets one
 * dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * the bits and rewrites only the views whose mask matches. The constructor locates the tagged
 * views, clears their tags and calls invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;
import app.adapters.BindingAdapters;

/**
 * The binding DataBinderMapperImpl makes for layout/include_card_item_0, on top of CardItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class CardItemBindingImpl extends CardItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id, so
     * mapBindings finds views only through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (subtitle, icon, selected, tint, title), and 0x20L for a full rebind.
    private long mDirtyFlags = -1L;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four bound views, and it sets the size of the bindings
        // array indexed in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
        );
        // Each view's tag is cleared once the view has been found, which removes the binding_k
        // markers that mapBindings read.
        this.container.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x20, so the first executeBindings passes every mask check and
        // writes all four views even if no setter has been called.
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids 1634 to 1638 must match the ones the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type fails in the
        // cast.
        if (1634 == variableId) {
            setSubtitle((String) variable);
        }
        else if (1635 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (1636 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (1637 == variableId) {
            setTint((ColorStateList) variable);
        }
        else if (1638 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and zero the
            // flags, so a concurrent set is either applied in the current pass or left pending for
            // the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1634);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1635);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1636);
        super.requestRebind();
    }

    @Override
    public void setTint(ColorStateList tint) {
        this.tint = tint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1637);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1638);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count given to super is 0, so
        // there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x21 is the subtitle bit plus full rebind. A null subtitle passes false to
        // setVisible.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            BindingAdapters.setVisible(this.subtitleView, subtitle != null);
        }
        // Mask 0x2A groups icon (0x2), tint (0x8) and full rebind because both write the same
        // ImageView. After only setTint, dirty is 0x8 and 0x8 & 0x2A = 0x8, so the drawable is set
        // again together with the new tint list.
        if ((dirtyFlags & 0x2AL) != 0) {
            this.iconView.setImageDrawable(icon);
            androidx.core.widget.ImageViewCompat.setImageTintList(this.iconView, tint);
            BindingAdapters.setVisible(this.iconView, icon != null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Boolean.TRUE.equals treats a null selected as false, so an unset value leaves the
            // card unchecked instead of failing on unboxing.
            this.container.setChecked(Boolean.TRUE.equals(selected));
        }
        // Mask 0x30 is the title bit 0x10 plus full rebind. Unlike the subtitle, the title has no
        // visibility rule.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
