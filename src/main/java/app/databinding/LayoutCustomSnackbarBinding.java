/*
 * Connects the custom snackbar layout's action button to two variables, its label and its click
 * listener. It builds on the view fields of VpnSnackbarBinding. Each setter stores the value in
 * the inherited field, sets its dirty bit under the instance lock, notifies observers and asks for
 * a rebind. executeBindings later takes a copy of the bits, clears them and pushes only the
 * changed values onto actionButton. The constructor ends with invalidateAll, so the first pass
 * applies both variables before any setter has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;

/**
 * The binding DataBinderMapperImpl makes for layout/layout_custom_snackbar_0, on top of VpnSnackbarBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LayoutCustomSnackbarBinding extends VpnSnackbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (actionText, actionClickListener), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public LayoutCustomSnackbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-slot array. The private
        // constructor casts each slot to the type the super constructor expects, so a view of
        // another type in the layout fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutCustomSnackbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
        );
        // Each view's tag is cleared after lookup, which removes the binding marker that
        // mapBindings matched on and frees the tag for other use.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.statusIcon.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.iconView.setTag(null);
        this.actionTextText.setTag(null);
        // setRootTag links the root view back to this binding, so DataBindingUtil.getBinding on
        // the root can return it.
        setRootTag(root);
        // Setting the full-rebind bit makes the first executeBindings write both the text and the
        // listener. At that point both are still null.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An id that matches neither variable leaves the binding unchanged and returns false. A
        // value of the wrong type throws ClassCastException from the cast.
        if (484 == variableId) {
            setActionText((String) variable);
        }
        else if (485 == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionText(String actionText) {
        this.actionText = actionText;
        synchronized (this) {
            // The bit is ORed in under the lock so it cannot be lost when executeBindings clears
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(484);
        super.requestRebind();
    }

    @Override
    public void setActionClickListener(View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(485);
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
            // The copy is taken and the field zeroed in one locked step. A setter that runs during
            // this pass therefore sets its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5L is the actionText bit 0x1L plus the full-rebind bit 0x4L. After setActionText
        // alone, only the label is rewritten; after invalidateAll, both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            // The action's word is on its button (MessageHelper shows the button with a label and a callback).
            TextViewBindingAdapter.setText(this.actionButton, this.actionText);
        }
        // 0x6L pairs the listener bit 0x2L with 0x4L. Passing null here clears whatever listener
        // the button had.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(this.actionClickListener);
        }
    }
}
