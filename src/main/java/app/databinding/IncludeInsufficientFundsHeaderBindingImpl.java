/*
 * Shows the card number of a BindingCard model in one title text view. setModel stores the model,
 * raises its dirty bit and asks for a rebind. executeBindings then reads the number from the
 * current model and hands it to TextBindingAdapter.setText. Both views are kept as private fields
 * here, because this constructor passes no views to InsufficientFundsHeaderBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.model.BindingCard;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds a card model's number into a single title text inside a compat linear layout.
 */
public class IncludeInsufficientFundsHeaderBindingImpl extends InsufficientFundsHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayoutCompat titleLayout;
    @NonNull
    private final MaterialTextView titleText;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    public IncludeInsufficientFundsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped by tag: the root layout in slot 0 and the title in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private IncludeInsufficientFundsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Both views lose their binding tags before setRootTag marks the root as belonging to this
        // binding.
        this.titleLayout = (LinearLayoutCompat) bindings[0];
        this.titleLayout.setTag(null);
        this.titleText = (MaterialTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; executeBindings checks 0x3 so it runs on either refresh
            // or model change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the model id is accepted. The value is cast to BindingCard, so null is allowed and
        // any other type throws ClassCastException.
        if (48 == variableId) {
            setModel((BindingCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(BindingCard Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read after the flags are cleared, so a setModel racing with this pass sets
        // its bit again and gets a pass of its own.
        BindingCard Model = this.model;
        String ModelCardNumber = null;

        // For example, after setModel(card) the flags are 0x1 and 0x1 & 0x3 is non-zero, so the
        // number is read; after invalidateAll they are 0x2, which passes too.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model clears the title text instead of keeping the previous card number.
            if (Model != null) {
                ModelCardNumber = Model.getCardNumber();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleText, ModelCardNumber);
        }
    }

}
