package com.selvetia.totogaming.model.rest.data.request.account.payment;

public class GetAllUserTransactionRequest {
}
