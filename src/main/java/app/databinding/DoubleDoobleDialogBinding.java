/*
 * Binds the dialog layout's seven tagged views and one Banner variable, itemModel. The constructor
 * finds the views by their binding_k tags and schedules a first full pass. setItemModel sets its
 * dirty bit and requests a rebind. executeBindings later copies the banner's upper and middle
 * texts into titleText and subtitleText. The dirty flags are the only state shared between the
 * setter and the binding pass, and every access to them holds the object's lock.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.jalvedor.Banner;
import com.google.android.material.button.MaterialButton;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_dialog_double_dooble_0, on top of DoubleDialogBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class DoubleDoobleDialogBinding extends DoubleDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (itemModel), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public DoubleDoobleDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus the seven views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DoubleDoobleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Clears the binding_k marker tags that mapBindings used to find each view.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.iconFrame.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 418 is the same id that setItemModel notifies; any other id returns false, telling the
        // caller the variable is not in this layout.
        if (418 == variableId) {
            setItemModel((Banner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(Banner itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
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
            // Reads and clears the flags in one locked step, so a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The banner's upper and middle texts; the footer is formatted by the fragment with the stake and win.
        if ((dirtyFlags & 0x3L) != 0 && this.itemModel != null) {
            TextViewBindingAdapter.setText(this.titleText, this.itemModel.getUpperText());
            TextViewBindingAdapter.setText(this.subtitleText, this.itemModel.getMiddleText());
        }
    }
}
