package com.selvetia.totogaming.model.rest.data.request.bonus;

import mb.v_2;

public class BonusHistoryRequest {

    /**
     * Paging defaults ask for the first page with up to 100 items. No constructor changes these
     * values.
     */
    @v_2("Page")
    private int page = 1;

    @v_2("Top")
    private int top = 100;

    @v_2("FromDate")
    private String fromDate;

    @v_2("ToDate")
    private String toDate;

    @v_2("BonusType")
    private Integer bonusType;

    public BonusHistoryRequest() {

    }

    /**
     * The dates are sent as strings, exactly as given, with no formatting applied. A null bonus
     * type stays null.
     */
    public BonusHistoryRequest(Integer bonusType, String fromDate, String toDate) {
        this.bonusType = bonusType;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
