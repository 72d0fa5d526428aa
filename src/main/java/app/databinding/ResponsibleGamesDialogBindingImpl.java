/*
 * Builds the responsible-games dialog from a progress bar and two copies of include_amount_card,
 * and has no variables of its own. The two card bindings are registered as contained bindings.
 * Pending checks, invalidation and binding execution on this object therefore reach both cards:
 * hasPendingBindings asks each card, invalidateAll invalidates each card, and executeBindings runs
 * each card's bindings. The binding's own dirty flag only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_dialog_responsible_games_0, on top of ResponsibleGamesDialogBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ResponsibleGamesDialogBindingImpl extends ResponsibleGamesDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are four slots, with the root in slot 0. Both includes are inflated from
        // include_amount_card and go into slots 1 and 3, which leaves slot 2 for the progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_amount_card", "include_amount_card"}, new int[]{1, 3}, new int[]{com.xlivebet.sport.R.layout.include_amount_card, com.xlivebet.sport.R.layout.include_amount_card});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public ResponsibleGamesDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the card bindings themselves into slots 1 and 3, not their root views,
        // which is why those slots are cast to AmountCardBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ResponsibleGamesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are each passed twice, so two pairs of constructor arguments refer to the
        // same two AmountCardBinding objects.
        super(bindingComponent, root, 0
                , (AmountCardBinding) bindings[1]
                , (ProgressBar) bindings[2]
                , (AmountCardBinding) bindings[3]
                // The detail page names the same two cards calendarCard and totalCard.
                , (AmountCardBinding) bindings[1]
                , (AmountCardBinding) bindings[3]
        );
        this.progressBar.setTag(null);
        // Registers each card as a child of this binding, so the cards are bound as part of it
        // instead of on their own.
        setContainedBinding(this.limitsView);
        setContainedBinding(this.gamesView);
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
        // A card with pending work counts as pending here, even when this binding's own flag is
        // clear.
        if (limitsView.hasPendingBindings()) {
            return true;
        }
        if (gamesView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        limitsView.invalidateAll();
        gamesView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is reported as not set.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the cards in a fixed order, limitsView first and then gamesView, within the same
        // pass as this binding.
        executeBindingsOn(limitsView);
        executeBindingsOn(gamesView);
    }
}
