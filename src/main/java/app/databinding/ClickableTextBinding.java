/*
 * Binds a single TextView, called filterText, to a text string and a click listener. Both values
 * come through setters or through setVariable by numeric id. Each setter stores its value, sets
 * one bit in dirtyFlags and requests a rebind. executeBindings then takes the flags under the
 * lock, clears them, and reapplies only the properties whose bits are set. The index value is
 * stored but never reaches the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;

public class ClickableTextBinding extends ResultsFilterParamBinding {


    /**
     * With no included layouts and no id map, mapBindings fills its single slot from the tagged
     * root, which becomes filterText.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1, so every bit is set until the constructor's invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1;

    public ClickableTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Clears the tag that mapBindings used to find the view, so the tag is free for other use
        // once binding is done.
        this.filterText.setTag(null);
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
            // Bit 8 means rebind everything. Both masks below include it, so a full invalidation
            // reapplies the text and the listener.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String text = null;
        View.OnClickListener clickListener = null;
        // Copies and clears the flags in one locked step. A setter that runs during the binding
        // then sets fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        text = this.mText;
        clickListener = this.mClickListener;
        // Mask 0xc covers the listener bit 0x4 and the full-rebind bit 0x8. After setText alone,
        // the flags are 0x1, 0x1 & 0xc is 0, and the listener is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.filterText.setOnClickListener(clickListener);
        }
        // Mask 0x9 covers the text bit 0x1 and the full-rebind bit 0x8. For example, flags of 0x4
        // from setClickListener give 0x4 & 0x9 = 0, so the text is not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.filterText, text);
        }
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own text property, using the same id that
        // setVariable maps to setText.
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads mIndex, so
        // this value changes nothing on screen.
        this.mIndex = Index;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id, so callers that pass variables by id can tell that this
        // layout ignored the variable. A value of the wrong type fails at the cast.
        if (169 == variableId) {
            setText((String) variable);
        } else if (147 == variableId) {
            setIndex((int) variable);
        } else if (70 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
