package com.selvetia.totogaming.model.rest.data.request.account.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One page of the client's inbox, filtered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationPayload {

    @JsonProperty("UserId")
    private int mUserId;

    @JsonProperty("Filter")
    private int mFilter;

    @JsonProperty("Category")
    private int mCategory;

    @JsonProperty("PageNumber")
    private int mPageNumber;

    @JsonProperty("PageSize")
    private int mPageSize;

    public NotificationPayload(int userId, int filter, int category, int pageNumber, int pageSize) {
        mUserId = userId;
        mFilter = filter;
        mCategory = category;
        mPageNumber = pageNumber;
        mPageSize = pageSize;
    }
}
