/*
 * Adapter for the offline withdrawal methods; it adds nothing to WithdrawalMethodAdapter, and the
 * separate type lets WithdrawalFragment keep its offline adapter apart from the online one.
 */
package com.selvetia.totogaming.application.withdrawal;

import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import app.withdrawal.WithdrawalItemListener;

import java.util.List;

final class OfflineWithdrawalMethodAdapter extends WithdrawalMethodAdapter {

    OfflineWithdrawalMethodAdapter(List<WithdrawalItem> items,
                                   WithdrawalItemListener listener) {
        super(items, listener);
    }
}
