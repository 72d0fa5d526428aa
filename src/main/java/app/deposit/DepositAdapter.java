package app.deposit;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import deposit.DepositItemListener;

import java.util.List;

/**
 * Thin subclass that only forwards its arguments to the deposit2 adapter.
 */
public final class DepositAdapter extends app.deposit2.DepositAdapter {

    /**
     * @param dataList {@link List< DepositItem >}
     * @param listener {@link DepositItemListener}
     */
    public DepositAdapter(List<DepositItem> dataList, DepositItemListener listener) {
        super(dataList, listener);
    }
}
