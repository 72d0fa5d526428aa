package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.selvetia.totogaming.model.rest.data.response.BaseTransaction;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One line of the partner's transaction history; its fields are BaseTransaction's.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AllTransaction extends BaseTransaction {
}
