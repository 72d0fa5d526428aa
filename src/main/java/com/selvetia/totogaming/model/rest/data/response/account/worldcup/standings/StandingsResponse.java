/*
 * Top of the standings response: the Groups array becomes GroupsItem objects, each with its team
 * rows, and is null when Groups is absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StandingsResponse {

    @JsonProperty("Groups")
    private List<GroupsItem> mGroups;

    @JsonProperty("Groups")
    public List<GroupsItem> getGroups() {
        return mGroups;
    }
}
