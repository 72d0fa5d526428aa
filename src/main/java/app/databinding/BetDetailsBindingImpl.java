/*
 * Concrete binding that writes the title variable into the title TextView. Each setter stores its
 * value, sets its bit in mDirtyFlags under the object lock, reports the change with
 * notifyPropertyChanged and asks ViewDataBinding for a rebind. executeBindings later takes and
 * clears the flags and writes only what changed. setVariable routes the generic id-based calls to
 * the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_bet_details_0, on top of BetDetailsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class BetDetailsBindingImpl extends BetDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (title, searchEnabled), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public BetDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: the root at 0 and the two
        // tagged views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BetDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the binding_k tags that mapBindings used to find these views.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the title even if setTitle is
        // never called.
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
        // Unknown ids return false, so the caller can tell the variable is not in this layout. The
        // searchEnabled branch unboxes a Boolean, so a null value throws NullPointerException.
        if (1630 == variableId) {
            setTitle((String) variable);
        }
        else if (1631 == variableId) {
            setSearchEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1630);
        super.requestRebind();
    }

    @Override
    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1631);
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
            // Takes a snapshot and clears the flags under the lock, so a setter that runs during
            // binding leaves a bit that survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5L is the title bit plus the full-rebind bit. After setTitle the flags are 0x1, 0x1 &
        // 0x5 is non-zero, and the text is written. After invalidateAll the flags are 0x4, which
        // also passes.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, this.title);
        }
    }
}
