/*
 * Abstract data-binding base for one lottery order row. It holds a selected-numbers layout and
 * primary and secondary texts, and a concrete subclass binds a LotteryOrderItem onto them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.prinevex.views.PrineVexSelectedNumbersLayout;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;

public abstract class LotteryOrderBinding extends ViewDataBinding {

    /**
     * Holds the order last passed to setLotteryOrder, which subclasses read when rebinding.
     */
    protected LotteryOrderItem mLotteryOrder;

    @NonNull
    public final PrineVexSelectedNumbersLayout selectedNumbersLayout;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView primaryText;

    protected LotteryOrderBinding(Object bindingComponent, View root, int localFieldCount, PrineVexSelectedNumbersLayout selectedNumbersLayout,
                                  TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.selectedNumbersLayout = selectedNumbersLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setLotteryOrder(LotteryOrderItem lotteryOrder);
}
