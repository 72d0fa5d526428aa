/*
 * Binds one BonusDataResponseItem to a bonus card: the title, the formatted amount and the status
 * text, plus six included detail rows whose titles come from string resources. setItem stores the
 * bonus, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the object lock, reads the bonus, maps its type and status through BonusMappings to string
 * resources, and writes the results to the views and rows. The constructor registers the six row
 * bindings as observed fields, so a change that a row reports sets that row's bit through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.bonus.BonusMappings;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem;
import app.util.NumberFormatter;

/**
 * The views, the six row bindings and mBonus used below are not declared in this class. They are
 * inherited from ViewDataBindingBase, whose constructor receives them in the super call.
 */
public class BonusDetailsBinding extends ViewDataBindingBase  {

    /**
     * There are fifteen binding slots, indices 0 to 14, the same count passed to mapBindings. The
     * six row includes fill slots 5 to 10.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // the six detail rows are included layouts placed inside the view with index 1
        includes.setIncludes(1, new String[] {"view_new_bonus_details_row", "view_new_bonus_details_row",
                "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row",
                "view_new_bonus_details_row"},
                new int[] {5, 6, 7, 8, 9, 10},
                new int[] {com.xlivebet.sport.R.layout.view_new_bonus_details_row,
                com.xlivebet.sport.R.layout.view_new_bonus_details_row,
                com.xlivebet.sport.R.layout.view_new_bonus_details_row,
                com.xlivebet.sport.R.layout.view_new_bonus_details_row,
                com.xlivebet.sport.R.layout.view_new_bonus_details_row,
                com.xlivebet.sport.R.layout.view_new_bonus_details_row});
        // Maps four view ids to slots 11 to 14, which the constructor casts to the countdown view,
        // the two buttons and the see-more layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.xlivebet.sport.R.id.count_down, 11);
        viewsWithIds.put(com.xlivebet.sport.R.id.button_activate, 12);
        viewsWithIds.put(com.xlivebet.sport.R.id.button_cancel, 13);
        viewsWithIds.put(com.xlivebet.sport.R.id.see_more, 14);
    }

    /**
     * -1L sets every bit. The constructor's invalidateAll then replaces it with 0x80, so the first
     * pass writes both the text and the row titles.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootRow;

    public BonusDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 15-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    /**
     * Handles local field 3, turnoverInfo, bit 0x8. Only fieldId 0, the library's id for a change
     * to the whole object, sets the bit and returns true, so the base class schedules a rebind.
     * Any other field id returns false and leaves the flags alone. The other five handlers work
     * the same way, each with its own bit.
     */
    private boolean onChangeSixthRow(BonusDetailRowBinding SixthRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, periodRow, bit 0x4.
     */
    private boolean onChangePeriodRow(BonusDetailRowBinding PeriodRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, redeemInfo, bit 0x2; that row is titled with the max win amount
     * string.
     */
    private boolean onChangeMaxWinRow(BonusDetailRowBinding MaxWinRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 5, winInfo, bit 0x20.
     */
    private boolean onChangeWinAmountRow(BonusDetailRowBinding WinAmountRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 0, activationInfo, bit 0x1; that row is titled with the bonus end date
     * string.
     */
    private boolean onChangeEndDateRow(BonusDetailRowBinding EndDateRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 4, statusInfo, bit 0x10.
     */
    private boolean onChangeTypeRow(BonusDetailRowBinding TypeRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each row in turn. The first
        // pending row makes the whole card pending, even when dirtyFlags is 0.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusInfo.hasPendingBindings()) {
            return true;
        }
        if (activationInfo.hasPendingBindings()) {
            return true;
        }
        if (winInfo.hasPendingBindings()) {
            return true;
        }
        if (periodRow.hasPendingBindings()) {
            return true;
        }
        if (redeemInfo.hasPendingBindings()) {
            return true;
        }
        if (turnoverInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so it drops any other pending bits. That is
            // harmless, because 0x80 alone passes both the 0xc0 and the 0x80 tests in
            // executeBindings.
            dirtyFlags = 0x80L;
        }
        statusInfo.invalidateAll();
        activationInfo.invalidateAll();
        winInfo.invalidateAll();
        periodRow.invalidateAll();
        redeemInfo.invalidateAll();
        turnoverInfo.invalidateAll();
        // Runs after the rows are invalidated, so the scheduled pass rebinds them through
        // executeBindingsOn.
        requestRebind();
    }

    /**
     * localFieldId follows the order of the setContainedBinding calls, from 0 for activationInfo to 5
     * for winInfo. This order must match the flag handlers.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId outside 0 to 5 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEndDateRow((BonusDetailRowBinding) object, fieldId);
            case 1 :
                return onChangeMaxWinRow((BonusDetailRowBinding) object, fieldId);
            case 2 :
                return onChangePeriodRow((BonusDetailRowBinding) object, fieldId);
            case 3 :
                return onChangeSixthRow((BonusDetailRowBinding) object, fieldId);
            case 4 :
                return onChangeTypeRow((BonusDetailRowBinding) object, fieldId);
            case 5 :
                return onChangeWinAmountRow((BonusDetailRowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (37 == variableId) {
            setItem((BonusDataResponseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bonus is not registered as an observable here. Changes inside an existing bonus show up only
     * after setItem is called again.
     */
    @Override
    public void setItem(@Nullable BonusDataResponseItem Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            // The OR keeps other pending bits. For example, a pending 0x80 still resets the titles
            // in the same pass.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        // Only schedules the pass; executeBindings runs later, not inside this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock, so bits set while this pass runs are kept
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The local copy gives one bonus for the whole pass, even if setItem replaces mBonus
        // meanwhile.
        com.selvetia.totogaming.model.rest.data.response.bonus.BonusDataResponseItem bonus = mBonus;
        java.lang.String bonusTypeString = null;
        java.lang.String bonusStatusString = null;
        double bonusAmount = 0.0;
        java.lang.String bonusTitle = null;
        java.lang.String bonusAmountString = null;
        int bonusType = 0;
        int bonusStatus = 0;
        int bonusTypeLabel = 0;
        int bonusStatusLabel = 0;

        // 0xc0 is the bonus bit 0x40 or full invalidation 0x80; either one recomputes all the card
        // text.
        if ((dirtyFlags & 0xc0L) != 0) {



                // A null bonus leaves the defaults: null title, amount 0.0, type 0 and status 0.
                // These still reach the formatter and the mappings. So the first pass after
                // construction, with no bonus set, formats 0.0 and looks up the labels for type 0
                // and status 0.
                if (bonus != null) {
                    // read bonus.title
                    bonusTitle = bonus.getTitle();
                    // read bonus.bonusAmount
                    bonusAmount = bonus.getBonusAmount();
                    // read bonus.bonusType
                    bonusType = bonus.getBonusType();
                    // read bonus.status
                    bonusStatus = bonus.getStatus();
                }


                // read NumberFormatter.formatWithCurrency(bonus.bonusAmount)
                bonusAmountString = NumberFormatter.formatWithCurrency(bonusAmount);
                // read BonusMappings.transactionTypeLabel(bonus.bonusType)
                bonusTypeLabel = BonusMappings.transactionTypeLabel(bonusType);
                // read BonusMappings.statusLabel(bonus.status)
                bonusStatusLabel = BonusMappings.statusLabel(bonusStatus);


                // The mapping results are string resource ids, resolved here with the root view's
                // context.
                bonusTypeString = getRoot().getContext().getString(bonusTypeLabel);

                bonusStatusString = getRoot().getContext().getString(bonusStatusLabel);
        }
        // Writes the values computed above, under the same mask.
        if ((dirtyFlags & 0xc0L) != 0) {

            TextBindingAdapter.setText(this.amountText, bonusAmountString);
            TextBindingAdapter.setText(this.titleText, bonusTitle);
            TextBindingAdapter.setText(this.statusText, bonusStatusString);
            // The statusInfo row shows the type string, which matches its bonus type title; the
            // status string goes to statusText instead.
            this.statusInfo.setValue(bonusTypeString);
        }
        // Titles are written only under 0x80, which only invalidateAll sets, so setItem alone
        // never rewrites them. turnoverInfo gets no title here.
        if ((dirtyFlags & 0x80L) != 0) {

            this.activationInfo.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.bonus_end_date));
            this.redeemInfo.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.max_win_amount));
            this.periodRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.period));
            this.statusInfo.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.bonus_type_text));
            this.winInfo.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.win_amount));
        }
        // These calls run on every pass, whatever bits were set. Changes inside the rows, bits 0x1
        // to 0x20, are applied only here, because executeBindings tests none of those bits.
        executeBindingsOn(statusInfo);
        executeBindingsOn(activationInfo);
        executeBindingsOn(winInfo);
        executeBindingsOn(periodRow);
        executeBindingsOn(redeemInfo);
        executeBindingsOn(turnoverInfo);
    }

    private BonusDetailsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 6 passed here is the number of observed fields, the six row bindings, watched under
        // localFieldId 0 to 5. Slot 0 is the card, slots 2 to 4 are text views, 5 to 10 are rows,
        // 11 is the countdown, 12 and 13 are the buttons and 14 is the see-more layout. The
        // argument order must match the base constructor.
        super(bindingComponent, root, 6
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (com.selvetia.totogaming.application.bonus.NewBonusCountDownView) bindings[11]
                , (BonusDetailRowBinding) bindings[6]
                , (BonusDetailRowBinding) bindings[9]
                , (BonusDetailRowBinding) bindings[8]
                , (BonusDetailRowBinding) bindings[10]
                , (BonusDetailRowBinding) bindings[5]
                , (BonusDetailRowBinding) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                );
        // Clears the binding tags that the layout placed on these views, once mapBindings has
        // found them.
        this.amountText.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        // Slot 1 holds the layout that the six rows are included into.
        this.rootRow = (android.widget.LinearLayout) bindings[1];
        this.rootRow.setTag(null);
        // This call order fixes each row's localFieldId, from activationInfo 0 to winInfo 5, and
        // must stay in step with onFieldChange and the flag mapping.
        setContainedBinding(this.activationInfo);
        setContainedBinding(this.redeemInfo);
        setContainedBinding(this.periodRow);
        setContainedBinding(this.turnoverInfo);
        setContainedBinding(this.statusInfo);
        setContainedBinding(this.winInfo);
        setRootTag(root);
        // Called last, after the rows are registered, so the first pass binds everything.
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): activationInfo
        flag 1 (0x2L): redeemInfo
        flag 2 (0x4L): periodRow
        flag 3 (0x8L): turnoverInfo
        flag 4 (0x10L): statusInfo
        flag 5 (0x20L): winInfo
        flag 6 (0x40L): bonus
        flag 7 (0x80L): null
    flag mapping end*/
}
