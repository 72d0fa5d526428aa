/*
 * Fills a bonus card from one observed Bonus by formatting its numbers, dates, status and type
 * into strings. These go into a header binding, a cancel button and ten included title/subtitle
 * rows. Setting the Bonus registers it as observed field 7, so changes to the whole object and to
 * three specific properties mark different dirty bits, while changes inside the eleven includes
 * mark bits 0x1 to 0x800. executeBindings reads the bits once, decides per mask which values to
 * compute, writes them into the includes, then runs every include so its views update in the same
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.betting.SessionState;
import app.adapters.BindingAdapters;
import app.bonus.BonusStatusLabels;
import app.util.DateFormatter;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.xlivebet.sport.R;

/**
 * Binds a bonus card: a header and ten title/subtitle rows filled from one Bonus.
 */
public class ItemBonusBindingImpl extends ItemBonusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: root, inner layout, action button, and eleven included layouts in slots
        // 3 to 13, all included into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 3 gets the header layout and slots 4 to 13 the row layout, so the constructor may
        // cast to the header type only at index 3.
        sIncludes.setIncludes(1, new String[] {"layout_item_bonus_header_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row", "view_my_bonus_details_row"},
                new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[] {R.layout.layout_item_bonus_header_row, R.layout.view_my_bonus_details_row, R.layout.view_my_bonus_details_row, R.layout.view_my_bonus_details_row, R.layout.view_my_bonus_details_row, R.layout.view_my_bonus_details_row, R.layout.view_my_bonus_details_row, R.layout.view_my_bonus_details_row, R.layout.view_my_bonus_details_row, R.layout.view_my_bonus_details_row, R.layout.view_my_bonus_details_row});
        // No views are looked up by id; mapBindings finds every mapped view through its binding
        // tag.
        sViewsWithIds = null;
    }

    /**
     * The card is the root, index 0, and is kept here because the abstract parent has no field for
     * it.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardBonus;
    /**
     * The inner layout at index 1 is the parent of all eleven includes.
     */
    @NonNull
    private final LinearLayout layoutBonusDetails;
    /**
     * Starts at -1 so every bit is set before the first pass; invalidateAll in the constructor
     * then narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1;
    public ItemBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count equals the IncludedLayouts size, so every index from 0 to 13 can be cast
        // in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observed local fields, ids 0 to 11; the includes and the Bonus each
        // take one and must match the onFieldChange cases.
        super(bindingComponent, root, 12
                , (BonusHeaderBinding) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (TitleSubtitleBinding) bindings[9]
                , (TitleSubtitleBinding) bindings[13]
                , (TitleSubtitleBinding) bindings[6]
                , (TitleSubtitleBinding) bindings[7]
                , (TitleSubtitleBinding) bindings[5]
                , (TitleSubtitleBinding) bindings[12]
                , (TitleSubtitleBinding) bindings[11]
                , (TitleSubtitleBinding) bindings[4]
                , (TitleSubtitleBinding) bindings[8]
                , (TitleSubtitleBinding) bindings[10]
        );
        // Each included binding is registered as contained so its changes reach this one and it is
        // rebound with it.
        setContainedBinding(this.headerBinding);
        // The button and the two layouts lose their tags so they are not read as binding tags
        // later; the root gets this binding's tag afterwards.
        this.actionButton.setTag(null);
        this.cardBonus = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardBonus.setTag(null);
        this.layoutBonusDetails = (android.widget.LinearLayout) bindings[1];
        this.layoutBonusDetails.setTag(null);
        setContainedBinding(this.amountRow);
        setContainedBinding(this.dateRow);
        setContainedBinding(this.statusRow);
        setContainedBinding(this.typeRow);
        setContainedBinding(this.codeRow);
        setContainedBinding(this.valueRow);
        setContainedBinding(this.minRow);
        setContainedBinding(this.maxRow);
        setContainedBinding(this.expiryRow);
        setContainedBinding(this.detailRow);
        setRootTag(root);
        // invalidateAll sets the full-rebind bit and invalidates every include, so the first pass
        // writes all titles and subtitles.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here too, so every included binding must be checked,
        // not only this one's flags.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (maxRow.hasPendingBindings()) {
            return true;
        }
        if (codeRow.hasPendingBindings()) {
            return true;
        }
        if (statusRow.hasPendingBindings()) {
            return true;
        }
        if (typeRow.hasPendingBindings()) {
            return true;
        }
        if (expiryRow.hasPendingBindings()) {
            return true;
        }
        if (amountRow.hasPendingBindings()) {
            return true;
        }
        if (detailRow.hasPendingBindings()) {
            return true;
        }
        if (minRow.hasPendingBindings()) {
            return true;
        }
        if (valueRow.hasPendingBindings()) {
            return true;
        }
        if (dateRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8000 is the full-rebind bit; it alone makes executeBindings set the static row
            // titles, and every Bonus-derived mask includes it.
            mDirtyFlags = 0x8000L;
        }
        // Children are invalidated too so they redraw even if their own inputs did not change.
        headerBinding.invalidateAll();
        maxRow.invalidateAll();
        codeRow.invalidateAll();
        statusRow.invalidateAll();
        typeRow.invalidateAll();
        expiryRow.invalidateAll();
        amountRow.invalidateAll();
        detailRow.invalidateAll();
        minRow.invalidateAll();
        valueRow.invalidateAll();
        dateRow.invalidateAll();
        // requestRebind comes last, after every child is marked, so the scheduled pass finds all
        // of them dirty.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order: 7 is the Bonus, 10 the header, the rest rows.
        switch (localFieldId) {
            case 0 :
                return onChangeRowDetail0((TitleSubtitleBinding) object, fieldId);
            case 1 :
                return onChangeRowDetail1((TitleSubtitleBinding) object, fieldId);
            case 2 :
                return onChangeRowDetail2((TitleSubtitleBinding) object, fieldId);
            case 3 :
                return onChangeRowDetail3((TitleSubtitleBinding) object, fieldId);
            case 4 :
                return onChangeRowDetail4((TitleSubtitleBinding) object, fieldId);
            case 5 :
                return onChangeRowDetail5((TitleSubtitleBinding) object, fieldId);
            case 6 :
                return onChangeRowDetail6((TitleSubtitleBinding) object, fieldId);
            case 7 :
                return onChangeBonus((com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus) object, fieldId);
            case 8 :
                return onChangeRowDetail8((TitleSubtitleBinding) object, fieldId);
            case 9 :
                return onChangeRowDetail9((TitleSubtitleBinding) object, fieldId);
            case 10 :
                return onChangeRowDetail10((BonusHeaderBinding) object, fieldId);
            case 11 :
                return onChangeRowDetail11((TitleSubtitleBinding) object, fieldId);
        }
        // Unknown local ids return false, meaning no change was recorded.
        return false;
    }
    /**
     * Each row handler answers only field id 0 and sets its row's bit; returning false for any
     * other id tells the caller the change was ignored.
     */
    private boolean onChangeRowDetail0(TitleSubtitleBinding RowDetail0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDetail1(TitleSubtitleBinding RowDetail1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDetail2(TitleSubtitleBinding RowDetail2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDetail3(TitleSubtitleBinding RowDetail3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDetail4(TitleSubtitleBinding RowDetail4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDetail5(TitleSubtitleBinding RowDetail5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDetail6(TitleSubtitleBinding RowDetail6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 means the whole Bonus changed (bit 0x80); fields 43, 10 and 111 set bits 0x1000,
     * 0x2000 and 0x4000, which drive only the status colour, the allowed bet type and the express
     * odd type.
     */
    private boolean onChangeBonus(com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus Bonus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Any other property id returns false, so that Bonus change marks nothing and triggers no
        // pass.
        return false;
    }
    /**
     * Bits follow the local id, 1 shifted left by the id, so local id 8 sets 0x100 and id 11 sets
     * 0x800.
     */
    private boolean onChangeRowDetail8(TitleSubtitleBinding RowDetail8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDetail9(TitleSubtitleBinding RowDetail9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDetail10(BonusHeaderBinding RowDetail10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowDetail11(TitleSubtitleBinding RowDetail11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted, the same id setBonus notifies; a non-Bonus value for it throws
        // ClassCastException.
        if (37 == variableId) {
            setBonus((Bonus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBonus(Bonus Bonus) {
        // Registers the new Bonus as observed in slot 7 and drops the observer on the previous
        // one.
        updateRegistration(7, Bonus);
        // The field is stored after the registration and before the dirty bit, so the pass that
        // the bit causes reads the new Bonus.
        this.bonus = Bonus;
        synchronized(this) {
            // Bit 0x80 alone is enough to recompute every Bonus-derived value, since every Bonus
            // mask below contains it.
            mDirtyFlags |= 0x80L;
        }
        // Notifying id 37 lets anything observing this binding's bonus property react.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running meanwhile sets bits for
        // the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps one Bonus for the whole pass even if setBonus replaces the field
        // while it runs.
        Bonus bonus = this.bonus;
        // Nonzero when the whole Bonus changed or on a full rebind; only then are the plain fields
        // and the currency read again.
        long bonusDirtyFlags = 0x8080L & dirtyFlags;
        // The currency is read only when needed, since only the wager-remain text uses it.
        String currency = bonusDirtyFlags != 0 ? SessionState.getCurrencyCode() : null;
        // Every local below is assigned on each branch, so the writes further down can use them
        // whatever flags are set.
        String minOddText;
        String typeText;
        int bonusStatusTextColor;
        String allowedBetTypeText;
        String wageringTurnoverText;
        String bonusAmountText;
        String expressOddTypeText;
        String maxOddText;
        String endDateText;
        boolean canCancelBonus;
        String startDateText;
        String statusText;
        String wagerRemainText;
        String periodText;
        // 0xf080 joins all Bonus-related bits, so the block is skipped when only a child row
        // changed.
        if ((0xf080L & dirtyFlags) != 0) {
            if (bonusDirtyFlags != 0) {
                int period;
                double wageringTurnover;
                double minimumOdd;
                double wagerRemain;
                double maximumOdd;
                int bonusStatus;
                double bonusAmount;
                String startDate;
                String endDate;
                int bonusType;
                // With a null Bonus every number shows as 0.0 or 0 and the dates go to the
                // formatter as null.
                if (bonus != null) {
                    // All values are read together whenever the whole Bonus is dirty, even if only
                    // one of them changed.
                    period = bonus.getPeriod();
                    wageringTurnover = bonus.getWageringTurnover();
                    minimumOdd = bonus.getMinimumOdd();
                    canCancelBonus = bonus.canCancelBonus();
                    wagerRemain = bonus.getWagerRemain();
                    maximumOdd = bonus.getMaximumOdd();
                    startDate = bonus.getStartDate();
                    bonusStatus = bonus.getBonusStatus();
                    bonusAmount = bonus.getBonusAmount();
                    endDate = bonus.getEndDate();
                    bonusType = bonus.getBonusType();
                } else {
                    wageringTurnover = 0.0;
                    minimumOdd = 0.0;
                    wagerRemain = 0.0;
                    maximumOdd = 0.0;
                    bonusAmount = 0.0;
                    startDate = null;
                    period = 0;
                    canCancelBonus = false;
                    endDate = null;
                    bonusType = 0;
                    bonusStatus = 0;
                }
                // For example, period 7 fills the format's integer placeholder with 7.
                periodText = String.format(getRoot().getResources().getString(R.string.period_of_time_bonus),
                        Integer.valueOf(period));
                // Numbers go through String.valueOf, so 2.5 shows as 2.5 and 10 as 10.0, with no
                // locale formatting.
                wageringTurnoverText = String.valueOf(wageringTurnover);
                minOddText = String.valueOf(minimumOdd);
                // The number comes first and the currency second, matching the order of the
                // format's placeholders.
                wagerRemainText = String.format(getRoot().getResources().getString(R.string.currency_float),
                        Double.valueOf(wagerRemain), currency);
                maxOddText = String.valueOf(maximumOdd);
                // Dates are formatted with the flag true; a null date from a null Bonus is passed
                // on unchanged.
                startDateText = DateFormatter.formatIsoString(startDate, true);
                // Status and type codes become string resource ids through BonusStatusLabels,
                // which are then resolved to text from the root's context.
                int statusLabelRes = BonusStatusLabels.statusLabelRes(bonusStatus);
                bonusAmountText = String.valueOf(bonusAmount);
                endDateText = DateFormatter.formatIsoString(endDate, true);
                int typeLabelRes = BonusStatusLabels.typeLabelRes(bonusType);
                statusText = getRoot().getContext().getString(statusLabelRes);
                typeText = getRoot().getContext().getString(typeLabelRes);
            } else {
                // Reached only when the Bonus changed through property 43, 10 or 111 alone; the
                // row texts are not needed then, because the block that writes them is skipped
                // too.
                periodText = null;
                wagerRemainText = null;
                maxOddText = null;
                endDateText = null;
                startDateText = null;
                wageringTurnoverText = null;
                canCancelBonus = false;
                typeText = null;
                statusText = null;
                minOddText = null;
                bonusAmountText = null;
            }
            // Mask 0xc080 joins property 111 with the whole-Bonus and full-rebind bits. For
            // example, flags 0x4000 make it nonzero while 0x8080 is not, so only this text is
            // recomputed.
            if ((dirtyFlags & 0xc080L) != 0) {
                // With a null Bonus the resource id is 0, and no text is looked up.
                int textRes = bonus != null ? bonus.getExpressOddTypeTextRes() : 0;
                // A resource id of 0 yields null text instead of a call to getString with id 0,
                // which would throw.
                expressOddTypeText = textRes != 0 ? getRoot().getContext().getString(textRes) : null;
            } else {
                expressOddTypeText = null;
            }
            // Mask 0xa080 pairs property 10 with the whole-Bonus and full-rebind bits.
            if ((dirtyFlags & 0xa080L) != 0) {
                int textRes = bonus != null ? bonus.getAllowedBetTypeTextRes() : 0;
                allowedBetTypeText = textRes != 0 ? getRoot().getContext().getString(textRes) : null;
            } else {
                allowedBetTypeText = null;
            }
            // The colour stays 0 when the Bonus is null.
            if ((dirtyFlags & 0x9080L) != 0 && bonus != null) {
                // The colour is taken as an int straight from the Bonus and passed unchanged to
                // the header.
                bonusStatusTextColor = bonus.getBonusStatusTextColor();
            } else {
                bonusStatusTextColor = 0;
            }
        } else {
            // Only row bits were set, so no Bonus value is needed and every local gets a
            // placeholder.
            bonusStatusTextColor = 0;
            bonusAmountText = null;
            periodText = null;
            endDateText = null;
            canCancelBonus = false;
            statusText = null;
            maxOddText = null;
            startDateText = null;
            typeText = null;
            wagerRemainText = null;
            minOddText = null;
            wageringTurnoverText = null;
            allowedBetTypeText = null;
            expressOddTypeText = null;
        }
        // Row subtitles are set only when the whole Bonus is rebound; a change to one observed
        // field alone leaves them as they were.
        if (bonusDirtyFlags != 0) {
            // Each row's subtitle here must match the title it gets below: statusRow holds the
            // amount, typeRow the period, codeRow the end date, valueRow the maximum odd, minRow
            // the minimum odd, maxRow the start date, expiryRow the wager remain and detailRow the
            // turnover.
            this.headerBinding.setStatusText(statusText);
            this.headerBinding.setTypeText(typeText);
            // The cancel button's visibility follows canCancelBonus, which is false for a null
            // Bonus.
            BindingAdapters.setVisible(this.actionButton, canCancelBonus);
            this.statusRow.setSubtitle(bonusAmountText);
            this.typeRow.setSubtitle(periodText);
            this.codeRow.setSubtitle(endDateText);
            this.valueRow.setSubtitle(maxOddText);
            this.minRow.setSubtitle(minOddText);
            this.maxRow.setSubtitle(startDateText);
            this.expiryRow.setSubtitle(wagerRemainText);
            this.detailRow.setSubtitle(wageringTurnoverText);
        }
        // Example: property 43 alone gives flags 0x1000. Since 0x1000 & 0x9080 is nonzero, only
        // the colour is rewritten, while 0x1000 & 0x8080 is 0 and the rows keep their texts.
        if ((dirtyFlags & 0x9080L) != 0) {
            this.headerBinding.setStatusTextColor(bonusStatusTextColor);
        }
        // Row titles are static and only bound on a full invalidation
        if ((0x8000L & dirtyFlags) != 0) {
            // Titles come from the root's resources, and setting them only under 0x8000 means a
            // Bonus change never touches them.
            this.amountRow.setTitle(getRoot().getResources().getString(R.string.allowed_bet_type_text));
            this.dateRow.setTitle(getRoot().getResources().getString(R.string.express_odd_type_text));
            this.statusRow.setTitle(getRoot().getResources().getString(R.string.bonus_amount));
            this.typeRow.setTitle(getRoot().getResources().getString(R.string.period_of_time));
            this.codeRow.setTitle(getRoot().getResources().getString(R.string.end_text));
            this.valueRow.setTitle(getRoot().getResources().getString(R.string.max_odd));
            this.minRow.setTitle(getRoot().getResources().getString(R.string.min_odd));
            this.maxRow.setTitle(getRoot().getResources().getString(R.string.start_text));
            this.expiryRow.setTitle(getRoot().getResources().getString(R.string.wager_remain));
            this.detailRow.setTitle(getRoot().getResources().getString(R.string.wagering_turnover_text));
        }
        // amountRow and dateRow are left out of the subtitle block above because their subtitles
        // follow their own properties, 10 and 111, as well as the whole Bonus.
        if ((0xa080L & dirtyFlags) != 0) {
            this.amountRow.setSubtitle(allowedBetTypeText);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.dateRow.setSubtitle(expressOddTypeText);
        }
        // Children are run directly so they show the values set above in this same pass rather
        // than on a later frame.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.maxRow);
        ViewDataBinding.executeBindingsOn(this.codeRow);
        ViewDataBinding.executeBindingsOn(this.statusRow);
        ViewDataBinding.executeBindingsOn(this.typeRow);
        ViewDataBinding.executeBindingsOn(this.expiryRow);
        ViewDataBinding.executeBindingsOn(this.amountRow);
        ViewDataBinding.executeBindingsOn(this.detailRow);
        ViewDataBinding.executeBindingsOn(this.minRow);
        ViewDataBinding.executeBindingsOn(this.valueRow);
        ViewDataBinding.executeBindingsOn(this.dateRow);
    }
}
