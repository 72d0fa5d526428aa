package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history;

public class PaymentHistoryPartnerResponse {
}
