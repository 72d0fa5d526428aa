/*
 * Request body for one inbox page: an optional status, a date range, a page number and a page
 * size. The JSON keys come from the annotations, not from the Java field names.
 */
package com.selvetia.totogaming.model.rest.data.request.account.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One page of the client's inbox, filtered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationPayload {

    /** The filter's status (NotificationDataSourceFactory: null for all, 2 for unread). */
    @JsonProperty("Status")
    private Integer mUserId;

    /** The filter's first day (NotificationFragment.onFilterApplied, server ISO). */
    @JsonProperty("FromDate")
    private String mFilter;

    /** The filter's last day. */
    @JsonProperty("ToDate")
    private String mCategory;

    @JsonProperty("PageNumber")
    private int mPageNumber;

    @JsonProperty("PageSize")
    private int mPageSize;

    public NotificationPayload(Integer userId, String filter, String category, int pageNumber, int pageSize) {
        // The class has no NON_NULL rule, so a null userId is sent as Status null, the case the
        // field comment ties to the unfiltered list.
        mUserId = userId;
        mFilter = filter;
        mCategory = category;
        mPageNumber = pageNumber;
        mPageSize = pageSize;
    }
}
