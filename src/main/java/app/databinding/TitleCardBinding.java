/*
 * Binds a card whose only other mapped view is a title found by id. The constructor maps the root
 * card to slot 0 and the title to slot 1, then starts a full rebind. setHolder stores the item in
 * the selection field without changing the dirty flags. executeBindings only clears the flags and
 * writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.tournament.TournamentFilterItem;

public class TitleCardBinding extends TournamentResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 marks everything dirty until the first bind; invalidateAll later uses the single value 2.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(com.xlivebet.sport.R.id.title, 1);
    }

    public TitleCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private TitleCardBinding(@Nullable DataBindingComponent component, @NonNull View root,
                             @NonNull Object[] bindings) {
        // Zero observable slots are declared, so onFieldChange has nothing to route and returns
        // false.
        super(component, root, 0, (MaterialCardView) bindings[0], (MaterialTextView) bindings[1]);
        this.card.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so pending work means only a non-zero flag word.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // 376 is the only variable id accepted; any other id returns false.
        if (376 == variableId) {
            this.setHolder((TournamentFilterItem) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public void setHolder(@Nullable TournamentFilterItem holder) {
        this.selection = holder;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so the card and title keep what the layout gave
        // them.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
