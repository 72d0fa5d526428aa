package com.selvetia.totogaming.model.rest.data.request.account.cashout;

public class CashoutRequest {
}
