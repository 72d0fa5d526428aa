/*
 * Shows a nullable string as the label of a button that is also the layout root. The text reaches
 * the binding through setText, either directly or through setVariable with id 393. setText stores
 * the value, marks bit 0x1 and requests a rebind. executeBindings then passes the current text,
 * null included, to TextBindingAdapter.setText whenever the text bit or the full-rebind bit 0x2 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.adapters.TextBindingAdapter;

/**
 * Binds a MaterialButton's label to a nullable text variable, with bit 0x1 for a new text and 0x2
 * for a full invalidation.
 */
public class ViewButtonFavoriteBetBindingImpl extends ButtonTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit counts as dirty. The constructor's invalidateAll narrows this to
     * 0x2, and each setText ORs in 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewButtonFavoriteBetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root button is the only mapped slot, so the array has length one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewButtonFavoriteBetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[0]
        );
        this.button.setTag(null);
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
            // Bit 0x2 is the full-invalidation bit. Example: right after construction the flags
            // are 0x2, and 0x2 & 0x3 is non-zero, so the first rebind pushes a null text to the
            // button.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 393; the cast throws ClassCastException if a non-String is
        // passed under that id.
        if (393 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        // The field is written before the flag is set, so the rebind that the flag schedules
        // always reads the new text.
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 393, which setVariable also uses for this text, before scheduling the
        // rebind.
        notifyPropertyChanged(393);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // Despite its name, this flag is true when text is non-null, as the assignment below
        // shows.
        boolean textJavaLangObjectNull = false;
        java.lang.String textText = null;
        // Mask 0x3 joins the text bit and the full-rebind bit. Example: setText("A") alone leaves
        // flags at 0x1, and 0x1 & 0x3 = 0x1, so this branch and the adapter call both run.
        if ((dirtyFlags & 0x3L) != 0) {
            // Bits 0x4 and 0x8 record whether text was null or non-null; they live only in the
            // local copy and are never read afterwards.
            textJavaLangObjectNull = (text) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (textJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both branches yield the same value: non-null text passes through and null stays
            // null.
            textText = ((textJavaLangObjectNull) ? (text) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a text change or a full invalidation, so a null text is also forwarded to
            // the adapter.
            TextBindingAdapter.setText(this.button, textText);
        }
    }

}
