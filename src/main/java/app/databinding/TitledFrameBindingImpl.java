/*
 * Binds a title and a subtitle string to two text views inside a FrameLayout. setVariable routes
 * ids 1645 and 1646 to setTitle and setSubtitle. Each setter stores the value, sets bit 0x1 or
 * 0x2, notifies listeners and requests a rebind, while invalidateAll sets 0x4. executeBindings
 * takes the flags under the lock and sets each text view whose own bit, or the 0x4 bit, is
 * present, using the library TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_titled_frame_0, on top of TitledFrameBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class TitledFrameBindingImpl extends TitledFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (value, value), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public TitledFrameBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the frame and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitledFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, which both masks in executeBindings include, so the first pass
        // writes both texts.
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
        if (1645 == variableId) {
            // Casting null gives null text, while a non-String value throws ClassCastException.
            setTitle((String) variable);
        }
        else if (1646 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 1645, matching the id setVariable checks for the title.
        notifyPropertyChanged(1645);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String value) {
        this.subtitle = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 1646, matching the id setVariable checks for the subtitle.
        notifyPropertyChanged(1646);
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
        // 0x5 is the title bit 0x1 plus 0x4. For example, after setSubtitle alone the flags are
        // 0x2; 0x2 & 0x5 is 0, so firstText keeps its text and only the 0x6 branch runs.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, this.title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the subtitle bit 0x2 plus 0x4; a null subtitle is still passed to the
            // adapter.
            TextViewBindingAdapter.setText(this.secondText, this.subtitle);
        }
    }
}
