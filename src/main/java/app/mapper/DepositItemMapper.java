/*
 * Builds a DepositItem from a PaymentRecord by copying the minimum and maximum amounts, name key,
 * payment system type and id, and image URL, with no conversion.
 */
package app.mapper;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import app.payment.PaymentRecord;

public final class DepositItemMapper {
    @NonNull
    public DepositItem map(@NonNull PaymentRecord response) {
        DepositItem item = new DepositItem();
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
