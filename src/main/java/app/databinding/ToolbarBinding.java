/*
 * Binds the toolbar_0 layout's search field, title, up icon and back button to five values that
 * ToolbarSearchBinding holds. Each setter stores its value, sets its bit in mDirtyFlags, reports
 * the change and asks for a rebind. executeBindings then takes and clears the bits in one locked
 * step and updates only the views whose mask has a set bit. invalidateAll sets the full-rebind bit
 * 0x20, which every mask includes, so the first pass after construction applies all four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The binding DataBinderMapperImpl makes for layout/toolbar_0, on top of ToolbarSearchBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class ToolbarBinding extends ToolbarSearchBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings fills the array only from tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (searchEnabled, title, homeAsUpEnabled, searchVisible, backVisible), and 0x20L for a full rebind.
    private long mDirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at index 0 and the seven views that the private
        // constructor casts from indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (SearchView) bindings[2]
                , (TextView) bindings[3]
                , (MaterialToolbar) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[7]
        );
        // The lookup tags are cleared once the views are mapped, so the views do not keep them.
        this.iconView.setTag(null);
        this.searchView.setTag(null);
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        this.clearButton.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so it can be found again from that view; invalidateAll
        // then replaces the all-ones starting value of mDirtyFlags with 0x20.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use. It is true from
        // construction until the first executeBindings, and true again after any setter.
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
            // Assigns instead of ORing, because 0x20 alone is enough: every mask in
            // executeBindings contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing. The casts unbox, so a null for one of the
        // boolean variables throws NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (526 == variableId) {
            setSearchEnabled((boolean) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (527 == variableId) {
            setHomeAsUpEnabled((boolean) variable);
        }
        else if (528 == variableId) {
            setSearchVisible((boolean) variable);
        }
        else if (464 == variableId) {
            setBackVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchEnabled(boolean searchEnabled) {
        // The value is stored before its bit is set, so a pass that sees the bit reads the new
        // value; the four setters below keep the same order.
        this.searchEnabled = searchEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(526);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setHomeAsUpEnabled(boolean homeAsUpEnabled) {
        this.homeAsUpEnabled = homeAsUpEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(527);
        super.requestRebind();
    }

    @Override
    public void setSearchVisible(boolean searchVisible) {
        this.searchVisible = searchVisible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }

    @Override
    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // searchEnabled shows the search field (settings lists, the country and call-back pages, the search page);
        // searchVisible shows the toolbar's up icon (SearchFragment hides it on the search page, where the field is
        // open); backVisible or homeAsUpEnabled show the back button instead (settings, bet details, the search and
        // city pages listen to it), so the row has one arrow.
        boolean back = this.backVisible || this.homeAsUpEnabled;
        // The mask 0x21 is searchEnabled's bit 0x1 plus the full-rebind bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {
            this.searchView.setVisibility(this.searchEnabled ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, this.title);
        }
        // The mask 0x3c is homeAsUpEnabled 0x4 + searchVisible 0x8 + backVisible 0x10 + full
        // rebind 0x20, which are all the inputs of back and searchVisible. Example: with
        // searchVisible true and backVisible true, back is true, so the icon becomes GONE and only
        // the back button shows.
        if ((dirtyFlags & 0x3cL) != 0) {
            this.iconView.setVisibility(this.searchVisible && !back ? View.VISIBLE : View.GONE);
        }
        // The mask 0x34 leaves out searchVisible's 0x8, because the back button does not depend on
        // it.
        if ((dirtyFlags & 0x34L) != 0) {
            this.backButton.setVisibility(back ? View.VISIBLE : View.GONE);
        }
    }
}
