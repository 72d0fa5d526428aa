/*
 * Keeps a single text view in step with a title variable. setTitle, or setVariable with id 357,
 * stores the string in the inherited label field, marks bit 0x1 and requests a rebind.
 * executeBindings later copies label into the view through TextBindingAdapter. invalidateAll marks
 * 0x2 instead, so the constructor's first pass also writes whatever label holds, possibly null.
 * The dirty flags are the shared state, always read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;

/**
 * Binds one title string to the root text view, tracked by two dirty bits: 0x1 for the title and
 * 0x2 for a full refresh.
 */
public class LayoutMenuActionBindingImpl extends ValueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root view itself, taken from slot 0. The cast fails at construction if the layout root
     * is not a TextView.
     */
    @NonNull
    private final TextView titleView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutMenuActionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 means the root text view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutMenuActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              );
        // Starting at -1 marks every bit dirty until invalidateAll replaces the value with 0x2.
        this.mDirtyFlags = -1L;
        this.titleView = (TextView) bindings[0];
        // Clears the tag that mapBindings used to find the view. setRootTag then stores this
        // binding on the root.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the refresh bit; executeBindings tests the mask 0x3, so either bit
                // pushes the title again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 357 is the variable id for the title; any other id returns false so the caller knows it
        // was not handled.
        if (357 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String Title) {
        // The field is written before the dirty bit is set, so the rebind reads the new value.
        this.label = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the title changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(357);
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
            // The flags are copied and cleared under the lock so a setter racing with this pass
            // marks a fresh rebind and does not lose its update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // label is read outside the lock. A setter that writes it after the flags were copied also
        // sets its bit again, so the next pass picks up the new value.
        String Title = label;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title is passed through unchanged to the adapter.
            TextBindingAdapter.setText(this.titleView, Title);
        }
    }
}
