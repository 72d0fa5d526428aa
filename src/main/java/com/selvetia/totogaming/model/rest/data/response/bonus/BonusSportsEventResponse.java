/*
 * Holds one event from the bonus sports tree. It sits in the events list of
 * BonusSportsTournamentResponse and is read by Jackson from PascalCase keys such as "EventId".
 * Unknown keys are skipped on read, and null strings are left out on write.
 */
package com.selvetia.totogaming.model.rest.data.response.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusSportsEventResponse {
  /**
   * Kept as the raw string that was sent; nothing here parses it, so any format check belongs to
   * the caller.
   */
  @JsonProperty("EventDate")
  private String eventDate;

  /**
   * Primitive, so an absent "EventId" reads as 0 rather than null, and 0 is still written on
   * serialization.
   */
  @JsonProperty("EventId")
  private int eventId;

  @JsonProperty("EventIsActive")
  private boolean eventIsActive;

  @JsonProperty("EventIsLive")
  private boolean eventIsLive;

  @JsonProperty("EventName")
  private String eventName;

  public String getEventDate() {
    return eventDate;
  }

  public int getEventId() {
    return eventId;
  }
  public String getEventName() {
    return eventName;
  }

  public boolean isEventIsActive() {
    return eventIsActive;
  }

  public boolean isEventIsLive() {
    return eventIsLive;
  }
  public void setEventDate(String eventDate) {
    this.eventDate = eventDate;
  }

  public void setEventId(int eventId) {
    this.eventId = eventId;
  }

  public void setEventIsActive(boolean eventIsActive) {
    this.eventIsActive = eventIsActive;
  }

  public void setEventIsLive(boolean eventIsLive) {
    this.eventIsLive = eventIsLive;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }
}
