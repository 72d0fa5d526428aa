package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankTransferAmountItem;

import java.util.List;

import mb.q_2;
import mb.v_2;

@q_2(ignoreUnknown = true)
public final class JetAnindaBankTransferAmountList {

    /**
     * Primitive, so a missing status reads as false.
     */
    @v_2(value = "status")
    private boolean status;

    @v_2(value = "description")
    private String description;

    @v_2(value = "error")
    private String error;

    /**
     * Read from "activeAmount" and returned by getDraws. It is null, not empty, if the key is
     * missing.
     */
    @v_2(value = "activeAmount")
    private List<JetAnindaBankTransferAmountItem> draws;

    public String getDescription() {
        return description;
    }

    public List<JetAnindaBankTransferAmountItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }

    public boolean isStatus() {
        return status;
    }
}
