/*
 * Binds the bonus events layout: a LinearLayoutCompat root, one included bonus toolbar observed as
 * local field 0, and a recycler view found by id. Construction maps three slots, hands the list
 * and toolbar to the base class, registers the toolbar and starts a full pass. Later passes clear
 * the flags and flush the toolbar binding. The bonus detail variable is only stored, so the views
 * change only through the toolbar's own binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xlivebet.sport.R;

/**
 * Binding for the bonus detail screen: an included bonus toolbar in slot 1 and a recycler view in
 * slot 2.
 */
public class FragmentNewBonusEventsBindingImpl extends NewBonusEventsBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar_bonus include sits at slot 1 under the root. Slot 2 is filled from
        // VIEWS_WITH_IDS by looking up recycler_view.
        INCLUDES.setIncludes(0, new String[] {"toolbar_bonus"}, new int[] {1}, new int[] {R.layout.toolbar_bonus});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recycler_view, 2);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat root;
    /**
     * Bit 0x1 is the included toolbar and 0x4 is rebind-all. Starting at -1 sets every bit, so the
     * first pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewBonusEventsBindingImpl(
            DataBindingComponent bindingComponent, @NonNull View root) {

        // Three slots: 0 is the root, 1 the toolbar include and 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                INCLUDES, VIEWS_WITH_IDS));

    }

    private FragmentNewBonusEventsBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindingFields) {

        // A local field count of 1 matches the single observed child. The base class takes the
        // list and then the toolbar, in its own parameter order rather than slot order.
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) bindingFields[2],
                (ToolbarBonusBinding) bindingFields[1]
                );

        // Index 0 is always the layout root; its tag is cleared because mapping is done.
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindingFields[0];
        this.root.setTag(null);
        // Lets toolbar changes reach onFieldChange as local field 0.
        setContainedBinding(bonusItems);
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
        // A pending change inside the toolbar also counts as pending here.
        if (bonusItems.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Rebind-all bit. The include is invalidated too, so both redraw together.
            mDirtyFlags = 4;
        }
        bonusItems.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBonusToolbar((ToolbarBonusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBonusToolbar(ToolbarBonusBinding BonusToolbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed, so it sets 0x1, and returning true
        // makes the base class request a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 37 is the variable id for bonusDetail; other ids return false and store nothing.
        if (37 == variableId) {
            setBonusDetail((com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested.
     */
    public void setBonusDetail(com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse BonusDetail) {
        this.bonusDetail = BonusDetail;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound here, so clearing the flags and flushing the include is the
        // whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being read, so 0x1 and 0x4 lead to the same work.
        ViewDataBinding.executeBindingsOn(bonusItems);
    }
}
