/*
 * Binds an online deposit screen. Fourteen plain views and three included bindings are cast from
 * an 18-slot array into ArcaOnlineDepositBinding. One variable, the deposit item, drives the
 * content: setDeposit stores it, sets bit 0x1 and asks for a pass, while 0x2 marks a full rebind.
 * executeBindings writes the payment name to the toolbar, passes min and max amount labels and
 * values to two included bindings, then runs all three children. Invalidation and the pending
 * check are forwarded to every child, so the screen and its includes stay in step.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_arca_online_deposit_0, on top of ArcaOnlineDepositBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class FragmentArcaOnlineDepositBinding extends ArcaOnlineDepositBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Three includes under the root fill slots 9, 10 and 11: one view_my_bet_details_row and
        // two include_titled_frame layouts, each with its own child binding.
        sIncludes.setIncludes(0, new String[]{"view_my_bet_details_row", "include_titled_frame", "include_titled_frame"}, new int[]{9, 10, 11}, new int[]{com.xlivebet.sport.R.layout.view_my_bet_details_row, com.xlivebet.sport.R.layout.include_titled_frame, com.xlivebet.sport.R.layout.include_titled_frame});
    }

    // One bit per variable in setter order (deposit), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;

    public FragmentArcaOnlineDepositBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0, plain views at 1 to 8 and 12 to 17, and the includes at 9
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentArcaOnlineDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (MaterialButton) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[6]
                , (CustomTextInputLayout) bindings[7]
                , (FrameLayout) bindings[8]
                , (AmountFieldBinding) bindings[9]
                , (TitledFrameBinding) bindings[10]
                , (TitledFrameBinding) bindings[11]
                , (ScrollView) bindings[12]
                , (SwitchCompat) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (MaterialToolbar) bindings[17]
        );
        this.frameLayout.setTag(null);
        this.button.setTag(null);
        this.linearLayout.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.contentFrame.setTag(null);
        this.inputLayout.setTag(null);
        this.secondFrame.setTag(null);
        this.scrollView.setTag(null);
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.toolbar.setTag(null);
        // Registering all three children lets the base class drive them along with this binding.
        setContainedBinding(this.sectionBinding);
        setContainedBinding(this.fieldBinding);
        setContainedBinding(this.footerBinding);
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
        // The screen counts as pending while any included binding still has work; the children are
        // checked in the same order they are executed.
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        if (fieldBinding.hasPendingBindings()) {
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
            mDirtyFlags = 0x2L;
        }
        // A full rebind here also resets every child, so their own views are rewritten.
        sectionBinding.invalidateAll();
        fieldBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; a value of any other type fails at the cast.
        if (411 == variableId) {
            setDeposit((DepositItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeposit(DepositItem deposit) {
        this.mDeposit = deposit;
        synchronized (this) {
            // Bit 0x1 alone is enough to refresh the deposit views; only invalidateAll sets the
            // full bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(411);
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
        // Reading the item once into a local means a setDeposit from another thread during the
        // pass cannot swap it between the writes.
        DepositItem deposit = this.mDeposit;
        // The 0x3 mask matches either the deposit bit or the full-rebind bit. A null deposit skips
        // all writes, so the views keep what they last showed.
        if ((dirtyFlags & 0x3L) != 0 && deposit != null) {
            // Resources are taken from the root view, so the labels follow its current
            // configuration.
            android.content.res.Resources res = getRoot().getResources();
            this.toolbar.setTitle(deposit.getPaymentName());
            // String.valueOf turns each amount into text. The values handed to the children here
            // take effect in the child passes run at the end of this method.
            fieldBinding.setTitle(res.getString(com.xlivebet.sport.R.string.betting_min_amount));
            fieldBinding.setSubtitle(String.valueOf(deposit.getMinAmount()));
            footerBinding.setTitle(res.getString(com.xlivebet.sport.R.string.betting_max_amount));
            footerBinding.setSubtitle(String.valueOf(deposit.getMaxAmount()));
        }
        // The children run after the parent's writes, so they see the titles and subtitles just
        // set.
        executeBindingsOn(sectionBinding);
        executeBindingsOn(fieldBinding);
        executeBindingsOn(footerBinding);
    }
}
