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
        sIncludes.setIncludes(0, new String[]{"include_insufficient_funds_header", "include_insufficient_funds"}, new int[]{2, 10}, new int[]{com.xlivebet.sport.R.layout.include_insufficient_funds_header, com.xlivebet.sport.R.layout.include_insufficient_funds});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (viewModel), and 0x2L for a full rebind.
    private long mDirtyFlags = -1L;
    // getAmount builds a new LiveData on each call, so it is taken once per view model.
    private androidx.lifecycle.LiveData<String> amountSource;

    public DialogBottomSheetInsufficientFundsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetInsufficientFundsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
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
        this.firstTab.setTag(null);
        this.tabLayout.setTag(null);
        this.secondTab.setTag(null);
        this.buttonText.setTag(null);
        this.contentFrame.setTag(null);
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
            mDirtyFlags = 0x40L;
        }
        titleHeader.invalidateAll();
        buttonsBinding.invalidateAll();
        requestRebind();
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
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The value of the view model's LiveData, observed as the field localFieldId. */
    private <T> T live(int localFieldId, androidx.lifecycle.LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    private static boolean dirty(long dirtyFlags, int localFieldId) {
        return (dirtyFlags & (0x41L | (0x2L << localFieldId))) != 0;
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
            if ((dirtyFlags & 0x41L) != 0) {
                amountSource = viewModel.getAmount();
                this.messageText.setText(getRoot().getResources().getString(com.xlivebet.sport.R.string.error_insufficient_funds)
                        + ": " + viewModel.getFormattedAmount());
                this.depositCard.setOnClickListener(v -> viewModel.submit());
                buttonsBinding.setViewModel(viewModel);
            }
            if (dirty(dirtyFlags, 0)) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLayout.getEditText(), live(0, amountSource));
            }
            if (dirty(dirtyFlags, 1)) {
                titleHeader.setModel(live(1, viewModel.getAttachedCard()));
            }
            if (dirty(dirtyFlags, 2)) {
                this.depositCard.setEnabled(Boolean.TRUE.equals(live(2, viewModel.getValid())));
            }
            if (dirty(dirtyFlags, 3)) {
                // A transfer takes its amount from the casino or poker balance; a card deposit from the card.
                boolean transfer = Boolean.TRUE.equals(live(3, viewModel.getTransferEnabled()));
                this.buttonText.setText(transfer ? com.xlivebet.sport.R.string.title_sport_to_casino_transfer : com.xlivebet.sport.R.string.label_deposit);
                app.adapters.BindingAdapters.setVisible(buttonsBinding.getRoot(), transfer);
                app.adapters.BindingAdapters.setVisible(titleHeader.getRoot(), !transfer);
            }
            if (dirty(dirtyFlags, 4)) {
                app.adapters.BindingAdapters.setVisible(this.tabLayout, Boolean.TRUE.equals(live(4, viewModel.getTransferAndCard())));
            }
        }
        executeBindingsOn(titleHeader);
        executeBindingsOn(buttonsBinding);
    }
}
