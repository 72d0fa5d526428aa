package com.selvetia.totogaming.model.rest.data.response.bet.tax;

public class TaxRulesItem {
}
