/*
 * Binds a bonus label, a spinner and an included counter layout to four integer values, using a
 * bit mask so that a rebind touches only the views whose inputs changed. Setters store a value,
 * set its bit under the instance lock and request a rebind. executeBindings snapshots and clears
 * the mask, updates views bit by bit, then runs the counter binding. Construction fills six view
 * slots and ends with a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xlivebet.sport.R;

import app.adapters.BindingAdapters;
import labels.BonusLabelAdapters;

public class AccumulatorBetBinding extends BonusSpinnerView  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_label_light"}, new int[]{3}, new int[]{R.layout.view_label_light});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accumulator_text_label, 4);
        sViewsWithIds.put(R.id.offer_view, 5);
    }

    // Bits: 0x1 included label, 0x2 labelIndex, 0x4 labelCount, 0x8 full rebind.
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout container;

    public AccumulatorBetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills six slots from the include and id tables
        // above; the private constructor then reads the slots by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a rebind;
     * any other id returns false and marks nothing.
     */
    private boolean onChangeLabel(CounterTextBinding Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any own bit is set or the counter binding still has work, so waiting on
        // this binding also waits on the counter.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (counterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x8 instead of OR-ing, so label (0x10) and selection (0x20) bits still
                // pending are cleared, and a full rebind reapplies neither.
                dirtyFlags = 0x8L;
        }
        counterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((CounterTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        counterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. Values are unboxed,
        // so a null value fails, and an unknown id returns false.
        switch(variableId) {
            case 169 :
                setLabelIndex((Integer) variable);
                return true;
            case 284 :
                setLabelCount((Integer) variable);
                return true;
            case 1601 :
                setLabel((Integer) variable);
                return true;
            case 1602 :
                setSelectedPosition((Integer) variable);
                return true;
        }
        return false;
    }


    @Override
    public void setLabelIndex(int labelIndex) {
        this.labelIndex = labelIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public void setLabel(int label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1601);
        super.requestRebind();
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1602);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets a fresh
            // bit and gets another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int labelIndex = this.labelIndex;
        int labelCount = this.labelCount;

        // 0xc covers labelCount or a full rebind. For example, setLabelCount(3) sets 0x4, so 0x4 &
        // 0xc is nonzero and setBonusLabel gets 3, while 0x4 & 0xa is zero and the counter's first
        // value stays as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            BonusLabelAdapters.setBonusLabel(this.labelView, labelCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setVisible(this.spinner, true);
            this.counterBinding.setSecondValue(R.id.spinner);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.counterBinding.setFirstValue(labelIndex);
        }

        // A label resource set by the screen replaces the bonus label text; 0 keeps the adapter's.
        if ((dirtyFlags & 0x10L) != 0 && this.label != 0) {
            // Runs after the bonus label branch, so when both fire in one pass the resource text
            // is what remains.
            this.labelView.setText(this.label);
        }
        // Only a position the screen sets is selected: a full rebind would select 0 in a list still empty.
        if ((dirtyFlags & 0x20L) != 0) {
            this.spinner.setSelection(this.selectedPosition);
        }

        // Runs last, so the counter binding's own pending changes are applied in this same pass.
        executeBindingsOn(counterBinding);
    }
    private AccumulatorBetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (AppCompatSpinner) bindings[2]
            , (TextView) bindings[1]
            , (CounterTextBinding) bindings[3]
            , (View) bindings[5]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelView.setTag(null);
        this.spinner.setTag(null);
        setContainedBinding(this.counterBinding);
        setRootTag(root);
        invalidateAll();
    }
}
