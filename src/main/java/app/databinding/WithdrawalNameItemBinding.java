/*
 * Binds a withdrawal method card that holds an image. The layout has no variables, so binding only
 * maps the views and clears the dirty flags. The card is the root in slot 0 and the image is found
 * by id in slot 1. Both reach the parent class as constructor arguments. Any image or click
 * handling must be set by the caller on those fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public class WithdrawalNameItemBinding extends WithdrawalItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image carries no binding tag, so it is located by id and placed in slot 1.
        sViewsWithIds.put(R.id.image_withdrawal_name, 1);
    }

    private long dirtyFlags = -1;

    public WithdrawalNameItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card at 0 and the id-mapped image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private WithdrawalNameItemBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (MaterialCardView) bindings[0]
        );
        this.cardView.setTag(null);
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
            // With no variables, bit 1 only records that one binding pass is still owed.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a binding pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing or using the value.
        boolean variableSet = true;
            return variableSet;
    }

}
