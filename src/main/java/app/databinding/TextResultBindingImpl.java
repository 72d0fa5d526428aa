/*
 * Shows one nullable string in a TextView that is itself the root of the layout, passing the
 * string through TextBindingAdapter.setText. setVariable forwards only id 349 to setText. setText
 * stores the value, marks it dirty, notifies listeners and requests a rebind. executeBindings
 * swaps out the flags under the lock and calls the adapter once for any pending change, so several
 * setText calls before a frame end in a single write of the last text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.adapters.TextBindingAdapter;

/**
 * Binds one TextView to a nullable text variable; dirty bit 0x1 marks a new text, bit 0x2 marks a
 * full invalidation.
 */
public class TextResultBindingImpl extends SingleTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 (all bits set) so hasPendingBindings reports true before the first
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public TextResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the root is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so the layout's top element must be a TextView or this cast
        // fails.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        // Because the root is this TextView, clearing its tag and the setRootTag call below both
        // act on the same view.
        this.textView.setTag(null);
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
            // Sets only the invalidate-all bit; any text change still queued in bit 0x1 is
            // dropped, which is harmless because 0x3 covers both.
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
        // Variable id 349 is the only one accepted; any other id returns false and leaves the
        // binding untouched.
        if (349 == variableId) {
            // A non-String value throws ClassCastException; null passes through and is bound as
            // null text.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 349, the same id setVariable matches.
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field after the lock is released; a setText racing with this pass sets 0x1
        // again and is written on the next pass.
        java.lang.String textText = this.text;
        // Mask 0x3 runs the adapter after either a text change or a full invalidation, so null
        // text also reaches the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // The app's TextBindingAdapter decides how the text, including null, appears in the
            // view.
            TextBindingAdapter.setText(this.textView, textText);
        }
    }

}
