/*
 * Binds the bet slip layout. Nineteen variables arrive through setters or setVariable, and each
 * setter stores its value and raises one bit in mDirtyFlags. executeBindings later reads and
 * clears those bits and pushes only the changed text, visibility and enabled state into the views.
 * Nine included layouts are owned by this binding, so invalidation, the lifecycle owner, pending
 * checks and execution are all forwarded to them after this binding's own work. The place bet
 * button also follows the view model's submitAllowed LiveData, whose changes come in through
 * onFieldChange and raise a separate bit, while isRedact and betType decide which parts of the
 * layout are shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.obnetro.JalveDorState;
import app.util.NumberFormatter;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_jalvedor_child_0, on top of JalveDorBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k).
 */
public class FragmentJalvedorChildBinding extends JalveDorBinding {

    /**
     * Tells mapBindings which slots hold included layouts, so it inflates them as child bindings
     * instead of plain views. The slot numbers here must match the casts in the private
     * constructor; for example, slot 3 is layout_jalvedor_amount and is cast to
     * JalveDorAmountBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 22 is the slot count, one past the highest slot used (21). It must equal the size the
        // public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The includes sit in the scrolling column (bindings[21]) under the root NestedScrollView.
        sIncludes.setIncludes(21, new String[]{"view_button_favorite_bet", "layout_quick_amounts", "layout_jalvedor_amount", "view_button_favorite_bet", "layout_jalvedor_options", "layout_jalvedor_variants", "layout_jalvedor_header", "layout_jalvedor_actions", "layout_jalvedor_summary"}, new int[]{1, 2, 3, 4, 7, 8, 9, 11, 12}, new int[]{com.xlivebet.sport.R.layout.view_button_favorite_bet, com.xlivebet.sport.R.layout.layout_quick_amounts, com.xlivebet.sport.R.layout.layout_jalvedor_amount, com.xlivebet.sport.R.layout.view_button_favorite_bet, com.xlivebet.sport.R.layout.layout_jalvedor_options, com.xlivebet.sport.R.layout.layout_jalvedor_variants, com.xlivebet.sport.R.layout.layout_jalvedor_header, com.xlivebet.sport.R.layout.layout_jalvedor_actions, com.xlivebet.sport.R.layout.layout_jalvedor_summary});
    }
    /**
     * No views are looked up by id; every bound view is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (stakeCount, singleVisible, currencyText, jalveDorState, possibleWinningLabel, betEnabled, jalveDorFocus, amountDisplayText, amountValue, betType, viewModel, possibleWinText, flag, countText, betAmount, isRedact, showBonus, showSystem, redactCount), and 0x80000L for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 22-slot array and hands it to the private constructor, which
     * casts each slot to the type the base expects.
     */
    public FragmentJalvedorChildBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentJalvedorChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (ButtonTextBinding) bindings[1]
                , (EventListBinding) bindings[2]
                , (JalveDorAmountBinding) bindings[3]
                , (ButtonTextBinding) bindings[4]
                , (RecyclerView) bindings[5]
                , (MaterialButton) bindings[6]
                , (JalveDorOptionsBinding) bindings[7]
                , (JalveDorVariantsBinding) bindings[8]
                , (JalveDorHeaderBinding) bindings[9]
                , (MaterialButton) bindings[10]
                , (JalveDorActionsBinding) bindings[11]
                , (JalveDorSummaryBinding) bindings[12]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[20]
        );
        // Registering each include as contained routes its rebind requests through this binding,
        // so one pass updates the parent and its children together.
        setContainedBinding(this.maxButton);
        setContainedBinding(this.quickAmounts);
        setContainedBinding(this.amountLayout);
        setContainedBinding(this.minButton);
        // The binding tags were only needed for the lookup in mapBindings, so they are cleared
        // once the views are held in fields.
        this.betRecycler.setTag(null);
        this.placeBetButton.setTag(null);
        setContainedBinding(this.optionsLayout);
        setContainedBinding(this.variantsView);
        setContainedBinding(this.headerLayout);
        this.saveButton.setTag(null);
        setContainedBinding(this.actionsLayout);
        setContainedBinding(this.summaryLayout);
        this.stakesRecyclerView.setTag(null);
        this.currencyTextText.setTag(null);
        this.possibleWinningLabelText.setTag(null);
        this.amountDisplayTextText.setTag(null);
        this.amountValueText.setTag(null);
        this.possibleWinTextText.setTag(null);
        this.countTextText.setTag(null);
        this.loadingView.setTag(null);
        ((View) bindings[21]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Starts with a full rebind pending, so every view gets its first values before any setter
        // has been called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (maxButton.hasPendingBindings()) {
            return true;
        }
        if (quickAmounts.hasPendingBindings()) {
            return true;
        }
        if (amountLayout.hasPendingBindings()) {
            return true;
        }
        if (minButton.hasPendingBindings()) {
            return true;
        }
        if (optionsLayout.hasPendingBindings()) {
            return true;
        }
        if (variantsView.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (actionsLayout.hasPendingBindings()) {
            return true;
        }
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The full rebind bit alone makes every step in executeBindings
        // fire, because each mask there includes 0x80000. Each include is invalidated too, and a
        // single requestRebind schedules the pass.
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        maxButton.invalidateAll();
        quickAmounts.invalidateAll();
        amountLayout.invalidateAll();
        minButton.invalidateAll();
        optionsLayout.invalidateAll();
        variantsView.invalidateAll();
        headerLayout.invalidateAll();
        actionsLayout.invalidateAll();
        summaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call is needed because this binding's submitAllowed LiveData is only observed
        // once an owner is set. Passing the same owner to every include keeps their LiveData on
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        maxButton.setLifecycleOwner(lifecycleOwner);
        quickAmounts.setLifecycleOwner(lifecycleOwner);
        amountLayout.setLifecycleOwner(lifecycleOwner);
        minButton.setLifecycleOwner(lifecycleOwner);
        optionsLayout.setLifecycleOwner(lifecycleOwner);
        variantsView.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        actionsLayout.setLifecycleOwner(lifecycleOwner);
        summaryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (507 == variableId) {
            setStakeCount((int) variable);
        }
        else if (508 == variableId) {
            setSingleVisible((boolean) variable);
        }
        else if (509 == variableId) {
            setCurrencyText((String) variable);
        }
        else if (510 == variableId) {
            setJalveDorState((JalveDorState) variable);
        }
        else if (511 == variableId) {
            setPossibleWinningLabel((String) variable);
        }
        else if (259 == variableId) {
            setBetEnabled((boolean) variable);
        }
        else if (512 == variableId) {
            setJalveDorFocus((boolean) variable);
        }
        else if (513 == variableId) {
            setAmountDisplayText((String) variable);
        }
        else if (514 == variableId) {
            setAmountValue((String) variable);
        }
        else if (515 == variableId) {
            setBetType((int) variable);
        }
        else if (395 == variableId) {
            setViewModel((JalveDorViewModel) variable);
        }
        else if (516 == variableId) {
            setPossibleWinText((String) variable);
        }
        else if (517 == variableId) {
            setFlag((boolean) variable);
        }
        else if (518 == variableId) {
            setCountText((String) variable);
        }
        else if (519 == variableId) {
            setBetAmount((JalveDorState) variable);
        }
        else if (520 == variableId) {
            setIsRedact((boolean) variable);
        }
        else if (521 == variableId) {
            setShowBonus((boolean) variable);
        }
        else if (522 == variableId) {
            setShowSystem((boolean) variable);
        }
        else if (523 == variableId) {
            setRedactCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter below follows the same order. It stores the value, ORs its bit under the lock
     * so executeBindings' read-and-clear cannot lose it, and notifies under the same id
     * setVariable uses. It then requests a rebind, so several setters called in one frame coalesce
     * into one pass.
     */
    @Override
    public void setStakeCount(int stakeCount) {
        this.stakeCount = stakeCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(507);
        super.requestRebind();
    }

    @Override
    public void setSingleVisible(boolean singleVisible) {
        this.singleVisible = singleVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(508);
        super.requestRebind();
    }

    @Override
    public void setCurrencyText(String currencyText) {
        this.currencyText = currencyText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(509);
        super.requestRebind();
    }

    @Override
    public void setJalveDorState(JalveDorState jalveDorState) {
        this.jalveDorState = jalveDorState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(510);
        super.requestRebind();
    }

    @Override
    public void setPossibleWinningLabel(String possibleWinningLabel) {
        this.possibleWinningLabel = possibleWinningLabel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(511);
        super.requestRebind();
    }

    @Override
    public void setBetEnabled(boolean betEnabled) {
        this.betEnabled = betEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    public void setJalveDorFocus(boolean jalveDorFocus) {
        this.jalveDorFocus = jalveDorFocus;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(512);
        super.requestRebind();
    }

    @Override
    public void setAmountDisplayText(String amountDisplayText) {
        this.amountDisplayText = amountDisplayText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(513);
        super.requestRebind();
    }

    @Override
    public void setAmountValue(String amountValue) {
        this.amountValue = amountValue;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(514);
        super.requestRebind();
    }

    @Override
    public void setBetType(int betType) {
        this.betType = betType;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(515);
        super.requestRebind();
    }

    @Override
    public void setViewModel(JalveDorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    public void setPossibleWinText(String possibleWinText) {
        this.possibleWinText = possibleWinText;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(516);
        super.requestRebind();
    }

    @Override
    public void setFlag(boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(517);
        super.requestRebind();
    }

    @Override
    public void setCountText(String countText) {
        this.countText = countText;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    @Override
    public void setBetAmount(JalveDorState betAmount) {
        this.betAmount = betAmount;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }

    @Override
    public void setIsRedact(boolean isRedact) {
        this.isRedact = isRedact;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(520);
        super.requestRebind();
    }

    @Override
    public void setShowBonus(boolean showBonus) {
        this.showBonus = showBonus;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(521);
        super.requestRebind();
    }

    @Override
    public void setShowSystem(boolean showSystem) {
        this.showSystem = showSystem;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(522);
        super.requestRebind();
    }

    @Override
    public void setRedactCount(int redactCount) {
        this.redactCount = redactCount;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(523);
        super.requestRebind();
    }

    /**
     * Returning true tells the base that a rebind is needed; any other slot or field id returns
     * false and changes nothing. The 0x100000 bit is read only by the place bet step.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's submitAllowed; field id 0 (BR._all) is a LiveData value change.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each text mask is one variable's bit plus 0x80000, so a text is rewritten only when its
        // value was set or on a full rebind. For example, after only setCurrencyText, dirtyFlags
        // is 0x4, which matches this mask and no other mask in the method.
        if ((dirtyFlags & 0x80004L) != 0) {
            TextViewBindingAdapter.setText(this.currencyTextText, this.currencyText);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            TextViewBindingAdapter.setText(this.possibleWinningLabelText, this.possibleWinningLabel);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            TextViewBindingAdapter.setText(this.amountDisplayTextText, this.amountDisplayText);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            TextViewBindingAdapter.setText(this.amountValueText, this.amountValue);
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            TextViewBindingAdapter.setText(this.possibleWinTextText, this.possibleWinText);
        }
        if ((dirtyFlags & 0x82000L) != 0) {
            TextViewBindingAdapter.setText(this.countTextText, this.countText);
        }
        // 0x180400 joins the full rebind bit, the viewModel bit 0x400 and the LiveData bit
        // 0x100000. The button therefore follows both a newly set view model and each new
        // submitAllowed value.
        if ((dirtyFlags & 0x180400L) != 0) {
            // Place bet is enabled while the slip may be submitted (an amount, valid stakes; a guest always).
            androidx.lifecycle.LiveData<Boolean> submitAllowed = this.viewModel != null ? this.viewModel.getSubmitAllowed() : null;
            // Registering at local slot 0 ties the LiveData to the slot check in onFieldChange.
            // Passing null when there is no view model drops the previous observer.
            updateLiveDataRegistration(0, submitAllowed);
            // With no view model the button stays enabled. With a LiveData whose value is still
            // null or false it is disabled, because Boolean.TRUE.equals(null) is false.
            this.placeBetButton.setEnabled(submitAllowed == null || Boolean.TRUE.equals(submitAllowed.getValue()));
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            // The cheque redact screen shares this layout: its list, save, edit/close and summary show there only.
            int slip = this.isRedact ? View.GONE : View.VISIBLE;
            // Example: isRedact true gives slip GONE and redact VISIBLE, which hides the bet list
            // and the place bet button and shows the stakes list, save button, actions and
            // summary. False reverses all six.
            int redact = this.isRedact ? View.VISIBLE : View.GONE;
            this.betRecycler.setVisibility(slip);
            this.placeBetButton.setVisibility(slip);
            this.stakesRecyclerView.setVisibility(redact);
            this.saveButton.setVisibility(redact);
            this.actionsLayout.getRoot().setVisibility(redact);
            this.summaryLayout.getRoot().setVisibility(redact);
        }
        // A null betAmount skips the write and leaves whatever text the amount field already
        // holds. The field is reached through the included amountLayout binding.
        if ((dirtyFlags & 0x84000L) != 0 && this.betAmount != null) {
            // The cheque redact screen's bet: its stake shows in the amount field.
            this.amountLayout.amountField.setText(NumberFormatter.formatTruncatedByPrecision(this.betAmount.getStakeAmount()));
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            // The bonus/system choice is for combinations, the variants for system bets.
            this.optionsLayout.getRoot().setVisibility(this.betType != 0 ? View.VISIBLE : View.GONE);
            this.variantsView.getRoot().setVisibility(this.betType == 2 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // The label depends on no variable, so it is set only on a full rebind, read through
            // the root's context.
            this.maxButton.setText(getRoot().getContext().getString(com.xlivebet.sport.R.string.button_label_clear));
        }
        // Each include then runs its own pending bindings in this same pass, so a change requested
        // by a child is applied together with the parent's.
        executeBindingsOn(maxButton);
        executeBindingsOn(quickAmounts);
        executeBindingsOn(amountLayout);
        executeBindingsOn(minButton);
        executeBindingsOn(optionsLayout);
        executeBindingsOn(variantsView);
        executeBindingsOn(headerLayout);
        executeBindingsOn(actionsLayout);
        executeBindingsOn(summaryLayout);
    }
}
