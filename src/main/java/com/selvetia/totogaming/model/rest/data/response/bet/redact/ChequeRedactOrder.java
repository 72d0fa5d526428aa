package com.selvetia.totogaming.model.rest.data.response.bet.redact;

public class ChequeRedactOrder {
}
