/*
 * Maps one home-page banner from the feed's JSON, and unknown keys are skipped. The match and
 * championship fields stay out of JSON because the app sets them after parsing. getMatch reads the
 * set match first and only falls back to the sport tree singleton when none is set.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import app.betting.SportTreeRepository;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A banner of the home page: an image that opens a link, or a match when it names an event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Announce {

    /**
     * Zero is read as "no event": getMatch then returns null without querying the tree.
     */
    @JsonProperty("EventId")
    private int mEventId;

    @JsonProperty("ImageUrl")
    private String mImageUrl;

    @JsonProperty("ActionParam")
    private String mActionParam;

    /** The cached match the banner view model linked, so live updates reach the banner. */
    @JsonIgnore
    private Match mMatch;

    /** The match's championship with the market of its sport, set by the banner view model. */
    @JsonIgnore
    private Championship mChampionship;

    /**
     * The linked match; before one is linked, the banner's match as the sport tree holds it now,
     * or null when it is not in the tree.
     */
    @JsonIgnore
    public Match getMatch() {
        if (mMatch != null) {
            return mMatch;
        }
        // The result of this lookup is not stored, so each call made before setMatch queries the
        // repository again and may return a different object as the tree changes.
        return mEventId != 0 ? SportTreeRepository.getInstance().getMatch(mEventId) : null;
    }

    @JsonIgnore
    public void setMatch(Match match) {
        // Passing null brings back the fallback lookup by event id.
        mMatch = match;
    }

    @JsonIgnore
    public Championship getChampionship() {
        return mChampionship;
    }

    @JsonIgnore
    public void setChampionship(Championship championship) {
        mChampionship = championship;
    }

    @JsonProperty("EventId")
    public int getEventId() {
        return mEventId;
    }

    @JsonProperty("EventId")
    public void setEventId(int eventId) {
        mEventId = eventId;
    }

    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return mImageUrl;
    }

    @JsonProperty("ActionParam")
    public String getActionParam() {
        return mActionParam;
    }
}
