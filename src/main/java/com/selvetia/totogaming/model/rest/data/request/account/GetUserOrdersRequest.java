/*
 * Filters a user's orders by status, date range, bet-shop-cash flag and check number, all
 * serialized by Jackson under keys such as StatusID and IsBetshopCash. IsBetDate and IsBetshopCash
 * are ints, not booleans, so they go out as numbers. The four primitive fields always appear in
 * the JSON, while either Date is left out when null.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import java.util.Date;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class GetUserOrdersRequest {

    @JsonProperty("StatusID")
    private int mStatusId;

    @JsonProperty("IsBetDate")
    private int mIsBetDate;

    /**
     * Jackson writes a Date using the mapper's date settings; with its defaults that is epoch
     * milliseconds.
     */
    @JsonProperty("StartDate")
    private Date mStartDate;

    @JsonProperty("EndDate")
    private Date mEndDate;

    @JsonProperty("IsBetshopCash")
    private int mIsBetShopCash;

    @JsonProperty("CheckNumber")
    private long mCheckNumber;

    /**
     * The arguments are stored as passed. The Date objects are not copied, so changing one after
     * construction changes what is later sent.
     */
    public GetUserOrdersRequest(int statusId, int isBetDate, Date startDate, Date endDate, int isBetShopCash, long checkNumber) {
        this.mStatusId = statusId;
        this.mIsBetDate = isBetDate;
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        this.mIsBetShopCash = isBetShopCash;
        this.mCheckNumber = checkNumber;
    }

    public long getCheckNumber() {
        return mCheckNumber;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public int getIsBetDate() {
        return mIsBetDate;
    }

    public int getIsBetShopCash() {
        return mIsBetShopCash;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public void setCheckNumber(long checkNumber) {
        this.mCheckNumber = checkNumber;
    }

    public void setEndDate(Date endDate) {
        this.mEndDate = endDate;
    }

    public void setIsBetDate(int isBetDate) {
        this.mIsBetDate = isBetDate;
    }

    public void setIsBetShopCash(int isBetShopCash) {
        this.mIsBetShopCash = isBetShopCash;
    }

    public void setStartDate(Date startDate) {
        this.mStartDate = startDate;
    }

    public void setStatusId(int statusId) {
        this.mStatusId = statusId;
    }
}
