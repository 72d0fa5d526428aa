/*
 * Builds a WithdrawalItem from a PaymentRecord by copying the minimum and maximum amounts, name
 * key, payment system type and id, and image URL, the same fields the deposit mapper copies.
 */
package app.mapper;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import app.payment.PaymentRecord;

public final class WithdrawalItemMapper {
    @NonNull
    public WithdrawalItem map(@NonNull PaymentRecord response) {
        WithdrawalItem item = new WithdrawalItem();
        item.setMaxAmount(response.getMaxAmount());
        item.setMinAmount(response.getMinAmount());
        item.setNameKey(response.getNameKey());
        item.setPaymentSystemType(response.getPaymentSystemType());
        item.setPaymentSystemId(response.getPaymentSystemId());
        // The item id reuses the payment system id, so id and paymentSystemId always hold the same
        // value.
        item.setId(response.getPaymentSystemId());
        item.setImageUrl(response.getImageUrl());
        return item;
    }
}
