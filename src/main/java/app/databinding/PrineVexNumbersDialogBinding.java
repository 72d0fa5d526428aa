/*
 * Concrete binding for a numbers dialog with eight tagged views (two buttons, two labels, a
 * numbers layout, a scroll view, a selected-numbers layout and a total label) and five variables:
 * a loading flag and four click listeners. Each setter stores its value, sets its own dirty bit,
 * notifies observers with its variable id and requests a rebind. setVariable routes generic calls
 * to those setters by id. executeBindings takes a snapshot of the bits, clears them, and
 * reattaches only the listeners whose bit, or the full-rebind bit 0x20, is set. Setting a listener
 * also makes that view clickable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.application.prinevex.views.PrineVexNumbersLayout;
import com.selvetia.totogaming.application.prinevex.views.PrineVexSelectedNumbersLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_dialog_super_toto_numbers_0, on top of PrineVexNumbersBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class PrineVexNumbersDialogBinding extends PrineVexNumbersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (loading, onClearClickListener, onRandomClickListener, onSubmitClickListener, onCancelClickListener), and 0x20L for a full rebind.
    private long mDirtyFlags = -1L;

    public PrineVexNumbersDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight tagged views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PrineVexNumbersDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[4]
                , (PrineVexNumbersLayout) bindings[5]
                , (ScrollView) bindings[6]
                , (PrineVexSelectedNumbersLayout) bindings[7]
                , (TextView) bindings[8]
        );
        // Clears the binding_k tags once each view has been taken from the bindings array.
        this.firstButton.setTag(null);
        this.firstLabel.setTag(null);
        this.secondButton.setTag(null);
        this.secondLabel.setTag(null);
        this.numbersLayout.setTag(null);
        this.scrollView.setTag(null);
        this.selectedNumbersLayout.setTag(null);
        this.totalLabel.setTag(null);
        setRootTag(root);
        // Sets 0x20, so the first pass attaches all four listeners, including any that are still
        // null.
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
            // Replaces the flags instead of OR-ing them in: 0x20 alone matches every mask in
            // executeBindings, so any per-variable bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These are the ids each setter passes to notifyPropertyChanged, and an unknown id leaves
        // variableSet false. A value of the wrong type throws ClassCastException, and a null for
        // loading throws NullPointerException on unboxing.
        if (419 == variableId) {
            setLoading((boolean) variable);
        }
        else if (421 == variableId) {
            setOnClearClickListener((View.OnClickListener) variable);
        }
        else if (422 == variableId) {
            setOnRandomClickListener((View.OnClickListener) variable);
        }
        else if (423 == variableId) {
            setOnSubmitClickListener((View.OnClickListener) variable);
        }
        else if (424 == variableId) {
            setOnCancelClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        // Stores the value in the inherited field, then sets bit 0x1 under the lock.
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable routes, so observers of id 419 see the
        // change.
        notifyPropertyChanged(419);
        // Several setter calls in a row lead to one executeBindings pass that sees all their bits
        // OR-ed together.
        super.requestRebind();
    }

    @Override
    public void setOnClearClickListener(View.OnClickListener onClearClick) {
        this.mOnClearClick = onClearClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Override
    public void setOnRandomClickListener(View.OnClickListener onRandomClick) {
        this.mOnRandomClick = onRandomClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }

    @Override
    public void setOnSubmitClickListener(View.OnClickListener onSubmitClick) {
        this.mOnSubmitClick = onSubmitClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }

    @Override
    public void setOnCancelClickListener(View.OnClickListener onCancelClick) {
        this.mOnCancelClick = onCancelClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(424);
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
            // Takes a snapshot and clears the flags under the lock; a setter called during this
            // pass sets bits in the fresh zero and schedules another pass.
            mDirtyFlags = 0;
        }
        // Each view takes the listener of the action it reads: cancel on Cancel, random on Auto pick,
        // clear on Clear.
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 is the cancel bit 0x10 plus 0x20. After setOnCancelClickListener alone,
            // dirtyFlags is 0x10 and 0x10 & 0x30 = 0x10, so this runs while the 0x28, 0x24 and
            // 0x22 checks all give 0.
            this.firstButton.setOnClickListener(mOnCancelClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 pairs submit's 0x8 with the full-rebind bit. A null listener is still
            // applied, which removes any earlier listener.
            this.secondButton.setOnClickListener(mOnSubmitClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 is random's 0x4 plus 0x20. After invalidateAll the flags are 0x20, so all
            // four masks match and every listener is reapplied.
            this.firstLabel.setOnClickListener(mOnRandomClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22 is clear's 0x2 plus 0x20. Setting both clear and submit gives 0x0A, which
            // passes this check and the 0x28 check but not 0x30 or 0x24.
            this.secondLabel.setOnClickListener(mOnClearClick);
        }
    }
}
