package com.selvetia.totogaming.model.rest.data.response.account.payment.portbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JetAnindaBankTransferAmountItem {

    @JsonProperty("activeAmountId")
    private String mActiveAmountId;

    @JsonProperty("amount")
    private String mAmount;

    public String getActiveAmountId() {
        return mActiveAmountId;
    }

    public String getAmount() {
        return mAmount;
    }
}
