/*
 * The client's notification history as parsed from JSON: the NotificationModel items, the total
 * count and the unread total.
 */
package com.selvetia.totogaming.model.rest.data.response.notification;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationHistoryModel {

    /**
     * Left null when the reply has no Items array, so check before use.
     */
    @JsonProperty("Items")
    private List<NotificationModel> mItems;

    @JsonProperty("TotalCount")
    private int mTotalCount;

    @JsonProperty("TotalUnread")
    private int mTotalUnread;

    @JsonProperty("Items")
    public List<NotificationModel> getItems() {
        return mItems;
    }

    @JsonProperty("TotalCount")
    public int getTotalCount() {
        return mTotalCount;
    }

    /**
     * How many of the client's messages are still unread, over all pages.
     */
    @JsonProperty("TotalUnread")
    public int getTotalUnread() {
        return mTotalUnread;
    }
}
