/*
 * Concrete binding for the tournament details row. The constructor maps the root's tagged views,
 * casts each slot to the type that MivoLiaDetailsItemBinding expects, clears the marker tags and
 * schedules a first pass. There are no variables or observed fields, so the dirty flag only tracks
 * whether a pass is pending, and executeBindings clears it without touching the views.
 */
package app.databinding;

import com.selvetia.totogaming.application.mivolia.MivoLiaCountDownView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl makes for layout/bet_race_tournament_details_item_0, on top of MivoLiaDetailsItemBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class MivoLiaTournamentDetailsItemBinding extends MivoLiaDetailsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public MivoLiaTournamentDetailsItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the bindings array: the root plus the seven views read from slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MivoLiaTournamentDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order has to match the superclass constructor's parameter order, so slot 4 must
        // be the countdown view and slot 7 the icon, or the casts fail.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (MivoLiaCountDownView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
        );
        // Clearing the marker tags leaves each view's tag free for other code.
        this.nameText.setTag(null);
        this.periodText.setTag(null);
        this.clickTarget.setTag(null);
        this.countDownView.setTag(null);
        this.dateRangeText.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than ORed in, because a full rebind covers every
            // narrower change.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is refused, because this binding has no variables to set.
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
            // Reading and zeroing the flags inside one lock keeps a change made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
