/*
 * Binds a layout whose root ConstraintLayout holds one chat view; both views are found in a single
 * walk of the view tree, and the chat view goes to the base class. No variables or observable
 * fields are bound. The dirty flag therefore only records whether the first pass has run: the
 * constructor marks the binding dirty, requestRebind schedules executeBindings, and that pass just
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sofit.onlinechatsdk.ChatView;
import com.xlivebet.sport.R;

public class ChatViewBinding extends ChatBaseBinding  {

    /**
     * No included layouts; viewIds puts the chat view's ID at slot 1, and slot 0 holds the root.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.chatview, 1);
    }

    public ChatViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 is the highest slot, 1, plus one; mapBindings fills each slot with the
        // view found for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private ChatViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ChatView) bindings[1]
        );
        // -1L sets every bit, so the binding reads as dirty until invalidateAll narrows this to
        // the single flag.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so
        // DataBindingUtil can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is only one flag bit because nothing is bound; 0x1 just means a pass is
            // pending.
            mDirtyFlags = 0x1;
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
        // Nothing is stored; the result is the same for every id and value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, the pass only clears the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
