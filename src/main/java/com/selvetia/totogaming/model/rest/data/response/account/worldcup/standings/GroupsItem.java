/*
 * One named group of the standings with its GroupTeamsItem rows, kept in the order the JSON lists
 * them. A missing GroupTeams key leaves the list null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupsItem {

    @JsonProperty("Name")
    private String mName;

    @JsonProperty("GroupTeams")
    private List<GroupTeamsItem> mGroupTeams;

    @JsonProperty("Name")
    public String getName() {
        return mName;
    }

    @JsonProperty("GroupTeams")
    public List<GroupTeamsItem> getGroupTeams() {
        return mGroupTeams;
    }
}
