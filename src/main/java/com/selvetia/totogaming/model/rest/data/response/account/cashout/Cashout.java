package com.selvetia.totogaming.model.rest.data.response.account.cashout;

public class Cashout {
}
