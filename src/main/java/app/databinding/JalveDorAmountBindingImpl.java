/*
 * Binds layout_jalvedor_amount, with four included layouts as child bindings, and drives them from
 * two variables: amountEnabled sets the amount field's enabled state and taxVisible shows or hides
 * the tax block. Setters mark a dirty bit and request a rebind, and executeBindings applies only
 * what the bits select, then runs each child's pending bindings. Invalidation, pending checks and
 * the lifecycle owner are all passed on to the four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.widget.ImageView;
import com.xlivebet.sport.R;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_jalvedor_amount_0, on top of JalveDorAmountBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k, or an included layout).
 */
public class JalveDorAmountBindingImpl extends JalveDorAmountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root's (0) includes fill slots 1, 3, 4 and 5. Slot 2 is the plain infoButton, and
        // the two toggles take separate slots from the same layout.
        sIncludes.setIncludes(0, new String[]{"layout_form_field", "layout_jalvedor_toggle", "layout_jalvedor_toggle", "layout_jalvedor_tax"}, new int[]{1, 3, 4, 5}, new int[]{R.layout.layout_form_field, R.layout.layout_jalvedor_toggle, R.layout.layout_jalvedor_toggle, R.layout.layout_jalvedor_tax});
    }

    // One bit per variable in setter order (amountEnabled, taxVisible), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public JalveDorAmountBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private JalveDorAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (FormFieldBinding) bindings[1]
                , (ImageView) bindings[2]
                , (JalveDorToggleBinding) bindings[3]
                , (JalveDorToggleBinding) bindings[4]
                , (JalveDorTaxBinding) bindings[5]
        );
        // Included bindings are registered as contained by this one instead of having a tag
        // cleared.
        setContainedBinding(this.amountField);
        this.infoButton.setTag(null);
        setContainedBinding(this.singleToggle);
        setContainedBinding(this.multipleToggle);
        setContainedBinding(this.taxLayout);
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
        // Pending work in any child counts as pending here; the children are checked in order with
        // an early return.
        if (amountField.hasPendingBindings()) {
            return true;
        }
        if (singleToggle.hasPendingBindings()) {
            return true;
        }
        if (multipleToggle.hasPendingBindings()) {
            return true;
        }
        if (taxLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4L drops any 0x1L or 0x2L already set, which is harmless because both
            // update masks below include 0x4L.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated before the request so the next pass's executeBindingsOn finds
        // them dirty.
        amountField.invalidateAll();
        singleToggle.invalidateAll();
        multipleToggle.invalidateAll();
        taxLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same lifecycle owner as this binding.
        amountField.setLifecycleOwner(lifecycleOwner);
        singleToggle.setLifecycleOwner(lifecycleOwner);
        multipleToggle.setLifecycleOwner(lifecycleOwner);
        taxLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1612 and 1613 are the ids this class pairs with amountEnabled and taxVisible. The cast
        // and unboxing throw on a null or non-Boolean value.
        if (1612 == variableId) {
            setAmountEnabled((Boolean) variable);
        }
        else if (1613 == variableId) {
            setTaxVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAmountEnabled(boolean amountEnabled) {
        // The field is written before the dirty bit is set, so a pass that sees the bit reads the
        // new value.
        this.amountEnabled = amountEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1612);
        super.requestRebind();
    }

    @Override
    public void setTaxVisible(boolean taxVisible) {
        this.taxVisible = taxVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1613);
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
        // 0x5L means the amountEnabled bit or a full rebind. After only setTaxVisible the flags
        // are 0x2L, so 0x2L & 0x5L is 0 and the field is skipped, while the 0x6L check below
        // passes.
        if ((dirtyFlags & 0x5L) != 0) {
            this.amountField.setEnabled(this.amountEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE, not INVISIBLE, so the hidden tax block takes no space.
            this.taxLayout.getRoot().setVisibility(this.taxVisible ? View.VISIBLE : View.GONE);
        }
        // The labels and hint come from fixed string resources, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.singleToggle.setLabel(getRoot().getContext().getString(R.string.betting_accept_odds_changes));
            this.multipleToggle.setLabel(getRoot().getContext().getString(R.string.betting_accept_higher_odds));
            this.amountField.setHint(getRoot().getContext().getString(R.string.title_bet_amount));
        }
        // Children run after values were pushed into them above, so those values reach their views
        // in this same pass.
        executeBindingsOn(amountField);
        executeBindingsOn(singleToggle);
        executeBindingsOn(multipleToggle);
        executeBindingsOn(taxLayout);
    }
}
