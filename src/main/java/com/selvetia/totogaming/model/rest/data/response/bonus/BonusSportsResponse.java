/*
 * One sport in the bonus sports list, with its id, its name and the tournaments under it. Jackson
 * reads it from PascalCase keys, skips unknown ones and omits nulls on write.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusSportsResponse {
  @JsonProperty("SportId")
  private int sportId;

  @JsonProperty("SportName")
  private String sportName;

  /**
   * Null when "Tournaments" is missing from the JSON, and an empty list when it is sent as [].
   */
  @JsonProperty("Tournaments")
  private List<BonusSportsTournamentResponse> tournaments;

  public int getSportId() {
    return sportId;
  }

  public String getSportName() {
    return sportName;
  }

  public List<BonusSportsTournamentResponse> getTournaments() {
    return tournaments;
  }

  public void setSportId(int sportId) {
    this.sportId = sportId;
  }

  public void setSportName(String sportName) {
    this.sportName = sportName;
  }

  public void setTournaments(List<BonusSportsTournamentResponse> tournaments) {
    this.tournaments = tournaments;
  }
}
