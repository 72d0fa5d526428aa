/*
 * Binds a bonus-details screen to one BonusDetailResponse: a toolbar include, twelve row includes
 * split seven and five between two LinearLayout groups, and further views found by id. setBonus
 * stores the response and sets bit 0x2000 of mDirtyFlags; invalidateAll replaces the flags with
 * 0x4000 and invalidates every include; both then request a rebind. When either bit is set,
 * executeBindings formats the amount with the session currency code and fills the header texts,
 * three visibilities and row7's value; only 0x4000 also writes the twelve fixed row titles. Each
 * include is flushed at the end of the pass, and a change an include reports sets its own low bit
 * through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The bonus variable field is inherited from NewBonusDetailsBinding; this class fills the parent's
 * view and include fields from the bindings array and owns the dirty-flag state.
 */
public class BonusDetailBinding extends app.databinding.NewBonusDetailsBinding {
    /**
     * For each host slot, the layouts included in it, the slots their bindings are stored in, and
     * their layout resources.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id, each mapped to the slot of the bindings array that mapBindings
     * puts it in.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 must equal the slot count passed to mapBindings; slot 0, the root, hosts the toolbar
        // include, whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_bonus"},
            new int[] {10},
            new int[] {com.xlivebet.sport.R.layout.toolbar_bonus});
        // Seven row layouts are included inside the first details group (slot 5), at slots 11–17.
        // A row's slot number is the number in its field name, so row7 is bindings[11].
        sIncludes.setIncludes(5, 
            new String[] {"view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row"},
            new int[] {11, 12, 13, 14, 15, 16, 17},
            new int[] {com.xlivebet.sport.R.layout.view_new_bonus_details_row, com.xlivebet.sport.R.layout.view_new_bonus_details_row, com.xlivebet.sport.R.layout.view_new_bonus_details_row, com.xlivebet.sport.R.layout.view_new_bonus_details_row, com.xlivebet.sport.R.layout.view_new_bonus_details_row, com.xlivebet.sport.R.layout.view_new_bonus_details_row, com.xlivebet.sport.R.layout.view_new_bonus_details_row});
        // The second details group, slot 9, hosts the other five rows at slots 18–22, so the
        // includes fill the unbroken range 10–22.
        sIncludes.setIncludes(9, 
            new String[] {"view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row", "view_new_bonus_details_row"},
            new int[] {18, 19, 20, 21, 22},
            new int[] {com.xlivebet.sport.R.layout.view_new_bonus_details_row, com.xlivebet.sport.R.layout.view_new_bonus_details_row, com.xlivebet.sport.R.layout.view_new_bonus_details_row, com.xlivebet.sport.R.layout.view_new_bonus_details_row, com.xlivebet.sport.R.layout.view_new_bonus_details_row});
        // These id-mapped views take slots 23–29, right after the include range.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xlivebet.sport.R.id.id_title, 23);
        sViewsWithIds.put(com.xlivebet.sport.R.id.count_down, 24);
        sViewsWithIds.put(com.xlivebet.sport.R.id.button_activate, 25);
        sViewsWithIds.put(com.xlivebet.sport.R.id.button_cancel, 26);
        sViewsWithIds.put(com.xlivebet.sport.R.id.all_sports_layout, 27);
        sViewsWithIds.put(com.xlivebet.sport.R.id.all_sports_btn, 28);
        sViewsWithIds.put(com.xlivebet.sport.R.id.sport_recycle, 29);
    }
    /**
     * Root view from slot 0; it is referenced only in the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slot 5, the container that hosts the seven rows at slots 11–17.
     */
    @NonNull
    private final android.widget.LinearLayout detailsGroupOne;
    /**
     * Slot 9, the container that hosts the five rows at slots 18–22.
     */
    @NonNull
    private final android.widget.LinearLayout detailsGroupTwo;

    /**
     * mapBindings walks root once and returns the 30-entry array, with include bindings in 10–22,
     * id-mapped views in 23–29 and the remaining views in 0–9; the private constructor casts its
     * fields out of that array.
     */
    public BonusDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private BonusDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, matching local ids 0–12 in onFieldChange;
        // each cast throws ClassCastException if the inflated view in that slot has another type.
        super(bindingComponent, root, 13
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.selvetia.totogaming.application.bonus.NewBonusCountDownView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.databinding.BonusDetailRowBinding) bindings[18]
            , (app.databinding.BonusDetailRowBinding) bindings[12]
            , (app.databinding.BonusDetailRowBinding) bindings[14]
            , (app.databinding.BonusDetailRowBinding) bindings[16]
            , (app.databinding.BonusDetailRowBinding) bindings[15]
            , (app.databinding.BonusDetailRowBinding) bindings[17]
            , (app.databinding.BonusDetailRowBinding) bindings[11]
            , (app.databinding.BonusDetailRowBinding) bindings[22]
            , (app.databinding.BonusDetailRowBinding) bindings[21]
            , (app.databinding.BonusDetailRowBinding) bindings[20]
            , (app.databinding.BonusDetailRowBinding) bindings[19]
            , (app.databinding.BonusDetailRowBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (app.databinding.ToolbarBonusBinding) bindings[10]
            );
        // mapBindings found these views through their layout tags; the tags are set back to null
        // once the views are held in fields.
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        this.valueText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.detailsGroupOne = (android.widget.LinearLayout) bindings[5];
        this.detailsGroupOne.setTag(null);
        this.detailsGroupTwo = (android.widget.LinearLayout) bindings[9];
        this.detailsGroupTwo.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the twelve rows and the toolbar include as contained bindings, so a rebind
        // request from any of them is routed up through this binding.
        setContainedBinding(this.row1);
        setContainedBinding(this.row2);
        setContainedBinding(this.row3);
        setContainedBinding(this.row4);
        setContainedBinding(this.row5);
        setContainedBinding(this.row6);
        setContainedBinding(this.row7);
        setContainedBinding(this.row8);
        setContainedBinding(this.row9);
        setContainedBinding(this.row10);
        setContainedBinding(this.row11);
        setContainedBinding(this.row12);
        setContainedBinding(this.bonusHeader);
        // Stores this binding as the root view's tag, which is how the binding is looked up again
        // from the view.
        setRootTag(root);
        // Schedules the first full pass: flags become 0x4000 and every include is invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4000 alone passes both the 0x6000 and 0x4000 masks in
                // executeBindings, so the bonus bit it overwrites is covered by the full
                // recompute.
                mDirtyFlags = 0x4000L;
        }
        // Each include is invalidated too, so it reapplies all of its own bindings when it is
        // flushed at the end of this binding's pass.
        bonusHeader.invalidateAll();
        row7.invalidateAll();
        row2.invalidateAll();
        row12.invalidateAll();
        row3.invalidateAll();
        row5.invalidateAll();
        row4.invalidateAll();
        row6.invalidateAll();
        row1.invalidateAll();
        row11.invalidateAll();
        row10.invalidateAll();
        row9.invalidateAll();
        row8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this binding has any dirty bit, otherwise true at the first include that
        // reports pending work; false only when this binding and all thirteen includes are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bonusHeader.hasPendingBindings()) {
            return true;
        }
        if (row7.hasPendingBindings()) {
            return true;
        }
        if (row2.hasPendingBindings()) {
            return true;
        }
        if (row12.hasPendingBindings()) {
            return true;
        }
        if (row3.hasPendingBindings()) {
            return true;
        }
        if (row5.hasPendingBindings()) {
            return true;
        }
        if (row4.hasPendingBindings()) {
            return true;
        }
        if (row6.hasPendingBindings()) {
            return true;
        }
        if (row1.hasPendingBindings()) {
            return true;
        }
        if (row11.hasPendingBindings()) {
            return true;
        }
        if (row10.hasPendingBindings()) {
            return true;
        }
        if (row9.hasPendingBindings()) {
            return true;
        }
        if (row8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 37, the same id setBonus passes to notifyPropertyChanged, is accepted; a value
        // of another type throws ClassCastException at the cast, null passes through to setBonus,
        // and any other id returns false with nothing stored.
        if (37 == variableId) {
            setBonus((com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonus(com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse Bonus) {
        // Bit 0x2000 alone makes executeBindings redo the bonus-derived texts, the visibilities
        // and row7's value but skip the fixed row titles.
        this.bonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's index among the 13 observed fields, 0 for the toolbar and
        // 1–12 for the rows; each handler sets bit 1 << localFieldId, so id 3 sets 0x8 and id 12
        // sets 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBonusDetails((app.databinding.ToolbarBonusBinding) object, fieldId);
            case 1 :
                return onChangeRow11((app.databinding.BonusDetailRowBinding) object, fieldId);
            case 2 :
                return onChangeRow12((app.databinding.BonusDetailRowBinding) object, fieldId);
            case 3 :
                return onChangeRow13((app.databinding.BonusDetailRowBinding) object, fieldId);
            case 4 :
                return onChangeRow14((app.databinding.BonusDetailRowBinding) object, fieldId);
            case 5 :
                return onChangeRow15((app.databinding.BonusDetailRowBinding) object, fieldId);
            case 6 :
                return onChangeRow16((app.databinding.BonusDetailRowBinding) object, fieldId);
            case 7 :
                return onChangeRow17((app.databinding.BonusDetailRowBinding) object, fieldId);
            case 8 :
                return onChangeRow18((app.databinding.BonusDetailRowBinding) object, fieldId);
            case 9 :
                return onChangeRow19((app.databinding.BonusDetailRowBinding) object, fieldId);
            case 10 :
                return onChangeRow20((app.databinding.BonusDetailRowBinding) object, fieldId);
            case 11 :
                return onChangeRow21((app.databinding.BonusDetailRowBinding) object, fieldId);
            case 12 :
                return onChangeRow22((app.databinding.BonusDetailRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBonusDetails(app.databinding.ToolbarBonusBinding ToolbarBonusDetails, int fieldId) {
        // fieldId 0 is the data binding id for a whole-object change; a notification for a single
        // property returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow11(app.databinding.BonusDetailRowBinding Row11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow12(app.databinding.BonusDetailRowBinding Row12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow13(app.databinding.BonusDetailRowBinding Row13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow14(app.databinding.BonusDetailRowBinding Row14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow15(app.databinding.BonusDetailRowBinding Row15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow16(app.databinding.BonusDetailRowBinding Row16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow17(app.databinding.BonusDetailRowBinding Row17, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow18(app.databinding.BonusDetailRowBinding Row18, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow19(app.databinding.BonusDetailRowBinding Row19, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow20(app.databinding.BonusDetailRowBinding Row20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow21(app.databinding.BonusDetailRowBinding Row21, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRow22(app.databinding.BonusDetailRowBinding Row22, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setBonus or invalidateAll arriving during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bonusValueText = null;
        java.lang.String bonusTitleString = null;
        java.lang.String bonusIdString = null;
        java.lang.String bonusTypeString = null;
        java.lang.String bonusValueString = null;
        int bonusStatus = 0;
        int bonusTypeValue = 0;
        // Read once into a local so the whole pass works on one response even if setBonus replaces
        // the field meanwhile.
        com.selvetia.totogaming.model.rest.data.response.bonus.BonusDetailResponse bonus = this.bonus;
        int bonusId = 0;
        java.lang.String bonusStatusString = null;
        boolean bonusWithType2 = false;
        double bonusValue = 0.0;

        // 0x6000 is 0x2000 from setBonus plus 0x4000 from invalidateAll; include bits 0x1–0x1000
        // on their own do not enter this block.
        if ((dirtyFlags & 0x6000L) != 0) {
            // Read on every such pass, even when bonus is null.
            java.lang.String currencyCode = app.betting.SessionState.getCurrencyCode();
            // With a null bonus the defaults stand: null title, amount 0.0, id 0, type 0, status 0
            // and not one-time, so the amount text uses "0.0" and the three visibility targets get
            // false.
            if (bonus != null) {
                // read bonus.title
                bonusTitleString = bonus.getTitle();
                // read bonus.bonusAmount
                bonusValue = bonus.getBonusAmount();
                // read bonus.id
                bonusId = bonus.getId();
                // read bonus.oneTimeBet
                bonusWithType2 = bonus.isOneTimeBet();
                // read bonus.bonusType
                bonusTypeValue = bonus.getBonusType();
                // read bonus.status
                bonusStatus = bonus.getStatus();
            }


            // String.valueOf gives Java's own double text with no rounding or grouping: 25.0
            // becomes "25.0" and 12.5 becomes "12.5"; an id of 1042 becomes "1042".
            bonusValueString = java.lang.String.valueOf(bonusValue);
            bonusIdString = java.lang.String.valueOf(bonusId);
            // string resource ids for the bonus type and status labels
            int bonusTypeLabel = app.bonus.BonusMappings.transactionTypeLabel(bonusTypeValue);
            int bonusStatusLabel = app.bonus.BonusMappings.statusLabel(bonusStatus);

            // The currency_text resource serves as the format string, with the amount string as
            // the first argument and the currency code as the second; an amount of 25.0 with code
            // EUR passes "25.0" and "EUR".
            bonusValueText = java.lang.String.format(amountText.getResources().getString(com.xlivebet.sport.R.string.currency_text), bonusValueString, currencyCode);
            // getString throws Resources.NotFoundException if a mapping returns an id that has no
            // string resource.
            bonusTypeString = getRoot().getContext().getString(bonusTypeLabel);
            bonusStatusString = getRoot().getContext().getString(bonusStatusLabel);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            app.adapters.TextBindingAdapter.setText(this.amountText, bonusValueText);
            app.adapters.TextBindingAdapter.setText(this.titleText, bonusTitleString);
            app.adapters.TextBindingAdapter.setText(this.statusText, bonusStatusString);
            // descriptionText is given the id string built above.
            app.adapters.TextBindingAdapter.setText(this.descriptionText, bonusIdString);
            // The icon, valueText and rootLayout share one flag, so all three follow isOneTimeBet
            // together.
            app.adapters.BindingAdapters.setVisible(this.iconImage, bonusWithType2);
            app.adapters.BindingAdapters.setVisible(this.valueText, bonusWithType2);
            app.adapters.BindingAdapters.setVisible(this.rootLayout, bonusWithType2);
            // Only row7 gets a value from the bonus, which is its type label. The other rows get
            // titles only.
            this.row7.setValue(bonusTypeString);
        }
        // Row titles come from fixed string resources, so they are written only on invalidateAll
        // and not on each setBonus.
        if ((dirtyFlags & 0x4000L) != 0) {

                this.row1.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.bonus_bet_type));
                this.row2.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.dates));
                this.row3.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.bonus_end_date));
                this.row4.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.max_win_amount));
                this.row5.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.period));
                this.row6.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.turnover_requirement_with_text));
                this.row7.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.bonus_type_text));
                this.row8.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.bonus_max_odd));
                this.row9.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.bonus_max_odd_type));
                this.row10.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.bonus_min_odd));
                this.row11.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.bonus_min_odd_type));
                this.row12.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.win_amount));

        }
        // Flushes every include's pending bindings now, after this pass has pushed the titles and
        // row7's value into them, instead of leaving them to the include's own scheduled pass.
        executeBindingsOn(bonusHeader);
        executeBindingsOn(row7);
        executeBindingsOn(row2);
        executeBindingsOn(row12);
        executeBindingsOn(row3);
        executeBindingsOn(row5);
        executeBindingsOn(row4);
        executeBindingsOn(row6);
        executeBindingsOn(row1);
        executeBindingsOn(row11);
        executeBindingsOn(row10);
        executeBindingsOn(row9);
        executeBindingsOn(row8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
