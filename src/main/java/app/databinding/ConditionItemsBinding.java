/*
 * Shows one BetGroup's name inside a card. setConditionItem, or setVariable with id 78, stores the
 * item, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and clears the
 * dirty bits under the lock and writes the name to nameView through TextBindingAdapter.
 * Construction maps the view tree into three slots, hands them to the base class, then forces a
 * first full bind.
 */
package app.databinding;

import app.adapters.TextBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.championship.model.BetGroup;

import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public class ConditionItemsBinding extends ConditionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the view with id conditionItems into slot 2 of the bindings array. Slot 0 (the card)
     * and slot 1 (the name view) are filled by mapBindings as well, and the constructor casts all
     * three.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.conditionItems, 2);
    }
    @NonNull
    private final MaterialCardView card;

    // 0x1: conditionItem, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ConditionItemsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConditionItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. A change made inside the BetGroup after it
        // is set does not trigger a rebind; only calling setConditionItem again does.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.card = (MaterialCardView) bindings[0];
        // Clearing the tags on the card and name view removes the markers that mapBindings used to
        // locate them.
        this.card.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 2, so the first executeBindings passes the 0x3 test and writes the
        // name even if no item was ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending 0x1 bit instead of adding to it. Nothing is lost,
            // because 2 alone still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only id 78 is accepted; any other variable id returns false and leaves the binding
            // unchanged.
            case 78 :
                setConditionItem((BetGroup) variable);
                return true;
        }
        return false;
    }

    public void setConditionItem(@Nullable BetGroup conditionItem) {
        this.conditionItem = conditionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before the rebind request, so the scheduled executeBindings is sure
        // to see it.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String conditionItemName = null;
        BetGroup conditionItem = this.conditionItem;

        // Example: after setConditionItem the flags are 0x1, and 0x1 & 0x3 = 1, so the name is
        // read. A null item leaves conditionItemName null, and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (conditionItem != null) {
                // read conditionItem.name
                conditionItemName = conditionItem.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.nameView, conditionItemName);
        }
    }
}
