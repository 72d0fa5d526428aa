/*
 * Binds the transfer-to-friend sender form: a continue button, a frame, form and details layouts,
 * a scroll view, a switch, four text input layouts and a title text. It also holds four included
 * bindings, three of one row layout as amountInput, currencyInput and messageInput, and one of a
 * title layout as footerBinding. No variables are declared, so this binding only tracks one dirty
 * bit of its own. Pending checks, invalidation and each rebind pass cascade to the four includes
 * in a fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_transfer_to_friend_from_0, on top of TransferToFriendFromBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentTransferToFriendFromBindingImpl extends TransferToFriendFromBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // 16 matches mapBindings' slot count. All four includes sit directly under the root (index
        // 0), and their bindings fill slots 4, 5, 6 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_title_text"},
                new int[]{4, 5, 6, 15},
                new int[]{com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_title_text});
    }

    // 0x1L: a full rebind is pending.
    private long mDirtyFlags = -1L;

    public FragmentTransferToFriendFromBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 4-6 and 15 hold included bindings, and the rest hold tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentTransferToFriendFromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4-6 become amountInput, currencyInput and messageInput, and slot 15 becomes
        // footerBinding.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (AmountFieldBinding) bindings[4]
                , (AmountFieldBinding) bindings[5]
                , (AmountFieldBinding) bindings[6]
                , (ScrollView) bindings[7]
                , (SwitchCompat) bindings[8]
                , (LinearLayout) bindings[9]
                , (CustomTextInputLayout) bindings[10]
                , (CustomTextInputLayout) bindings[11]
                , (CustomTextInputLayout) bindings[12]
                , (CustomTextInputLayout) bindings[13]
                , (TextView) bindings[14]
                , (ActionRowView) bindings[15]
        );
        // Clears the lookup tags on the eleven plain views; the includes are not in this list.
        this.continueButton.setTag(null);
        this.frameContainer.setTag(null);
        this.formLayout.setTag(null);
        this.scrollView.setTag(null);
        this.friendSwitch.setTag(null);
        this.detailsLayout.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.notesInput.setTag(null);
        this.titleText.setTag(null);
        // Attaches each include as a child, so its passes run from this binding's executeBindings.
        setContainedBinding(this.amountInput);
        setContainedBinding(this.currencyInput);
        setContainedBinding(this.messageInput);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // Runs after the includes are attached, so invalidateAll can also reach them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each include. The first one with work makes the answer
        // true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amountInput.hasPendingBindings()) {
            return true;
        }
        if (currencyInput.hasPendingBindings()) {
            return true;
        }
        if (messageInput.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Every include is invalidated along with the parent, so a full invalidation redraws the
        // whole form.
        amountInput.invalidateAll();
        currencyInput.invalidateAll();
        messageInput.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The parent's flags are cleared under the lock, although its own views have nothing to
        // bind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four includes run on every pass, in the same order they were attached.
        executeBindingsOn(amountInput);
        executeBindingsOn(currencyInput);
        executeBindingsOn(messageInput);
        executeBindingsOn(footerBinding);
    }
}
