/*
 * Wraps the bonus entries sent under Entries. No default list is set, so the list is null when the
 * key is missing.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusEntriesResponse {

    @JsonProperty("Entries")
    private List<BonusDataResponseItem> mEntries;

    @JsonProperty("Entries")
    public List<BonusDataResponseItem> getEntries() {
        return mEntries;
    }
}
