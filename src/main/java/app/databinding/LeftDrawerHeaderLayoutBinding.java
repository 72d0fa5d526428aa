/*
 * Binds a drawer header. A verify-prompt flag controls one view's visibility, and a user record
 * controls the login button, the profile buttons and their texts. Each setter stores its value,
 * sets its own dirty bit (0x1 for the flag, 0x2 for the user) and requests a rebind.
 * executeBindings takes and clears the bits, then runs each block only when its bit or the
 * full-rebind bit 0x4 is set. The constructor resolves nine views from ten slots and ends with a
 * full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import com.xlivebet.sport.R;

import app.util.CurrencySymbols;

/**
 * The binding DataBinderMapperImpl makes for layout/left_drawer_header_layout_0, on top of DrawerHeaderBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class LeftDrawerHeaderLayoutBinding extends DrawerHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (showVerifyPrompt, userData), and 0x4L for a full rebind.
    private long mDirtyFlags = -1L;

    public LeftDrawerHeaderLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 and the nine views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LeftDrawerHeaderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[8]
                , (View) bindings[9]
        );
        this.loginButton.setTag(null);
        this.casinoButton.setTag(null);
        this.liveBetButton.setTag(null);
        this.secondaryLiveBetButton.setTag(null);
        this.firstHeaderButton.setTag(null);
        this.secondHeaderButton.setTag(null);
        this.thirdHeaderButton.setTag(null);
        this.fourthHeaderButton.setTag(null);
        this.drawerItemView.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x4 is in both masks used by executeBindings, so the first pass
        // applies the flag and the user state even if no setter was called.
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
        if (462 == variableId) {
            // Unboxing the Object to boolean throws NullPointerException for null and
            // ClassCastException for a non-Boolean value.
            setShowVerifyPrompt((boolean) variable);
        }
        else if (389 == variableId) {
            setUserData((UserData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowVerifyPrompt(boolean showVerifyPrompt) {
        this.showVerifyPrompt = showVerifyPrompt;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(462);
        super.requestRebind();
    }

    @Override
    public void setUserData(UserData userData) {
        this.userData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(389);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 is the flag bit 0x1 plus the full-rebind bit 0x4, so a setUserData call alone
        // (0x2) leaves the prompt visibility unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            drawerItemView.setVisibility(showVerifyPrompt ? View.VISIBLE : View.GONE);
        }
        // Mask 0x6 is the user bit 0x2 plus 0x4, so a setShowVerifyPrompt call alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // A guest gets the login button; a user the profile buttons with the login and the balance, and the
            // copy-id button with the id.
            final boolean user = userData != null;
            // A user record without balance details still counts as signed in; in that case only
            // the balance text becomes null.
            final UserBalanceDetails balance = user ? userData.getUserBalanceDetails() : null;
            loginButton.setVisibility(user ? View.GONE : View.VISIBLE);
            liveBetButton.setVisibility(user ? View.VISIBLE : View.GONE);
            secondaryLiveBetButton.setVisibility(user ? View.VISIBLE : View.GONE);
            firstHeaderButton.setVisibility(user ? View.VISIBLE : View.GONE);
            // When the user changes to null, the texts are not cleared: the buttons keep their
            // last text but are hidden by the visibility lines above.
            if (user) {
                TextViewBindingAdapter.setText(liveBetButton, userData.getUsername());
                // Example: a balance text of "12.50" becomes "12.50", a space, then the symbol
                // returned by CurrencySymbols.
                TextViewBindingAdapter.setText(secondaryLiveBetButton, balance == null ? null
                        : balance.getBalanceText() + " " + CurrencySymbols.getCurrencySymbol());
                // With id 42, the text is the copy-user-id string, then a colon, a space and 42.
                TextViewBindingAdapter.setText(firstHeaderButton,
                        firstHeaderButton.getResources().getString(R.string.button_label_copy_user_id) + ": " + userData.getId());
            }
        }
    }
}
