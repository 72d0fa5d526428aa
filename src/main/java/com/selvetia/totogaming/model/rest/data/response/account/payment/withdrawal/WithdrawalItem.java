package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

public class WithdrawalItem {
}
