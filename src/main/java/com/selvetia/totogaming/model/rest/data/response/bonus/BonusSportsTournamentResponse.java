/*
 * One tournament inside a sport's "Tournaments" array, carrying its id, its name and its events.
 * It is the middle level between BonusSportsResponse and BonusSportsEventResponse. Unknown keys
 * are skipped on read, and nulls are omitted on write.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusSportsTournamentResponse
{

   @JsonProperty("Events")
   private List<BonusSportsEventResponse> events;

   /**
    * Primitive int, so a missing "TournamentId" reads as 0, which looks the same as a real id of
    * 0.
    */
   @JsonProperty("TournamentId")
   private int tournamentId;

   @JsonProperty("TournamentName")
   private String tournamentName;

   public List<BonusSportsEventResponse> getEvents()
   {
      return events;
   }

   public int getTournamentId()
   {
      return tournamentId;
   }

   public String getTournamentName()
   {
      return tournamentName;
   }

   public void setEvents(List<BonusSportsEventResponse> events)
   {
      this.events = events;
   }

   public void setTournamentId(int tournamentId)
   {
      this.tournamentId = tournamentId;
   }

   public void setTournamentName(String tournamentName)
   {
      this.tournamentName = tournamentName;
   }
}
