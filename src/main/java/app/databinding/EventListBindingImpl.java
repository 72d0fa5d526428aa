/*
 * Binds the quick-amounts layout: four included button layouts, each held as a ButtonTextBinding
 * panel, and one variable, items, a list of FavoriteBet. setItems stores the list and flags it.
 * executeBindings gives each panel the label or the rounded value of the item at its position,
 * then runs all four panel bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed down to the panels, so they change together with this binding.
 */
package app.databinding;

import app.util.NumberFormatter;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import java.util.List;
import app.model.FavoriteBet;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_quick_amounts_0, on top of EventListBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class EventListBindingImpl extends EventListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All four includes sit directly under the root and fill slots 1 to 4 in order, which
        // fixes the first-to-fourth panel order.
        sIncludes.setIncludes(0, new String[]{"view_button_favorite_bet", "view_button_favorite_bet", "view_button_favorite_bet", "view_button_favorite_bet"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.view_button_favorite_bet, R.layout.view_button_favorite_bet, R.layout.view_button_favorite_bet, R.layout.view_button_favorite_bet});
    }

    // One bit per variable in setter order (items), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public EventListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ButtonTextBinding) bindings[1]
                , (ButtonTextBinding) bindings[2]
                , (ButtonTextBinding) bindings[3]
                , (ButtonTextBinding) bindings[4]
        );
        // Each panel becomes a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.firstPanel);
        setContainedBinding(this.secondPanel);
        setContainedBinding(this.thirdPanel);
        setContainedBinding(this.fourthPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstPanel.hasPendingBindings()) {
            return true;
        }
        if (secondPanel.hasPendingBindings()) {
            return true;
        }
        if (thirdPanel.hasPendingBindings()) {
            return true;
        }
        if (fourthPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // All four panels are reset, so the next pass rebinds every panel view.
        firstPanel.invalidateAll();
        secondPanel.invalidateAll();
        thirdPanel.invalidateAll();
        fourthPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to each panel, so any observed data inside a panel follows the same
        // lifecycle.
        firstPanel.setLifecycleOwner(lifecycleOwner);
        secondPanel.setLifecycleOwner(lifecycleOwner);
        thirdPanel.setLifecycleOwner(lifecycleOwner);
        fourthPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1606 is the id setItems notifies; other ids return false and leave items untouched.
        if (1606 == variableId) {
            // The cast is unchecked: a list of another element type fails only when
            // executeBindings reads an element.
            setItems((List<FavoriteBet>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItems(List<FavoriteBet> items) {
        // The list is kept by reference, so edits made to it after this call appear only when a
        // pass runs again.
        this.mItems = items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1606);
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
        // One item per panel, in order; a panel without an item keeps its text.
        if ((dirtyFlags & 0x3L) != 0 && this.mItems != null) {
            ButtonTextBinding[] panels = {firstPanel, secondPanel, thirdPanel, fourthPanel};
            // Stops at the shorter of the four panels and the list. A two-item list sets the first
            // two panels and leaves the other two unchanged; items past the fourth are ignored.
            for (int i = 0; i < panels.length && i < this.mItems.size(); i++) {
                FavoriteBet item = this.mItems.get(i);
                // A plain amount has no label: its value is the button's word.
                panels[i].setText(item.getLabel() != null ? item.getLabel() : NumberFormatter.formatRounded(item.getValue(), false));
            }
        }
        // The panels run even when items is null or unchanged, so their own pending work is still
        // applied.
        executeBindingsOn(firstPanel);
        executeBindingsOn(secondPanel);
        executeBindingsOn(thirdPanel);
        executeBindingsOn(fourthPanel);
    }
}
