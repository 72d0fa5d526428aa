/*
 * Connects the eighteen views of a stake info layout to the fields of StakeInfoBinding and runs
 * the data binding dirty-flag cycle with no variables. The public constructor has mapBindings
 * collect 19 tagged views into an array. The private constructor casts entries 1 to 18 into the
 * superclass fields, clears their tags, tags the root and calls invalidateAll. invalidateAll marks
 * a full rebind and asks for one. executeBindings later takes and clears the flags under the lock;
 * setVariable accepts no id, so that pass writes nothing to the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/include_stake_info_0, on top of StakeInfoBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class StakeInfoBindingImpl extends StakeInfoBinding {

    /**
     * With no included layouts and no views found by id alone, mapBindings locates every view
     * through its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (), and 0x1L for a full rebind.
    private long mDirtyFlags = -1L;

    public StakeInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 sizes the array: slot 0 holds the root and slots 1 to 18 hold the views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private StakeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. Each cast must match the view type at that tag in the layout, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[7]
                , (View) bindings[8]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
        );
        // Clears the binding tags that mapBindings used to find each view, leaving the views' tags
        // free once they are stored in fields.
        this.stakeLabel.setTag(null);
        this.stakeValue.setTag(null);
        this.winningsLabel.setTag(null);
        this.winningsValue.setTag(null);
        this.container.setTag(null);
        this.oddsLabel.setTag(null);
        this.oddsValue.setTag(null);
        this.divider.setTag(null);
        this.bonusLabel.setTag(null);
        this.bonusValue.setTag(null);
        this.fourthText.setTag(null);
        this.iconView.setTag(null);
        this.thirdText.setTag(null);
        this.contentLayout.setTag(null);
        this.secondRowKey.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns it instead of
        // building another.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing whatever was pending with the full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id is handled, so every call returns false and changes nothing.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means a flag set by another thread after this
            // point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
