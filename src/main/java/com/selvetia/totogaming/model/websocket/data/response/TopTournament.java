/*
 * Extends a top event with a favourite flag that Jackson reads from the IsF key; setFavorite only
 * stores the value and sends no change notice.
 */
package com.selvetia.totogaming.model.websocket.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A favourite tournament shown in the favourites strip: a top event that can be marked as the
 * user's favourite.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TopTournament extends LiveTopEvent {

    @JsonProperty("IsF")
    private boolean mFavorite;

    public boolean isFavorite() {
        return mFavorite;
    }

    public void setFavorite(boolean favorite) {
        mFavorite = favorite;
    }
}
