/*
 * Binds an OrderBet to a bet-details layout made of a title, several text views and six included
 * row bindings. setBet registers the bet in observable slot 3 and marks it dirty. executeBindings
 * reads the bet's names, scores, selection, odds text, event date, cheque redact status and status
 * string resource, then writes them into the text views and rows. The fixed row titles are set
 * only on a full invalidation. Separate dirty bits let two specific bet property changes refresh
 * only the cheque status or only the status text, and every pass ends by executing each included
 * row's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.util.DateFormatter;
import com.selvetia.totogaming.model.rest.data.response.account.OrderBet;
import com.xlivebet.sport.R;

public class OrderBetDetailsBinding extends DetailOrderChildItemBinding {

    /**
     * Fifteen slots in total: 0 is the root row layout, 1 the title, 2 to 8 text views, and 9 to
     * 14 the included rows. The rows are five copies of view_my_bet_details_row and one of the
     * cheque redact status layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * No view is looked up by id; every view comes from a binding tag or an include.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rowLayout;

    @NonNull
    private final TextView statusText;

    @NonNull
    private final TextView titleText;

    /**
     * Bits 0x1, 0x2, 0x4, 0x10, 0x20 and 0x40 mark changes in the six row slots, and 0x8 marks the
     * bet itself. Bits 0x80 and 0x100 mark two specific bet properties, and 0x200 marks a full
     * invalidation. Starting at -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[] {"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row_cheque_redact_status"},
                new int[] {9, 10, 11, 12, 13, 14},
                new int[] {R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row_cheque_redact_status});
    }

    public OrderBetDetailsBinding(DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OrderBetDetailsBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // Seven observable slots, matching the seven cases in onFieldChange. The views must be
        // passed in the base constructor's parameter order, not in bindings index order.
        super(bindingComponent, root, 7
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (AmountFieldBinding) bindings[9]
                , (AmountFieldBinding) bindings[10]
                , (StatusBinding) bindings[14]
                , (AmountFieldBinding) bindings[11]
                , (AmountFieldBinding) bindings[13]
                , (AmountFieldBinding) bindings[12]
        );
        // Drops the binding tags that mapBindings used to find these views.
        this.dateText.setTag(null);
        this.marketText.setTag(null);
        this.oddsText.setTag(null);
        this.resultText.setTag(null);
        this.selectionText.setTag(null);
        this.stakeText.setTag(null);
        this.rowLayout = (LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        // Each included row gets this binding as its container, so the row's rebind requests go
        // through this one.
        setContainedBinding(this.teamOneRow);
        setContainedBinding(this.teamTwoRow);
        setContainedBinding(this.scoreRow);
        setContainedBinding(this.periodRow);
        setContainedBinding(this.totalRow);
        setContainedBinding(this.payoutRow);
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
        // Pending work in any row counts here, because executeBindings flushes all six rows.
        if (teamOneRow.hasPendingBindings()) {
            return true;
        }
        if (teamTwoRow.hasPendingBindings()) {
            return true;
        }
        if (periodRow.hasPendingBindings()) {
            return true;
        }
        if (payoutRow.hasPendingBindings()) {
            return true;
        }
        if (totalRow.hasPendingBindings()) {
            return true;
        }
        if (scoreRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only the invalidation bit, which is inside every mask, so the next pass runs
            // every branch, including the fixed row titles.
            mDirtyFlags = 512;
        }
        // Each row is invalidated as well, so a full rebind also redoes the rows' own views.
        teamOneRow.invalidateAll();
        teamTwoRow.invalidateAll();
        periodRow.invalidateAll();
        payoutRow.invalidateAll();
        totalRow.invalidateAll();
        scoreRow.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls; a slot without a case returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowOdds((AmountFieldBinding) object, fieldId);
            case 1 :
                return onChangeRowValue((AmountFieldBinding) object, fieldId);
            case 2 :
                return onChangeChequeStatus((StatusBinding) object, fieldId);
            case 3 :
                return onChangeBet((OrderBet) object, fieldId);
            case 4 :
                return onChangeRowTitle((AmountFieldBinding) object, fieldId);
            case 5 :
                return onChangeRowTotal((AmountFieldBinding) object, fieldId);
            case 6 :
                return onChangeRowStatus((AmountFieldBinding) object, fieldId);
        }
        return false;
    }

    /**
     * None of the row bits (0x1, 0x2, 0x4, 0x10, 0x20 or 0x40) falls inside any mask in
     * executeBindings. A row change therefore reads nothing from the bet and only reaches the
     * executeBindingsOn calls at the end.
     */
    private boolean onChangeRowOdds(AmountFieldBinding RowOdds, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowValue(AmountFieldBinding RowValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChequeStatus(StatusBinding ChequeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 is a whole-object change and sets the same bit as setBet. Ids 343 and 68 set narrower
     * bits that refresh only the status text or only the cheque redact status.
     */
    private boolean onChangeBet(OrderBet Bet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowTitle(AmountFieldBinding RowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowTotal(AmountFieldBinding RowTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowStatus(AmountFieldBinding RowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 229 is accepted; other ids return false.
        if (229 == variableId) {
            setBet((OrderBet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBet(OrderBet bet) {
        // Moves slot 3 to the new bet, so a bet set earlier no longer triggers rebinds.
        updateRegistration(3, bet);
        this.orderBet = bet;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear happens under the lock, so a change that arrives mid-pass sets new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String awayTeamName = null;
        String awayTeamScore = null;
        String awayTimeScoreTotal = null;
        String homeTeamName = null;
        String homeTeamScore = null;
        String homeTimeScoreTotal = null;
        String championshipName = null;
        String selection = null;
        String factorText = null;
        String score = null;
        String date = null;
        String statusString = null;
        int chequeRedactStatus = 0;
        OrderBet bet = orderBet;

        // Mask 0x388 is any bet-related bit or a full invalidation; a pass caused only by row
        // changes skips all reads.
        if ((dirtyFlags & 0x388L) != 0) {
            // Mask 0x208 is the bet itself or a full invalidation, and in that case every text
            // field and the date are reread together.
            if ((dirtyFlags & 0x208L) != 0) {
                String eventDateTime = null;

                    if (bet != null) {
                        awayTimeScoreTotal = bet.getAwayTimeScoreTotal();
                        selection = bet.getStakeFullNameWithoutPeriod();
                        homeTeamName = bet.getHomeTeamName();
                        eventDateTime = bet.getEventDateTime();
                        factorText = bet.getFactorText();
                        awayTeamScore = bet.getAwayTeamScore();
                        score = bet.getScore();
                        homeTeamScore = bet.getHomeTeamScore();
                        championshipName = bet.getChampionshipName();
                        homeTimeScoreTotal = bet.getHomeTimeScoreTotal();
                        awayTeamName = bet.getAwayTeamName();
                    }

                // Runs even when the bet is null, in which case the formatter receives null.
                date = DateFormatter.formatDateTimeWithMonth(eventDateTime);
            }
            // Mask 0x308 adds bit 0x100. For example, property 68 alone sets 0x100: 0x100 & 0x308
            // is non-zero, while 0x100 & 0x208 and 0x100 & 0x288 are zero, so only the cheque
            // status is refreshed.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (bet != null) {
                        chequeRedactStatus = bet.getChequeRedactStatus();
                    }
            }
            // Mask 0x288 adds bit 0x80, so a change of property 343 alone refreshes only the
            // payout row's status value.
            if ((dirtyFlags & 0x288L) != 0) {
                // the status text of a bet is a string resource id
                int statusTextRes = 0;
                if (bet != null) {
                    statusTextRes = bet.getStatusText();
                }
                // A null bet leaves statusTextRes at 0, and then no string is looked up.
                if (statusTextRes != 0) {
                    statusString = getRoot().getContext().getString(statusTextRes);
                }
            }
        }

        // Uses the same mask as the read block, so only freshly read values are written; a null
        // bet writes null into each of them.
        if ((dirtyFlags & 0x208L) != 0) {
            TextBindingAdapter.setText(this.dateText, awayTeamName);
            TextBindingAdapter.setText(this.marketText, awayTeamScore);
            TextBindingAdapter.setText(this.oddsText, awayTimeScoreTotal);
            TextBindingAdapter.setText(this.resultText, homeTeamName);
            TextBindingAdapter.setText(this.selectionText, homeTeamScore);
            TextBindingAdapter.setText(this.stakeText, homeTimeScoreTotal);
            TextBindingAdapter.setText(this.titleText, championshipName);
            TextBindingAdapter.setText(this.statusText, date);
            this.teamTwoRow.setValue(selection);
            this.periodRow.setValue(factorText);
            this.totalRow.setValue(score);
        }
        // The titles come from fixed string resources and do not depend on the bet, so they are
        // written only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.teamOneRow.setTitle(this.getRoot().getResources().getString(R.string.period));
            this.teamTwoRow.setTitle(this.getRoot().getResources().getString(R.string.title_bet));
            this.periodRow.setTitle(this.getRoot().getResources().getString(R.string.title_odds));
            this.totalRow.setTitle(this.getRoot().getResources().getString(R.string.title_score_at_time));
            this.payoutRow.setTitle(this.getRoot().getResources().getString(R.string.title_status));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Stays 0 when the bet is null or the 0x308 branch was skipped.
            this.scoreRow.setStatus(chequeRedactStatus);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.payoutRow.setValue(statusString);
        }
            // Runs for every row on every pass, so values set above and changes pending inside a
            // row are applied now.
            ViewDataBinding.executeBindingsOn(this.teamOneRow);
            ViewDataBinding.executeBindingsOn(this.teamTwoRow);
            ViewDataBinding.executeBindingsOn(this.periodRow);
            ViewDataBinding.executeBindingsOn(this.payoutRow);
            ViewDataBinding.executeBindingsOn(this.totalRow);
            ViewDataBinding.executeBindingsOn(this.scoreRow);
    }
}
