package com.selvetia.totogaming.model.rest.data.request.account;

public class ClientBankInfo {
}
