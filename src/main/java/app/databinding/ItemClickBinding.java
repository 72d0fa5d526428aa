/*
 * Binds a click listener, an icon resource id and a label to a ConstraintLayout row that holds an
 * ImageView and a TextView. setClickListener, setIconRes and setLabel store into inherited fields
 * (clickListener, index, title), set bits 0x1, 0x2 and 0x4, and request a rebind. executeBindings
 * sets the container's listener, passes the int to BindingAdapters.setIcon and sends the text to
 * TextBindingAdapter.setText. Each step runs only when its own bit or the full-invalidation bit
 * 0x8 is set.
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
import app.adapters.TextBindingAdapter;

public class ItemClickBinding extends ClickableBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout container;

    @NonNull
    private final ImageView icon;

    @NonNull
    private final TextView label;

    public ItemClickBinding(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three bound slots: 0 is the container, 1 the icon and 2 the label. The superclass takes
        // no views, so all three are held here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x8, which every mask below includes, so the next pass
            // applies listener, icon and label.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 70 selects the listener, 146 the icon and 349 the label; other ids return false. The
        // icon value is unboxed into an int, so a null Integer throws NullPointerException.
        if (70 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (349 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * The resource id is kept in the inherited field index, which executeBindings passes to
     * setIcon.
     */
    public void setIconRes(int IconRes) {
        this.index = IconRes;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    /**
     * The label text is kept in the inherited field title.
     */
    public void setLabel(String Label) {
        this.title = Label;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String titleTextViewLabelText = null;
        int indexImageViewGetStandardTintColorImageViewGetIconNameIndex1 = 0;
        // Both values are read on every pass, even when their bits are clear. They are applied
        // only when the masks below match.
        indexImageViewGetStandardTintColorImageViewGetIconNameIndex1 = index;
        titleTextViewLabelText = title;

        // Each mask adds 0x8 to one value bit; for example, the icon uses 0xa. After setLabel
        // alone (0x4) only the label is rewritten, while after invalidateAll (0x8) all three parts
        // are.
        long temp_dirty_clickListener = 0x9L & dirtyFlags;
        long temp_dirty_index = 0xaL & dirtyFlags;
        long temp_dirty_title = 0xcL & dirtyFlags;
        if ((temp_dirty_clickListener & dirtyFlags) != 0) {
                this.container.setOnClickListener(clickListener);
        }
        if ((temp_dirty_index & dirtyFlags) != 0) {
                    BindingAdapters.setIcon(this.icon, indexImageViewGetStandardTintColorImageViewGetIconNameIndex1);
        }
        if ((temp_dirty_title & dirtyFlags) != 0) {
                TextBindingAdapter.setText(this.label, titleTextViewLabelText);
        }
    }
}
