package com.selvetia.totogaming.model.rest.data.response.payment;

public class BankAccountHistory {
}
