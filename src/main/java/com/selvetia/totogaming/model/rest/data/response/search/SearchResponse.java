/*
 * Search results as parsed from JSON, split into live and pre-match lists of SearchResponseItem.
 */
package com.selvetia.totogaming.model.rest.data.response.search;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchResponse {

    /**
     * Both lists stay null when the reply leaves out their arrays, so check before use.
     */
    @JsonProperty("LiveResults")
    private List<SearchResponseItem> mLiveResults;

    @JsonProperty("PreMatchResults")
    private List<SearchResponseItem> mPreMatchResults;

    @JsonProperty("LiveResults")
    public List<SearchResponseItem> getLiveResults() {
        return mLiveResults;
    }

    @JsonProperty("PreMatchResults")
    public List<SearchResponseItem> getPreMatchResults() {
        return mPreMatchResults;
    }
}
