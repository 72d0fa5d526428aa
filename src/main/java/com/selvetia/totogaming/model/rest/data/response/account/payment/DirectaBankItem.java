package com.selvetia.totogaming.model.rest.data.response.account.payment;

public class DirectaBankItem {
}
