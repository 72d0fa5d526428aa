/*
 * Wraps the history rows sent under Items. With no default list, a response missing that key makes
 * getItems return null.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusHistoryMainResponse {

    @JsonProperty("Items")
    private List<BonusHistoryItem> mItems;

    @JsonProperty("Items")
    public List<BonusHistoryItem> getItems() {
        return mItems;
    }
}
