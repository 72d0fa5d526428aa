/*
 * Binds a lottery order card: the order's name goes into primaryText and its end date, formatted
 * by DateFormatter.formatIsoString, goes into secondaryText. setLotteryOrder stores the order,
 * sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags, reads both
 * fields, and writes both texts through TextBindingAdapter. The selected numbers layout is only
 * looked up by id here and gets no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.prinevex.views.PrineVexSelectedNumbersLayout;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

import app.util.DateFormatter;

public class LotteryOrderItemBinding extends LotteryOrderBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The selected numbers view has no binding tag, so it is found by its id and placed in
        // slot 3, which the constructor passes on as the selected numbers layout.
        sViewsWithIds.put(R.id.selected_number_box, 3);
    }
    @NonNull
    private final MaterialCardView cardView;

    /**
     * Starts as -1 until the constructor's invalidateAll sets it to 2. Bit 0x1 marks a new order
     * and 0x2 marks a full rebind.
     */
    private long dirtyFlags = -1;

    public LotteryOrderItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root at 0, the two tagged text views at 1 and 2, and the id-mapped
        // view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private LotteryOrderItemBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (PrineVexSelectedNumbersLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing, so a full invalidation replaces any pending 0x1 bit.
            // Both masks below include 0x2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String lotteryOrderName = null;
        String lotteryOrderEndDate = null;
        java.lang.String secondaryTextAndroidText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem lotteryOrder = this.mLotteryOrder;
        java.lang.String lotteryOrderEndDateAppUtilDateFormatterFormatIsostringLotteryOrderEndDateString = null;

        // Mask 0x3 matches either a new order or a full rebind. With flags of 0x1 from
        // setLotteryOrder, 0x1 & 0x3 is nonzero and both texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order, the name and end date both stay null, and null is what
                // formatIsoString receives.
                if (lotteryOrder != null) {
                    // read lotteryOrder.name
                    lotteryOrderName = lotteryOrder.getName();
                    // read lotteryOrder.endDate
                    lotteryOrderEndDate = lotteryOrder.getEndDate();
                }


                // read DateFormatter.formatIsoString(lotteryOrderEndDate, true)
                lotteryOrderEndDateAppUtilDateFormatterFormatIsostringLotteryOrderEndDateString = DateFormatter.formatIsoString(lotteryOrderEndDate, true);

                // The formatted date is the only value shown in secondaryText. The raw ISO string
                // is never displayed.
                secondaryTextAndroidText = lotteryOrderEndDateAppUtilDateFormatterFormatIsostringLotteryOrderEndDateString;
        }
        // Repeats the same mask, so both texts are written exactly when they were recomputed
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            app.adapters.TextBindingAdapter.setText(this.primaryText, lotteryOrderName);
            app.adapters.TextBindingAdapter.setText(this.secondaryText, secondaryTextAndroidText);
        }
    }

    @Override
    public void setLotteryOrder(LotteryOrderItem LotteryOrder) {
        this.mLotteryOrder = LotteryOrder;
        synchronized (this) {
            // The bit is set under the lock so it cannot interleave with executeBindings copying
            // and clearing the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The single recognised id routes to setLotteryOrder. Any other id returns false and
        // leaves the binding unchanged.
        if (177 == variableId) {
            setLotteryOrder((LotteryOrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
