package com.selvetia.totogaming.model.rest.data.response;

import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaAmountItem;

import java.util.List;

import mb.q_2;
import mb.v_2;

@q_2(ignoreUnknown = true)
public final class JetAnindaAmountList {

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
     * The list arrives under "activeAmount" but is exposed as draws. It is null, not empty, when
     * absent.
     */
    @v_2(value = "activeAmount")
    private List<JetAnindaAmountItem> draws;

    public String getDescription() {
        return description;
    }

    public List<JetAnindaAmountItem> getDraws() {
        return draws;
    }

    public String getError() {
        return error;
    }

    public boolean isStatus() {
        return status;
    }
}
