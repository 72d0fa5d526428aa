/*
 * Binds the insufficient funds bottom sheet for an InsufficientFundsViewModel. It shows a message
 * naming the missing amount and currency, a submit button, tabs and an amount field with a range
 * error. It also has two included bindings: a header showing the attached card and a block that
 * receives the view model. Six LiveData are registered as local fields 0 to 5 during
 * executeBindings, and a value change returns through onFieldChange as bit 0x2 << k, so only the
 * views that depend on it are updated. The included bindings run last and share this binding's
 * lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.totogaming.application.insufficentfunds.InsufficientFundsViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * The binding DataBinderMapperImpl makes for layout/dialog_bottom_sheet_insufficient_funds_0, on top of InsufficientFundsSheetBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class DialogBottomSheetInsufficientFundsBinding extends InsufficientFundsSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The header sits at slot 2 and the funds block at slot 10, both directly under the root.
        // The 12 slots hold the root and eleven views.
        sIncludes.setIncludes(0, new String[]{"include_insufficient_funds_header", "include_insufficient_funds"}, new int[]{2, 10}, new int[]{com.xlivebet.sport.R.layout.include_insufficient_funds_header, com.xlivebet.sport.R.layout.include_insufficient_funds});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1L the viewModel, 0x2L << k the view model's LiveData observed as field k (0..5), 0x100L a full rebind.
    private long mDirtyFlags = -1L;
    // The amount as the view model hands it out once (getAmount makes a new LiveData on each call).
    private androidx.lifecycle.LiveData<String> amount;

    public DialogBottomSheetInsufficientFundsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetInsufficientFundsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed LiveData, in this order: transfer enabled, attached
        // card, validity, both ways offered, amount, and the min/max error.
        super(bindingComponent, root, 6
                , (AppCompatImageView) bindings[1]
                , (InsufficientFundsHeaderBinding) bindings[2]
                , (CustomTextInputLayout) bindings[3]
                , (MaterialCardView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (TabItem) bindings[6]
                , (TabLayout) bindings[7]
                , (TabItem) bindings[8]
                , (MaterialTextView) bindings[9]
                , (InsufficientFundsBinding) bindings[10]
                , (FrameLayout) bindings[11]
        );
        this.closeIcon.setTag(null);
        this.amountLayout.setTag(null);
        this.depositCard.setTag(null);
        this.messageText.setTag(null);
        // The TabItems become the TabLayout's tabs and have no views: firstTab and secondTab stay null.
        this.tabLayout.setTag(null);
        this.buttonText.setTag(null);
        this.contentFrame.setTag(null);
        // Contained bindings forward their rebind requests here, so they run inside this binding's
        // pass.
        setContainedBinding(this.titleHeader);
        setContainedBinding(this.buttonsBinding);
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
        if (titleHeader.hasPendingBindings()) {
            return true;
        }
        if (buttonsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 sits above the field bits 0x2 to 0x40, and dirty() includes it in every mask.
            mDirtyFlags = 0x100L;
        }
        titleHeader.invalidateAll();
        buttonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings observe LiveData too, and need the same owner to receive updates.
        super.setLifecycleOwner(lifecycleOwner);
        titleHeader.setLifecycleOwner(lifecycleOwner);
        buttonsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (395 == variableId) {
            setViewModel((InsufficientFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InsufficientFundsViewModel viewModel) {
        this.viewModel = viewModel;
        // Taken once per view model, so the same LiveData stays registered as field 4; a null view
        // model clears it.
        this.amount = viewModel != null ? viewModel.getAmount() : null;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: validity is field 2, so its change sets 0x2 << 2 = 0x8.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The value of the view model's LiveData, observed as the field localFieldId. */
    private <T> T live(int localFieldId, androidx.lifecycle.LiveData<T> liveData) {
        // Registering a LiveData replaces the one observed as that field before; a null LiveData
        // yields null.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    private static boolean dirty(long dirtyFlags, int localFieldId) {
        // 0x101 stands for a new view model or a full rebind. For example, field 3 gives the mask
        // 0x101 | 0x10 = 0x111.
        return (dirtyFlags & (0x101L | (0x2L << localFieldId))) != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsufficientFundsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Read on every pass, whatever is dirty, because the field 0 branch uses it and the
            // registration must be kept. A missing value counts as false.
            boolean transfer = Boolean.TRUE.equals(live(0, viewModel.getTransferEnabled()));
            // These inputs are not LiveData, so they are set only for a new view model or a full
            // rebind. The click lambda captures this view model and is replaced when another is
            // set.
            if ((dirtyFlags & 0x101L) != 0) {
                android.content.Context context = getRoot().getContext();
                this.messageText.setText(context.getString(com.xlivebet.sport.R.string.betting_top_up_missing,
                        viewModel.getFormattedAmount(), app.betting.SessionState.getCurrencyCode()));
                this.buttonText.setOnClickListener(v -> viewModel.submit());
                this.buttonsBinding.setViewModel(viewModel);
            }
            if (dirty(dirtyFlags, 0)) {
                // The card to pay from, or (transfer) the balance to take it from; the button names the way.
                this.titleHeader.getRoot().setVisibility(transfer ? View.GONE : View.VISIBLE);
                this.buttonText.setText(transfer ? com.xlivebet.sport.R.string.betting_top_up_transfer
                        : com.xlivebet.sport.R.string.label_deposit);
            }
            if (dirty(dirtyFlags, 1)) {
                this.titleHeader.setModel(live(1, viewModel.getAttachedCard()));
            }
            if (dirty(dirtyFlags, 2)) {
                // A missing value counts as invalid: the button is disabled and dimmed to 0.4
                // alpha.
                boolean valid = Boolean.TRUE.equals(live(2, viewModel.getValid()));
                this.buttonText.setEnabled(valid);
                this.buttonText.setAlpha(valid ? 1f : .4f);
            }
            if (dirty(dirtyFlags, 3)) {
                // Tabs only when both ways are offered.
                this.tabLayout.setVisibility(Boolean.TRUE.equals(live(3, viewModel.getTransferAndCard())) ? View.VISIBLE : View.GONE);
            }
            if (dirty(dirtyFlags, 4)) {
                String text = live(4, this.amount);
                android.widget.EditText input = this.amountLayout.getEditText();
                // The field is written only when its text differs, so a value the user just typed
                // and the view model echoed back is not written again, which would reset the
                // cursor. A null amount or a missing EditText leaves the field as it is.
                if (input != null && text != null && !text.equals(input.getText().toString())) {
                    input.setText(text);
                }
            }
            if (dirty(dirtyFlags, 5)) {
                // The limits the amount is out of, as the amount's error (none when it is in range).
                android.util.Pair<Integer, Integer> range = live(5, viewModel.getErrorMinMax());
                // Example: a range of (10, 500) sets text_valid_amount formatted with 10 and 500,
                // and a null range clears the error.
                this.amountLayout.setError(range == null ? null : getRoot().getContext()
                        .getString(com.xlivebet.sport.R.string.text_valid_amount, range.first, range.second));
            }
        }
        // The included bindings run after this pass has given them the card model and the view
        // model.
        executeBindingsOn(titleHeader);
        executeBindingsOn(buttonsBinding);
    }
}
