/*
 * Binds one Order, a currency string, a transaction type (text and resource id) and a bonus type
 * label onto a card made of a header, four buttons and label/value rows, most rows being included
 * AmountFieldBinding layouts. Setters and change callbacks from the observed Order only set bits
 * in mDirtyFlags (or mBonusTypeDirty) and request a rebind. executeBindings later takes and clears
 * those bits, derives texts and visibility from the order, and writes only to the views whose bits
 * are set. The bit 0x400000000L, set by invalidateAll, is included in every mask that tests the
 * stored flags, so a full pass refreshes everything, including fixed row titles. Each pass ends by
 * running the pending bindings of all included rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.adapters.TextBindingAdapter;
import app.betting.SessionState;
import app.adapters.BindingAdapters;
import app.util.AccountHelper;
import app.util.DateFormatter;
import app.util.NumberFormatter;

/**
 * Extends BetDetailsBaseBinding, which holds the view fields (buttons, header, rows, taxContainer)
 * and the variables mOrder, mCurrency, mTransactionType, mTransactionTypeRes and the bonus type
 * fields that this class fills and reads.
 */
public class MyBetDetailsBinding extends BetDetailsBaseBinding  {

    /**
     * Describes which binding slots are filled from included layouts; it is read by mapBindings in
     * the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the total number of binding slots, matching the count passed to mapBindings: slot
        // 0 is the card, 1 the row layout, 2 the LinearLayout handed to the base class as the tax
        // container, 3 to 6 the buttons, and 7 to 24 the included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The twelve layouts included inside slot 1 fill slots 7 to 18, a header row at 7 and then
        // eleven detail rows; the three arrays must stay the same length and in step.
        sIncludes.setIncludes(1, new String[]{"layout_item_header_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"},
                new int[]{7,8,9,10,11,12,13,14,15,16,17,18},new int[]{com.xlivebet.sport.R.layout.layout_item_header_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row});
        // The six detail rows included inside slot 2 fill slots 19 to 24.
        sIncludes.setIncludes(2, new String[]{"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"},
                new int[]{19,20,21,22,23,24},new int[]{com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row,
                        com.xlivebet.sport.R.layout.view_my_bet_details_row});
        // With no id table, mapBindings fills the slots only from tagged views and the includes
        // above.
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending work; each handler and setter ORs in its own bit and executeBindings
     * swaps it to zero under the lock. Starting at -1 sets every bit, but the constructor's
     * invalidateAll replaces it before any pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MaterialCardView mCardView;
    @NonNull
    private final LinearLayout mRowLayout;

    /**
     * The inflated root is scanned once by mapBindings into 25 slots, then handed to the private
     * constructor, which casts each slot.
     */
    public MyBetDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MyBetDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observed local fields, matching cases 0 to 18 in onFieldChange. The
        // slot numbers follow the parameter order of the base constructor, so each slot must match
        // the view it is cast to.
        super(bindingComponent, root, 19
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
                , (app.databinding.HeaderRowBinding) bindings[7]
                , (app.databinding.AmountFieldBinding) bindings[11]
                , (app.databinding.AmountFieldBinding) bindings[19]
                , (app.databinding.AmountFieldBinding) bindings[9]
                , (app.databinding.AmountFieldBinding) bindings[23]
                , (app.databinding.AmountFieldBinding) bindings[16]
                , (app.databinding.AmountFieldBinding) bindings[15]
                , (app.databinding.AmountFieldBinding) bindings[17]
                , (app.databinding.AmountFieldBinding) bindings[10]
                , (app.databinding.AmountFieldBinding) bindings[13]
                , (app.databinding.AmountFieldBinding) bindings[20]
                , (app.databinding.AmountFieldBinding) bindings[21]
                , (app.databinding.AmountFieldBinding) bindings[18]
                , (app.databinding.AmountFieldBinding) bindings[22]
                , (app.databinding.AmountFieldBinding) bindings[8]
                , (LinearLayout) bindings[2]
                , (app.databinding.AmountFieldBinding) bindings[14]
                , (app.databinding.AmountFieldBinding) bindings[24]
                , (app.databinding.AmountFieldBinding) bindings[12]
        );
        // Clears the tags mapBindings used to find these views, so they no longer carry binding
        // markers.
        this.actionButton.setTag(null);
        this.primaryActionButton.setTag(null);
        this.detailButton.setTag(null);
        this.shareButton.setTag(null);
        // setContainedBinding ties each included binding to this one, so it follows this binding's
        // lifecycle owner.
        setContainedBinding(this.header);
        // Slot 0 is the root card and slot 1 the layout holding the twelve included rows; both are
        // kept here only so their tags can be cleared.
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        this.mRowLayout = (LinearLayout) bindings[1];
        this.mRowLayout.setTag(null);
        setContainedBinding(this.betAmountRow);
        setContainedBinding(this.netBetRow);
        setContainedBinding(this.betTypeRow);
        setContainedBinding(this.stakeTaxRow);
        setContainedBinding(this.cashBackRow);
        setContainedBinding(this.transactionTypeRow);
        setContainedBinding(this.doubleDoobleRow);
        setContainedBinding(this.eventsCountRow);
        setContainedBinding(this.bonusRow);
        setContainedBinding(this.prizeWithoutTaxRow);
        setContainedBinding(this.maxWinRow);
        setContainedBinding(this.possibleWinRow);
        setContainedBinding(this.netBetAfterRow);
        setContainedBinding(this.statusRow);
        this.taxContainer.setTag(null);
        setContainedBinding(this.totalOddRow);
        setContainedBinding(this.totalTaxRow);
        setContainedBinding(this.winAmountRow);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Sets the all bit so the first executeBindings writes every view, including the fixed row
        // titles.
        invalidateAll();
    }
    /**
     * Reports work when this binding has any dirty bit or a pending bonus type, or when any
     * included binding does; it stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Both flags are read under the same lock the setters use, so a setter running at the same
        // moment is not seen halfway.
        synchronized (this) {
            if (mDirtyFlags != 0 || mBonusTypeDirty) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (statusRow.hasPendingBindings()) {
            return true;
        }
        if (betTypeRow.hasPendingBindings()) {
            return true;
        }
        if (eventsCountRow.hasPendingBindings()) {
            return true;
        }
        if (betAmountRow.hasPendingBindings()) {
            return true;
        }
        if (winAmountRow.hasPendingBindings()) {
            return true;
        }
        if (bonusRow.hasPendingBindings()) {
            return true;
        }
        if (totalOddRow.hasPendingBindings()) {
            return true;
        }
        if (transactionTypeRow.hasPendingBindings()) {
            return true;
        }
        if (cashBackRow.hasPendingBindings()) {
            return true;
        }
        if (doubleDoobleRow.hasPendingBindings()) {
            return true;
        }
        if (possibleWinRow.hasPendingBindings()) {
            return true;
        }
        if (netBetRow.hasPendingBindings()) {
            return true;
        }
        if (prizeWithoutTaxRow.hasPendingBindings()) {
            return true;
        }
        if (maxWinRow.hasPendingBindings()) {
            return true;
        }
        if (netBetAfterRow.hasPendingBindings()) {
            return true;
        }
        if (stakeTaxRow.hasPendingBindings()) {
            return true;
        }
        if (totalTaxRow.hasPendingBindings()) {
            return true;
        }
        // False only when neither this binding nor any of the eighteen included bindings has work.
        return false;
    }
    /**
     * Forces a full refresh of this binding and of every included binding, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops earlier bits; they are not needed, because the all
            // bit is in every stored-flag mask tested in executeBindings. The bonus type flag is
            // left alone, so the subtitle is rewritten only on the first pass or after its own
            // setters run.
            mDirtyFlags = 0x400000000L;
        }
        // Each included row is invalidated too, so it reports pending work until the
        // executeBindingsOn calls at the end of the next pass.
        header.invalidateAll();
        statusRow.invalidateAll();
        betTypeRow.invalidateAll();
        eventsCountRow.invalidateAll();
        betAmountRow.invalidateAll();
        winAmountRow.invalidateAll();
        bonusRow.invalidateAll();
        totalOddRow.invalidateAll();
        transactionTypeRow.invalidateAll();
        cashBackRow.invalidateAll();
        doubleDoobleRow.invalidateAll();
        possibleWinRow.invalidateAll();
        netBetRow.invalidateAll();
        prizeWithoutTaxRow.invalidateAll();
        maxWinRow.invalidateAll();
        netBetAfterRow.invalidateAll();
        stakeTaxRow.invalidateAll();
        totalTaxRow.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the pass lead to one pass.
        requestRebind();
    }
    /**
     * Dispatches a change from an observed object by the local field id it was registered under;
     * 14 is the Order registered in setOrder, and the other ids map to handlers taking an
     * AmountFieldBinding or the header binding. Returning true tells the framework a bit was set
     * and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoubleDooble((app.databinding.AmountFieldBinding) object, fieldId);
            case 1 :
                return onChangeTotalOdd((app.databinding.AmountFieldBinding) object, fieldId);
            case 2 :
                return onChangeHeaderRow((app.databinding.HeaderRowBinding) object, fieldId);
            case 3 :
                return onChangeBettingTax((app.databinding.AmountFieldBinding) object, fieldId);
            case 4 :
                return onChangeBetInfo((app.databinding.AmountFieldBinding) object, fieldId);
            case 5 :
                return onChangeBetAmount((app.databinding.AmountFieldBinding) object, fieldId);
            case 6 :
                return onChangeBetTitle((app.databinding.AmountFieldBinding) object, fieldId);
            case 7 :
                return onChangeCashBack((app.databinding.AmountFieldBinding) object, fieldId);
            case 8 :
                return onChangeWinTax((app.databinding.AmountFieldBinding) object, fieldId);
            case 9 :
                return onChangeOrderDate((app.databinding.AmountFieldBinding) object, fieldId);
            case 10 :
                return onChangeBetType((app.databinding.AmountFieldBinding) object, fieldId);
            case 11 :
                return onChangeTransactionType((app.databinding.AmountFieldBinding) object, fieldId);
            case 12 :
                return onChangeCashoutAmount((app.databinding.AmountFieldBinding) object, fieldId);
            case 13 :
                return onChangeNumberOfEvents((app.databinding.AmountFieldBinding) object, fieldId);
            case 14 :
                return onChangeOrder((com.selvetia.totogaming.model.rest.data.response.account.Order) object, fieldId);
            case 15 :
                return onChangeWinAfterTax((app.databinding.AmountFieldBinding) object, fieldId);
            case 16 :
                return onChangeWinAmount((app.databinding.AmountFieldBinding) object, fieldId);
            case 17 :
                return onChangeMaxWin((app.databinding.AmountFieldBinding) object, fieldId);
            case 18 :
                return onChangeTotalTax((app.databinding.AmountFieldBinding) object, fieldId);
        }
        // Unknown local ids leave the flags untouched.
        return false;
    }
    /**
     * Each row handler reacts only to field id 0, a change of the whole object, and sets a single
     * bit; any other field id returns false.
     */
    private boolean onChangeDoubleDooble(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This and the following row handlers differ only in the bit they set, going up from 0x2L to
     * 0x40000L and skipping 0x4000L, which belongs to the order.
     */
    private boolean onChangeTotalOdd(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderRow(app.databinding.HeaderRowBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBettingTax(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBetInfo(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBetAmount(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBetTitle(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCashBack(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWinTax(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDate(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBetType(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransactionType(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCashoutAmount(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberOfEvents(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWinAfterTax(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWinAmount(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxWin(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalTax(app.databinding.AmountFieldBinding in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each observed Order property to its own bit, so a single property change rewrites only
     * the views that depend on it. Field id 0 sets 0x4000L, the same bit as setOrder, which
     * recomputes everything derived from the order.
     */
    private boolean onChangeOrder(Order in, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // order number
        else if (fieldId == 234) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // order date
        else if (fieldId == 230) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // status indicator color
        else if (fieldId == 342) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // order type
        else if (fieldId == 237) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // stakes count
        else if (fieldId == 336) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        // bet amount
        else if (fieldId == 26) {
            // Example: a change with field id 26 sets 0x8000000L; in executeBindings this bit
            // appears only in the outer gate and in the 0x408204000L mask, so only the bet amount
            // row is rewritten.
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // win amount text
        else if (fieldId == 402) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // bonus factor
        else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // total odd text
        else if (fieldId == 366) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // cash back
        else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        // max win amount text
        else if (fieldId == 196) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        // can bet plus
        else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        // Any other order property id is ignored.
        return false;
    }
    /**
     * Routes a variable by its id to the matching typed setter and returns false for ids not
     * listed; the bonus type text and colour have no entry here and are set only through their own
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (382 == variableId) {
            setTransactionType((String) variable);
        }
        else if (228 == variableId) {
            setOrder((com.selvetia.totogaming.model.rest.data.response.account.Order) variable);
        }
        else if (394 == variableId) {
            setTransactionTypeRes((Integer) variable);
        }
        else if (83 == variableId) {
            setCurrency((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its bit under the lock, notify
     * observers of this binding by property id, then request a rebind.
     */
    @Override
    public void setCurrency(String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // 0x200000L is tested only in the outer gate and in the bet amount mask, so a new
            // currency rewrites just the bet amount text.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setOrder(com.selvetia.totogaming.model.rest.data.response.account.Order Order) {
        // Registers the new order under local field 14 so its property changes arrive in
        // onChangeOrder; this replaces the observation of the previous order, and null leaves
        // nothing observed.
        updateRegistration(14, Order);
        this.mOrder = Order;
        synchronized(this) {
            // 0x4000L is in every order-related mask, so replacing the order recomputes all
            // order-derived values in the next pass.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setTransactionType(String TransactionType) {
        this.mTransactionType = TransactionType;
        synchronized(this) {
            // 0x80000L drives only the transaction type row's text and visibility; it is not in
            // the outer order gate.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(382);
        super.requestRebind();
    }
    @Override
    public void setTransactionTypeRes(int TransactionTypeRes) {
        this.mTransactionTypeRes = TransactionTypeRes;
        synchronized(this) {
            // 0x100000L drives only the resource id given to the transaction type row.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }
    // The bonus type has no bit in mDirtyFlags; this marks it for the next pass.
    private boolean mBonusTypeDirty = true;

    /**
     * Colour and text share one flag, so setting either of them reapplies both in the next pass.
     */
    @Override
    public void setBonusTypeColor(int BonusTypeColor) {
        this.mBonusTypeColor = BonusTypeColor;
        synchronized(this) {
            mBonusTypeDirty = true;
        }
        notifyPropertyChanged(535);
        super.requestRebind();
    }

    @Override
    public void setBonusTypeText(String BonusTypeText) {
        this.mBonusTypeText = BonusTypeText;
        synchronized(this) {
            mBonusTypeDirty = true;
        }
        notifyPropertyChanged(536);
        super.requestRebind();
    }

    /**
     * Runs one pass: take and clear the pending flags, read the variables once into locals, derive
     * strings and visibility from the order for the bits that are set, write them to the views,
     * and finally run each included binding's own pending bindings.
     */
    @Override
    protected void executeBindings() {
        boolean bonusTypeDirty;
        // The flag is cleared under the lock before the views are touched, so a setter that runs
        // during this pass sets it again and is picked up by the next pass.
        synchronized(this) {
            bonusTypeDirty = mBonusTypeDirty;
            mBonusTypeDirty = false;
        }
        // The bonus type (tournament or bonus order) is the header's subtitle, in its own colour.
        if (bonusTypeDirty) {
            header.setSubtitle(mBonusTypeText);
            // The colour is applied only when there is text; with null text the subtitle view
            // keeps whatever colour it had.
            if (mBonusTypeText != null) {
                header.subtitleText.setTextColor(mBonusTypeColor);
            }
        }
        // Same swap for the main flags: setters running after this point write into the fresh zero
        // and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        java.lang.String transactionType = mTransactionType;
        int transactionTypeRes = mTransactionTypeRes;
        java.lang.String currency = mCurrency;
        com.selvetia.totogaming.model.rest.data.response.account.Order order = mOrder;

        // Only meaningful when the transaction type bit or the all bit is set; it is used only
        // under that same mask below.
        boolean transactionTypeNotNull = (dirtyFlags & 0x400080000L) != 0 && transactionType != null;
        // Nonzero when the order was replaced, changed as a whole, or everything was invalidated;
        // this selects the full recomputation of order-derived values below.
        long orderDirtyFlags = dirtyFlags & 0x400004000L;
        // The currency code is fetched from the session only in that case; it fills the second
        // argument of the cashout label.
        java.lang.String currencySymbol = orderDirtyFlags != 0 ? SessionState.getCurrencyCode() : null;
        boolean orderIsWin;
        boolean orderIsRepeatBetEnabled;
        boolean orderIsNotWin;
        boolean doubleDoobleVisible;
        boolean orderIsChequeRedact;
        java.lang.String orderGetBonusFactor;
        boolean orderCanBetPlus;
        boolean orderIsCashBack;
        java.lang.String betAmountText;
        java.lang.String orderStakesCount;
        boolean hasBonus;
        java.lang.String orderGetTotalOddText;
        java.lang.String orderGetMaxWinAmountText;
        java.lang.String orderGetWinAmountText;
        java.lang.String statusText;
        java.lang.String doubleDoobleText;
        java.lang.String possibleWinTitle;
        java.lang.String winTitle;
        java.lang.String orderBonusName;
        java.lang.String cashoutText;
        java.lang.String bonusTitle;
        java.lang.String orderDateText;
        java.lang.String orderNumberText;
        int orderStatusIndicatorColor;
        java.lang.String orderOrderTypeName;

        // Outer gate: the order bit, the all bit, the currency bit, or any per-property order bit
        // from 0x400000L to 0x200000000L. When none is set, every derived order value is null,
        // false or 0 and no order getter runs.
        if ((dirtyFlags & 0x7ffe04000L) != 0) {
            // The status colour is read when the whole order changed or its status-colour property
            // (bit 0x1000000L) changed; a null order gives 0.
            orderStatusIndicatorColor = (dirtyFlags & 0x401004000L) != 0 && order != null ? order.getStatusIndicatorColor() : 0;
            // This block runs only for whole-order changes; a single property change leaves these
            // values at null or false, and the view writes that use them sit under the same
            // 0x400004000L check, so they are skipped too.
            if (orderDirtyFlags != 0) {
                int orderBonusType;
                double orderDoubleDoobleAmount;
                int orderBonusNameRes;
                java.lang.String orderGetCashoutAmount;
                int orderStatusTextRes;
                // With no order the fallbacks give zero amounts, false flags, null texts and
                // resource ids of 0, which the checks further down turn into null titles.
                if (order != null) {
                    orderIsWin = order.isWin();
                    orderBonusType = order.getBonusType();
                    orderDoubleDoobleAmount = order.getDoubleDoobleAmount();
                    orderIsRepeatBetEnabled = order.isRepeatBetEnabled();
                    orderBonusName = order.getBonusNameForAll();
                    orderBonusNameRes = order.getBonusNameRes();
                    orderGetCashoutAmount = order.getRoundedCashoutAmount();
                    orderStatusTextRes = order.getStatusText();
                    orderIsChequeRedact = order.isChequeRedact();
                } else {
                    orderDoubleDoobleAmount = 0.0;
                    orderStatusTextRes = 0;
                    orderIsChequeRedact = false;
                    orderBonusNameRes = 0;
                    orderGetCashoutAmount = null;
                    orderIsWin = false;
                    orderBonusType = 0;
                    orderIsRepeatBetEnabled = false;
                    orderBonusName = null;
                }
                if (orderDirtyFlags != 0) {
                    dirtyFlags |= orderIsWin ? 0x4000000000L : 0x2000000000L;
                }
                // The possible-win and win rows are complementary: exactly one of them is made
                // visible.
                orderIsNotWin = !orderIsWin;
                if (orderIsWin) {
                    winTitle = getRoot().getResources().getString(com.xlivebet.sport.R.string.title_bet_winning);
                } else {
                    winTitle = null;
                }
                // Any nonzero bonus type shows the bonus row.
                hasBonus = orderBonusType != 0;
                java.lang.String doubleDoobleAmountText = NumberFormatter.formatDecimalHash(orderDoubleDoobleAmount);
                // Example: an amount of 2.5 shows the row with "x" followed by the formatted 2.5;
                // an amount of 1.0, or the 0.0 used for a null order, hides it.
                doubleDoobleVisible = orderDoubleDoobleAmount > 1.0;
                // With no order the resource id is 0, and the title is then left null.
                bonusTitle = orderBonusNameRes != 0 ? getRoot().getContext().getString(orderBonusNameRes) : null;
                // The localized label is filled with the rounded cashout amount and the session
                // currency code, in that order.
                cashoutText = String.format(actionButton.getResources().getString(com.xlivebet.sport.R.string.button_label_cashout_text),
                        orderGetCashoutAmount, currencySymbol);
                // As with the bonus title, a status resource id of 0 leaves the status value null.
                statusText = orderStatusTextRes != 0 ? getRoot().getContext().getString(orderStatusTextRes) : null;
                if ((dirtyFlags & 0x400004000L) != 0) {
                    dirtyFlags |= orderIsNotWin ? 0x1000000000L : 0x800000000L;
                }
                // Only resolved when the order is not won; otherwise null, matching the hidden
                // row.
                possibleWinTitle = orderIsNotWin ? getRoot().getResources().getString(com.xlivebet.sport.R.string.title_bet_possible_winning) : null;
                doubleDoobleText = String.format("x%s", doubleDoobleAmountText);
            } else {
                doubleDoobleText = null;
                statusText = null;
                cashoutText = null;
                bonusTitle = null;
                possibleWinTitle = null;
                winTitle = null;
                hasBonus = false;
                orderIsNotWin = false;
                orderIsWin = false;
                doubleDoobleVisible = false;
                orderIsChequeRedact = false;
                orderIsRepeatBetEnabled = false;
                orderBonusName = null;
            }
            if ((dirtyFlags & 0x404004000L) != 0) {
                // Formatted when the whole order or its stakes-count property (0x4000000L)
                // changed; a null order shows "0", not an empty value.
                orderStakesCount = Integer.toString(order != null ? order.getStakesCountInOrder() : 0);
            } else {
                orderStakesCount = null;
            }
            // Each getter below is guarded by its own property bit plus the order and all bits,
            // and by a null check, so a missing order leaves the value null.
            if ((dirtyFlags & 0x440004000L) != 0 && order != null) {
                orderGetTotalOddText = order.getTotalOddText();
            } else {
                orderGetTotalOddText = null;
            }
            if ((dirtyFlags & 0x500004000L) != 0 && order != null) {
                orderGetMaxWinAmountText = order.getMaxWinAmountText();
            } else {
                orderGetMaxWinAmountText = null;
            }
            if ((dirtyFlags & 0x410004000L) != 0 && order != null) {
                orderGetWinAmountText = order.getWinAmountText();
            } else {
                orderGetWinAmountText = null;
            }
            // Uses bit 0x20000000L; the result also feeds the cash back row below when the order
            // has no cash back.
            orderGetBonusFactor = (dirtyFlags & 0x420004000L) != 0 && order != null ? order.getBonusFactor() : null;
            if ((dirtyFlags & 0x400804000L) != 0) {
                // A null order still goes through the formatter, with a null date.
                orderDateText = DateFormatter.formatDate(order != null ? order.getOrderDate() : null);
            } else {
                orderDateText = null;
            }
            if ((dirtyFlags & 0x400404000L) != 0) {
                java.lang.String orderNumber = order != null ? order.getOrderNumber() : null;
                // With a null order the template is still formatted, with a null argument.
                orderNumberText = String.format(getRoot().getResources().getString(com.xlivebet.sport.R.string.user_order_id), orderNumber);
            } else {
                orderNumberText = null;
            }
            if ((dirtyFlags & 0x600004000L) != 0 && order != null) {
                // Bit 0x200000000L; the result only decides the action button's visibility.
                orderCanBetPlus = order.isCanBetPlus();
            } else {
                orderCanBetPlus = false;
            }
            // The text depends on the order's amount and on the currency variable, so it is
            // rebuilt when the whole order, its bet-amount property (0x8000000L) or the currency
            // (0x200000L) changed; a null order formats 0.0.
            if ((dirtyFlags & 0x408204000L) != 0) {
                float betAmount = order != null ? order.getBetAmount() : 0.0F;
                java.lang.String currencyFormat = getRoot().getResources().getString(com.xlivebet.sport.R.string.currency_float);
                orderIsCashBack = false;
                betAmountText = String.format(currencyFormat, betAmount, currency);
            } else {
                orderIsCashBack = false;
                betAmountText = null;
            }
            // Cash back is decided when the whole order, its cash-back property (0x80000000L) or
            // its bonus factor (0x20000000L) changed, because the cash back row shows one of those
            // two values.
            long cashBackFlags = dirtyFlags & 0x4a0004000L;
            if (cashBackFlags != 0) {
                // A null order keeps the false value set just above.
                if (order != null) {
                    orderIsCashBack = order.isCashBack();
                }
                if (cashBackFlags != 0) {
                    if (orderIsCashBack) {
                        // Bits above the stored range choose which getter fills the cash back row:
                        // 0x10000000000L for the cash back amount, 0x8000000000L for the bonus
                        // factor.
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x402004000L) != 0 && order != null) {
                // Bit 0x2000000L; the order type name fills the bet type row.
                orderOrderTypeName = order.getOrderType();
            } else {
                orderOrderTypeName = null;
            }
        } else {
            // These defaults only give every local a value before use; the writes below test the
            // same bits and so are skipped.
            orderIsCashBack = false;
            orderBonusName = null;
            doubleDoobleText = null;
            orderNumberText = null;
            orderStatusIndicatorColor = 0;
            betAmountText = null;
            statusText = null;
            orderOrderTypeName = null;
            orderDateText = null;
            cashoutText = null;
            bonusTitle = null;
            possibleWinTitle = null;
            winTitle = null;
            hasBonus = false;
            orderIsNotWin = false;
            orderIsWin = false;
            doubleDoobleVisible = false;
            orderIsChequeRedact = false;
            orderIsRepeatBetEnabled = false;
            orderGetBonusFactor = null;
            orderCanBetPlus = false;
            orderStakesCount = null;
            orderGetTotalOddText = null;
            orderGetMaxWinAmountText = null;
            orderGetWinAmountText = null;
        }
        // Read only when cash back applies and an order exists.
        java.lang.String orderGetCashbackAmount = (dirtyFlags & 0x10000000000L) != 0 && order != null ? order.getCashBackAmountText() : null;
        // Without cash back, the bonus factor is read again here; otherwise the value from the
        // bonus factor bit above is reused.
        java.lang.String bonusFactorText = (dirtyFlags & 0x8000000000L) != 0 && order != null ? order.getBonusFactor() : orderGetBonusFactor;
        // Same mask as cashBackFlags, tested again here because that local exists only inside the
        // outer block.
        long cashBackDirtyFlags = dirtyFlags & 0x4a0004000L;
        // the cash back row shows the cash back amount or, without cash back, the bonus factor
        java.lang.String cashBackValue = cashBackDirtyFlags != 0 ? !orderIsCashBack ? bonusFactorText : orderGetCashbackAmount : null;
        // Writes that depend on whole-order values; each visibility is paired with the title or
        // value computed in the same block.
        if ((dirtyFlags & 0x400004000L) != 0) {
            // The cashout label goes on the action button, whose visibility is set separately from
            // the can-bet-plus value below.
            TextBindingAdapter.setText(actionButton, cashoutText);
            BindingAdapters.setVisible(primaryActionButton, orderIsChequeRedact);
            BindingAdapters.setVisible(detailButton, orderIsRepeatBetEnabled);
            // The header receives the order object itself, besides the separate number, date and
            // status colour writes below.
            header.setOrder(order);
            BindingAdapters.setVisible(cashBackRow.getRoot(), orderIsCashBack);
            cashBackRow.setTitle(orderBonusName);
            BindingAdapters.setVisible(doubleDoobleRow.getRoot(), doubleDoobleVisible);
            doubleDoobleRow.setValue(doubleDoobleText);
            BindingAdapters.setVisible(bonusRow.getRoot(), hasBonus);
            bonusRow.setTitle(bonusTitle);
            BindingAdapters.setVisible(possibleWinRow.getRoot(), orderIsNotWin);
            possibleWinRow.setTitle(possibleWinTitle);
            statusRow.setValue(statusText);
            BindingAdapters.setVisible(winAmountRow.getRoot(), orderIsWin);
            winAmountRow.setTitle(winTitle);
        }
        if ((dirtyFlags & 0x600004000L) != 0) {
            BindingAdapters.setVisible(actionButton, orderCanBetPlus);
        }
        // Runs only on a full invalidation: fixed row titles and the share button visibility from
        // AccountHelper are set here, so a change to that setting appears only after the next
        // invalidateAll.
        if ((0x400000000L & dirtyFlags) != 0) {
            BindingAdapters.setVisible(shareButton, AccountHelper.isShareBetEnabled());
            betAmountRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.title_bet_amount));
            netBetRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.text_bet_amount_after_tax));
            betTypeRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.title_bet_type));
            stakeTaxRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.text_betting_tax));
            transactionTypeRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.transaction_type));
            doubleDoobleRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.bet_history_double_doobl));
            eventsCountRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.title_number_of_events));
            prizeWithoutTaxRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.text_possible_win_after_tax));
            maxWinRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.text_possible_win_tax));
            netBetAfterRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.text_pure_win_tax));
            statusRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.title_status));
            totalOddRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.label_text_total_odd));
            totalTaxRow.setTitle(getRoot().getResources().getString(com.xlivebet.sport.R.string.text_total_tax));
        }
        if ((dirtyFlags & 0x400404000L) != 0) {
            // The header's number, date and status colour each have their own guard, so a single
            // order property change updates only that field.
            header.setOrderNumber(orderNumberText);
        }
        if ((dirtyFlags & 0x400804000L) != 0) {
            header.setOrderDate(orderDateText);
        }
        if ((dirtyFlags & 0x401004000L) != 0) {
            header.setStatusColor(orderStatusIndicatorColor);
        }
        if ((dirtyFlags & 0x408204000L) != 0) {
            betAmountRow.setValue(betAmountText);
        }
        if ((dirtyFlags & 0x402004000L) != 0) {
            betTypeRow.setValue(orderOrderTypeName);
        }
        if (cashBackDirtyFlags != 0) {
            // The value is the cash back amount or the bonus factor, as chosen above; the row's
            // visibility is written only in the whole-order block.
            cashBackRow.setValue(cashBackValue);
        }
        if ((0x400080000L & dirtyFlags) != 0) {
            // The row is hidden when the transaction type string is null; its resource id is
            // written separately below.
            BindingAdapters.setVisible(transactionTypeRow.getRoot(), transactionTypeNotNull);
            transactionTypeRow.setValue(transactionType);
        }
        if ((0x400100000L & dirtyFlags) != 0) {
            transactionTypeRow.setValueRes(transactionTypeRes);
        }
        if ((dirtyFlags & 0x404004000L) != 0) {
            eventsCountRow.setValue(orderStakesCount);
        }
        if ((dirtyFlags & 0x420004000L) != 0) {
            bonusRow.setValue(bonusFactorText);
        }
        if ((dirtyFlags & 0x500004000L) != 0) {
            // The possible win row's value comes from the max-win-amount property (bit
            // 0x100000000L).
            possibleWinRow.setValue(orderGetMaxWinAmountText);
        }
        if ((dirtyFlags & 0x440004000L) != 0) {
            totalOddRow.setValue(orderGetTotalOddText);
        }
        if ((dirtyFlags & 0x410004000L) != 0) {
            winAmountRow.setValue(orderGetWinAmountText);
        }
        // After the values are pushed into each included row, their own pending bindings run now,
        // in this same pass, so the rows' views are up to date when it returns.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(statusRow);
        ViewDataBinding.executeBindingsOn(betTypeRow);
        ViewDataBinding.executeBindingsOn(eventsCountRow);
        ViewDataBinding.executeBindingsOn(betAmountRow);
        ViewDataBinding.executeBindingsOn(winAmountRow);
        ViewDataBinding.executeBindingsOn(bonusRow);
        ViewDataBinding.executeBindingsOn(totalOddRow);
        ViewDataBinding.executeBindingsOn(transactionTypeRow);
        ViewDataBinding.executeBindingsOn(cashBackRow);
        ViewDataBinding.executeBindingsOn(doubleDoobleRow);
        ViewDataBinding.executeBindingsOn(possibleWinRow);
        ViewDataBinding.executeBindingsOn(netBetRow);
        ViewDataBinding.executeBindingsOn(prizeWithoutTaxRow);
        ViewDataBinding.executeBindingsOn(maxWinRow);
        ViewDataBinding.executeBindingsOn(netBetAfterRow);
        ViewDataBinding.executeBindingsOn(stakeTaxRow);
        ViewDataBinding.executeBindingsOn(totalTaxRow);
    }
}
