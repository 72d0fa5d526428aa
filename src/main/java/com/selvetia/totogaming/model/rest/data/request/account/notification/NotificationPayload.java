package com.selvetia.totogaming.model.rest.data.request.account.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One page of the client's inbox, filtered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationPayload {

    @JsonProperty("UserId")
    private Integer mUserId;

    @JsonProperty("Filter")
    private String mFilter;

    @JsonProperty("Category")
    private String mCategory;

    @JsonProperty("PageNumber")
    private int mPageNumber;

    @JsonProperty("PageSize")
    private int mPageSize;

    public NotificationPayload(Integer userId, String filter, String category, int pageNumber, int pageSize) {
        mUserId = userId;
        mFilter = filter;
        mCategory = category;
        mPageNumber = pageNumber;
        mPageSize = pageSize;
    }
}
