/*
 * Binds the cheque-redact events layout to one BetAmountRange variable and an included toolbar
 * binding. The constructor casts the views found by mapBindings into the base fields, clears their
 * tags and adopts the toolbar binding as a child. setRedactItem stores the item, observes it as
 * local field 0 and marks bit 0x1; onFieldChange marks the same bit when the item reports field 0.
 * executeBindings snapshots and clears the dirty bits under the lock, formats four texts from the
 * item, then runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.selvetia.totogaming.application.redact.BetAmountRange;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_cheque_redact_events_0, on top of ChequeRedactEventsBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentChequeRedactEventsBinding extends ChequeRedactEventsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Twelve slots match the count given to mapBindings; slot 0, the root, holds one include,
        // the toolbar layout, whose binding is stored at index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_cheque_redact_events"},
                new int[]{10},
                new int[]{com.xlivebet.sport.R.layout.toolbar_cheque_redact_events});
    }

    // One bit per variable in setter order (redactItem), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentChequeRedactEventsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentChequeRedactEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setRedactItem registers the item as field
        // 0.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (TabLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ToolbarChequeRedactEventsBinding) bindings[10]
                , (NonSwipeViewPager) bindings[11]
        );
        this.button.setTag(null);
        this.rootLayout.setTag(null);
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.viewPager.setTag(null);
        // Makes the toolbar binding a child of this one, so it is rebound through
        // executeBindingsOn below.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the texts as soon as an item is present.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this binding's lock; the child guards its own flags.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (413 == variableId) {
            setRedactItem((BetAmountRange) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRedactItem(BetAmountRange redactItem) {
        // Moves the observer from the previous item to this one under id 0, so later changes
        // inside it reach onFieldChange without another setter call.
        updateRegistration(0, redactItem);
        this.redactItem = redactItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The counters notify each change of the edited bet.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // True asks the base class to schedule a rebind; any other field id or local id is
            // ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BetAmountRange item = this.redactItem;
        // 0x3 is the item bit plus the full-rebind bit. With a null item nothing is written, so
        // setRedactItem(null) leaves the last texts on screen.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            android.content.res.Resources res = getRoot().getResources();
            // Each string takes item values as format arguments; the footer takes two, the min and
            // max limits.
            this.titleText.setText(res.getString(com.xlivebet.sport.R.string.redact_added, item.getAmount()));
            this.subtitleText.setText(res.getString(com.xlivebet.sport.R.string.redact_replaced, item.getMaxValue()));
            this.valueText.setText(res.getString(com.xlivebet.sport.R.string.redact_marked, item.getMinValue()));
            this.footerText.setText(res.getString(com.xlivebet.sport.R.string.redact_saved, item.getMinLimit(), item.getMaxLimit()));
        }
        executeBindingsOn(includedBinding);
    }
}
