/*
 * Binds layout_bet_race_prize_view by handing four views (an icon, a LinearLayout, a
 * HorizontalScrollView and a text view) to the MivoLiaPrizeViewBinding fields. No variable is
 * declared here, so there is no per-variable state: the only dirty bit marks a full rebind.
 * Construction maps the views, clears their lookup tags and sets that bit. executeBindings then
 * clears it without touching any view, so callers fill the views through the public fields
 * themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_bet_race_prize_view_0, on top of MivoLiaPrizeViewBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutBetRacePrizeViewBinding extends MivoLiaPrizeViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public LayoutBetRacePrizeViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for the root plus the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutBetRacePrizeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (HorizontalScrollView) bindings[3]
                , (MaterialTextView) bindings[4]
        );
        // Each view's binding_k tag has served its purpose once the view is stored in its field,
        // so all four tags are cleared.
        this.prizeIcon.setTag(null);
        this.prizeContainer.setTag(null);
        this.prizeScroller.setTag(null);
        this.prizeAmount.setTag(null);
        setRootTag(root);
        // Marks the full rebind, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // Every variable id is rejected, because this binding has no variable to take.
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
            // The flags are read and cleared under the lock, but nothing uses the copy, because
            // there are no bindings to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
