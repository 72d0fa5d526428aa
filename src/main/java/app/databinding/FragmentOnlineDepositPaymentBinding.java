/*
 * Binds the online deposit payment layout to a DepositPaymentViewModel whose four LiveData values
 * drive the toolbar title, the minimum and maximum rows and the submit button's enabled state.
 * Setting the view model marks bit 0x1. A LiveData change marks 0x2 shifted by its field id
 * through onFieldChange, and invalidateAll marks 0x20. executeBindings takes these bits, re-reads
 * each affected LiveData, writes the views and then runs the three included rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.application.deposit.DepositPaymentViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_online_deposit_payment_0, on top of OnlineDepositPaymentBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentOnlineDepositPaymentBinding extends OnlineDepositPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // mapBindings fills 17 slots: the root at 0 and the constructor arguments at 1 to 16, of
        // which 10 to 12 are the included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declaring the three view_my_bet_details_row includes under the root makes mapBindings
        // store their bindings, not bare views, in slots 10 to 12.
        sIncludes.setIncludes(0, new String[]{"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"},
                new int[]{10, 11, 12},
                new int[]{com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row});
    }

    // One bit per variable in setter order (viewModel), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentOnlineDepositPaymentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentOnlineDepositPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed fields, ids 0 to 3, which is the range live() registers
        // and onFieldChange accepts.
        super(bindingComponent, root, 4
                , (MaterialButton) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (CustomTextInputLayout) bindings[6]
                , (CustomTextInputLayout) bindings[7]
                , (LoadingContainerView) bindings[8]
                , (FrameLayout) bindings[9]
                , (AmountFieldBinding) bindings[10]
                , (AmountFieldBinding) bindings[11]
                , (AmountFieldBinding) bindings[12]
                , (ScrollView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (MaterialToolbar) bindings[16]
        );
        this.submitButton.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.firstFrame.setTag(null);
        this.contentLayout.setTag(null);
        this.amountInput.setTag(null);
        this.accountInput.setTag(null);
        this.loadingContainer.setTag(null);
        this.secondFrame.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.firstSection);
        setContainedBinding(this.secondSection);
        setContainedBinding(this.thirdSection);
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
        // Only this binding's own flags are read under the lock. Any included row with pending
        // work also makes this binding pending.
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, and dirty() counts it for every field, so the next pass
            // re-reads and re-registers all four LiveData values.
            mDirtyFlags = 0x20L;
        }
        firstSection.invalidateAll();
        secondSection.invalidateAll();
        thirdSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 395 is the id that setViewModel announces; any other id returns false.
        if (395 == variableId) {
            setViewModel((DepositPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DepositPaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) of one of the four registered LiveData counts;
        // field 3, for instance, sets 0x2L << 3 = 0x10. Returning true asks for a rebind.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The value of the view model's LiveData, observed as the field localFieldId. */
    private <T> T live(int localFieldId, androidx.lifecycle.LiveData<T> liveData) {
        // Registering under localFieldId routes later changes of this LiveData to onFieldChange,
        // and a null LiveData gives a null value.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    private static boolean dirty(long dirtyFlags, int localFieldId) {
        // True if the view model changed (0x1), a full rebind is pending (0x20) or the field's own
        // bit is set; for field 2 the mask is 0x21 | 0x8 = 0x29.
        return (dirtyFlags & (0x21L | (0x2L << localFieldId))) != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepositPaymentViewModel viewModel = this.viewModel;
        // With no view model, nothing is read or registered and the views keep their values, but
        // the rows still run below.
        if (viewModel != null) {
            if (dirty(dirtyFlags, 0)) {
                this.toolbar.setTitle(live(0, viewModel.getPaymentNameLiveData()));
            }
            if (dirty(dirtyFlags, 1)) {
                DepositItem item = live(1, viewModel.getDepositItemLiveData());
                android.content.res.Resources res = getRoot().getResources();
                // The first row gets no title or value here, and a null item sets the min and max
                // row values to null.
                secondSection.setTitle(res.getString(com.xlivebet.sport.R.string.betting_min_amount));
                secondSection.setValue(item != null ? String.valueOf(item.getMinAmount()) : null);
                thirdSection.setTitle(res.getString(com.xlivebet.sport.R.string.betting_max_amount));
                thirdSection.setValue(item != null ? String.valueOf(item.getMaxAmount()) : null);
            }
            // Both values are read whenever either one changes, so both stay registered and are
            // judged together; code 2 with result null, for instance, leaves the button disabled.
            if (dirty(dirtyFlags, 2) || dirty(dirtyFlags, 3)) {
                // Code 2 is a valid field; both fields must be valid to pay.
                Integer code = live(2, viewModel.getCodeLiveData());
                Integer result = live(3, viewModel.getResultCodeLiveData());
                this.submitButton.setEnabled(code != null && code == 2 && result != null && result == 2);
            }
        }
        // The rows run last, so the titles and values just passed to them are drawn in this same
        // pass.
        executeBindingsOn(firstSection);
        executeBindingsOn(secondSection);
        executeBindingsOn(thirdSection);
    }
}
