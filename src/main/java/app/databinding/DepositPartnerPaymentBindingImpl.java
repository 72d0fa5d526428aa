/*
 * Binds a partner payment deposit screen to one DepositItem. Setting the item sets a bit and
 * requests a rebind. executeBindings then writes the item's name, HTML description and minimum and
 * maximum amounts into the toolbar, a text view and two included detail rows, and runs the three
 * included bindings. The child bindings take part in pending checks and full invalidation, so a
 * rebind of this screen also covers the included balance header and rows.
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
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_deposit_partner_payment_0, on top of DepositPartnerPaymentBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class DepositPartnerPaymentBindingImpl extends DepositPartnerPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Sixteen slots, as given to mapBindings. The three includes all sit under the root and
        // fill slots 1, 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"include_included_balance", "view_my_bet_details_row", "view_my_bet_details_row"},
                new int[]{1, 9, 10},
                new int[]{com.xlivebet.sport.R.layout.include_included_balance, com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.view_my_bet_details_row});
    }

    // One bit per variable in setter order (depositItem), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public DepositPartnerPaymentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DepositPartnerPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so only setDepositItem or
        // invalidateAll causes a rebind.
        super(bindingComponent, root, 0
                , (IncludedBalanceBinding) bindings[1]
                , (MaterialButton) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LoadingContainerView) bindings[7]
                , (FrameLayout) bindings[8]
                , (AmountFieldBinding) bindings[9]
                , (AmountFieldBinding) bindings[10]
                , (ScrollView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (MaterialToolbar) bindings[15]
        );
        this.payButton.setTag(null);
        this.logoImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.contentFrame.setTag(null);
        this.actionContainer.setTag(null);
        this.loadingContainer.setTag(null);
        this.frameContainer.setTag(null);
        this.scrollContainer.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        this.toolbar.setTag(null);
        // Registers the three included bindings as children so they follow this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.paymentHeader);
        setContainedBinding(this.topSection);
        setContainedBinding(this.bottomSection);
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
        // Any child with pending work makes the whole screen pending.
        if (paymentHeader.hasPendingBindings()) {
            return true;
        }
        if (topSection.hasPendingBindings()) {
            return true;
        }
        if (bottomSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L passes the 0x3L test in executeBindings, so a full rebind rewrites the item's
            // values whenever an item is set.
            mDirtyFlags = 0x2L;
        }
        paymentHeader.invalidateAll();
        topSection.invalidateAll();
        bottomSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the depositItem id is accepted; other ids return false.
        if (417 == variableId) {
            setDepositItem((DepositItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDepositItem(DepositItem depositItem) {
        this.mDepositItem = depositItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(417);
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
        DepositItem item = this.mDepositItem;
        // When no item is set, this block is skipped and the views keep whatever they showed
        // before.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // Strings come from the root view's resources.
            android.content.res.Resources res = getRoot().getResources();
            this.toolbar.setTitle(item.getPaymentName());
            // A null description clears the text. Otherwise the text is parsed as HTML in legacy
            // mode, which separates block elements with blank lines.
            this.descriptionText.setText(item.getDescKey() != null
                    ? androidx.core.text.HtmlCompat.fromHtml(item.getDescKey(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY) : null);
            topSection.setTitle(res.getString(com.xlivebet.sport.R.string.betting_min_amount));
            // The amounts become text through String.valueOf, with no formatting added.
            topSection.setValue(String.valueOf(item.getMinAmount()));
            bottomSection.setTitle(res.getString(com.xlivebet.sport.R.string.betting_max_amount));
            bottomSection.setValue(String.valueOf(item.getMaxAmount()));
        }
        // The children run on every pass, after the setters above have marked them dirty, so the
        // new titles and values show at once. paymentHeader receives no variables from this
        // binding.
        executeBindingsOn(paymentHeader);
        executeBindingsOn(topSection);
        executeBindingsOn(bottomSection);
    }
}
