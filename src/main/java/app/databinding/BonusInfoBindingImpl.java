/*
 * Implements BonusInfoBinding by keeping a bit set of what changed and applying it on the next
 * binding pass. setValue and setTitle store their argument, set their dirty bit, notify observers
 * and request a rebind, and setVariable routes the two variable ids to those setters.
 * executeBindings takes and clears the bits under the object's lock. It then writes only the text
 * views whose own bit, or the full-rebind bit, is set. The constructor clears the view tags, tags
 * the root and calls invalidateAll, so the first pass writes both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_bonus_info_0, on top of BonusInfoBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class BonusInfoBindingImpl extends BonusInfoBinding {

    /**
     * Null because this layout has no included layouts and no views found by id alone; mapBindings
     * relies only on binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (value, title), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public BonusInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a four-slot array: the root at 0 and the three
        // tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BonusInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Once mapBindings has found the views, their marker tags have served their purpose and
        // are cleared.
        this.container.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns this
        // object.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass sets both texts even
        // if no setter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true right after construction, because invalidateAll leaves 0x4 set until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping single-variable bits; 0x4 already matches both
            // masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A non-String value throws ClassCastException at the cast, while null passes through.
        if (1632 == variableId) {
            setValue((String) variable);
        }
        else if (1633 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(String value) {
        // Stored before the dirty bit and the notification, so anything reacting to either already
        // sees the new value.
        this.value = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches for value.
        notifyPropertyChanged(1632);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1633);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setValue, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so valueText
        // updates; 0x1 & 0x6 is 0, so titleText is left alone. After invalidateAll, 0x4 matches
        // both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, this.value);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, this.title);
        }
    }
}
