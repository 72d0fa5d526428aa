/*
 * Binds two strings to a title and a subtitle text view. Each setter stores its string, sets a
 * dirty bit and requests a rebind, and executeBindings later writes only the views whose bits are
 * set. dirtyFlags is the shared state and is always read or written while synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class TitleTextBinding extends BonusDetailRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: title, bit 1: subtitle, bit 2: invalidate all
    private long dirtyFlags;

    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the inflated tree, and the private constructor
        // casts them to the frame, title and subtitle types the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // -1 marks everything dirty while construction runs, and invalidateAll then replaces it
        // with bit 2 and schedules the first full bind.
        this.dirtyFlags = -1L;
        this.rowContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone matches both masks in executeBindings
            // and so already covers both texts.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (357 == variableId) {
            setTitle((String) variable);
        }
        else if (393 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }
    @Override
    public void setValue(String Subtitle) {
        // The value goes into the subtitle field, and 393 is the id that setVariable routes to
        // this setter.
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(393);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running during the view
        // updates sets fresh bits and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String Title = this.title;
        String Subtitle = this.subtitle;
        // Example: after setTitle alone the flags are 1, so 1 & 5 is nonzero and 1 & 6 is zero,
        // and only the title view is written. After invalidateAll the flags are 4 and both views
        // are written.
        long dirtyFlagsAnd0x6L = dirtyFlags & 0x6L;
        long dirtyFlagsAnd0x5L = dirtyFlags & 0x5L;

        if (dirtyFlagsAnd0x5L != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, Title);
        }
        if (dirtyFlagsAnd0x6L != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, Subtitle);
        }
    }
}
