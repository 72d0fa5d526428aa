/*
 * Binds a quick-bet dialog whose inputs are a bet-enabled flag, a match, a stake, an amount and
 * two click listeners, and forwards the match and stake to an included match layout. Each setter
 * stores its value, sets its own dirty bit under the lock, notifies a property id and requests a
 * rebind, and changes on the observed match or stake objects set the same bits through
 * onFieldChange. executeBindings takes the accumulated bits, derives the text values and touches
 * only the views whose inputs changed, then runs the included binding. setVariable routes generic
 * numeric variable ids to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.util.NumberFormatter;
import com.xlivebet.sport.R;

public class QuickBetBinding extends QuickBetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are twelve binding slots; the entry for slot 1, the card, places the included
        // match layout's binding in slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(1, new String[] {"layout_quick_bet_match"}, new int[] {6}, new int[] {R.layout.layout_quick_bet_match});
        // Slots 7 to 11 hold views found only by id and are passed straight to the superclass
        // constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_text_quick_bet, 7);
        VIEWS_WITH_IDS.put(R.id.stake_input_layout, 8);
        VIEWS_WITH_IDS.put(R.id.switch_quick_bet_layout, 9);
        VIEWS_WITH_IDS.put(R.id.switch_quick_bet, 10);
        VIEWS_WITH_IDS.put(R.id.text_quick_bet_warning, 11);
    }
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bits: 0x1 match, 0x2 included match binding, 0x4 stake, 0x8 betEnabled, 0x10 confirm
     * listener, 0x20 amount, 0x40 cancel listener, 0x80 full invalidation; 0x100 to 0x800 are set
     * only inside executeBindings to record which branch a condition took.
     */
    private long dirtyFlags = -1L;

    public QuickBetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private QuickBetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable field ids, matching the cases 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[2]
            , (app.databinding.LayoutQuickBetMatchBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.amountInput.setTag(null);
        setContainedBinding(this.amountInputInclude);
        this.card.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.potentialWinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask executeBindings tests, so a full invalidation
                // re-applies every view.
                dirtyFlags = 0x80L;
        }
        amountInputInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (amountInputInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the slots that setMatch and setStake register through
        // updateRegistration; each handler turns a change into that input's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeMatch((com.selvetia.totogaming.model.websocket.data.response.Match) object, fieldId);
            case 1 :
                return onChangeQuickBetMatch((app.databinding.LayoutQuickBetMatchBinding) object, fieldId);
            case 2 :
                return onChangeStake((com.selvetia.totogaming.model.websocket.data.response.Stake) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatch(com.selvetia.totogaming.model.websocket.data.response.Match Match, int fieldId) {
        // Only fieldId 0 marks the binding dirty; a change reported under any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickBetMatch(app.databinding.LayoutQuickBetMatchBinding QuickBetMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStake(com.selvetia.totogaming.model.websocket.data.response.Stake Stake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id is the generated id of one layout variable and the same id each setter
        // passes to notifyPropertyChanged; an unknown id leaves everything untouched and returns
        // false.
        if (259 == variableId) {
            setBetEnabled((boolean) variable);
        }
        else if (181 == variableId) {
            setMatch((com.selvetia.totogaming.model.websocket.data.response.Match) variable);
        }
        else if (216 == variableId) {
            setConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else if (258 == variableId) {
            setAmount((double) variable);
        }
        else if (318 == variableId) {
            setStake((com.selvetia.totogaming.model.websocket.data.response.Stake) variable);
        }
        else if (222 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmClickListener(@Nullable android.view.View.OnClickListener ConfirmClickListener) {
        this.mConfirmClickListener = ConfirmClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setMatch(@Nullable com.selvetia.totogaming.model.websocket.data.response.Match Match) {
        // updateRegistration moves the change listener from the previous match to the new one, so
        // later changes on the new object reach onChangeMatch.
        updateRegistration(0, Match);
        this.mMatch = Match;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setAmount(double amount) {
        this.mAmount = amount;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    @Override
    public void setStake(@Nullable com.selvetia.totogaming.model.websocket.data.response.Stake Stake) {
        updateRegistration(2, Stake);
        this.mStake = Stake;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    @Override
    public void setBetEnabled(boolean betEnabled) {
        this.mBetEnabled = betEnabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, and the fields are then read into locals
        // so the whole pass works from one set of values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String potentialWinTextSwitches = null;
        boolean betEnabled = this.mBetEnabled;
        com.selvetia.totogaming.model.websocket.data.response.Match match = this.mMatch;
        android.view.View.OnClickListener confirmClickListener = this.mConfirmClickListener;
        double amount = this.mAmount;
        com.selvetia.totogaming.model.websocket.data.response.Stake stake = this.mStake;
        android.view.View.OnClickListener cancelClickListener = this.mCancelClickListener;
        java.lang.String amountTruncated = null;
        boolean amountGt0 = false;
        java.lang.String amount1 = null;

        // The mask 0x88 is true for a betEnabled change or a full invalidation; for example, with
        // betEnabled true the label gets the switch-on string and bit 0x200 is recorded.
        if ((dirtyFlags & 0x88L) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                if(betEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

        potentialWinTextSwitches = ((betEnabled) ? (potentialWinText.getResources().getString(R.string.switch_text_on)) : (potentialWinText.getResources().getString(R.string.switch_text_off)));
        }
        // The mask 0xa0 covers an amount change or a full invalidation; an amount of 12.5 sets
        // 0x800 and is formatted, while 0 or a negative amount sets 0x400 instead.
        if ((dirtyFlags & 0xa0L) != 0) {
        amountGt0 = (amount) > (0);
            if ((dirtyFlags & 0xa0L) != 0) {
                if(amountGt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

        }
        if ((dirtyFlags & 0x800L) != 0) {

                        // Formatting runs only when 0x800 was just set, so an amount that is not
                        // above zero is never passed to the formatter.
                        amountTruncated = NumberFormatter.formatTruncatedByPrecision(amount);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // For an amount that is not above zero the text is null, so the amount field is
                // cleared rather than showing a number.
                amount1 = ((amountGt0) ? (amountTruncated) : (null));
        }
        // Listeners are attached only when their own bit (0x10 or 0x40) or the full-invalidation
        // bit is set.
        if ((dirtyFlags & 0x90L) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextBindingAdapter.setText(this.amountInput, amount1);
        }
        // The stake and match are handed to the included binding, which applies them to its own
        // views when executeBindingsOn runs it below.
        if ((dirtyFlags & 0x84L) != 0) {
            this.amountInputInclude.setStake(stake);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.amountInputInclude.setMatch(match);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextBindingAdapter.setText(this.potentialWinText, potentialWinTextSwitches);
        }
        // Running the included binding last lets it pick up the stake and match just passed to it
        // in the same pass.
        executeBindingsOn(this.amountInputInclude);
    }
}
