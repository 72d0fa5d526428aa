/*
 * Passes the deposit items and their listener straight to app.deposit2.DepositAdapter and
 * overrides nothing, so every list behaviour is inherited unchanged.
 */
package app.deposit.online;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.List;

import deposit.DepositItemListener;

/**
 * Adapter of the online deposit methods tab; it shows its methods as the deposit2 adapter does.
 */
public final class OnlineDepositAdapter extends app.deposit2.DepositAdapter {

    public OnlineDepositAdapter(List<DepositItem> dataList, DepositItemListener listener) {
        super(dataList, listener);
    }
}
