package com.selvetia.totogaming.model.rest.data.response.account.casino;

public class TransferToCasinoData {
}
