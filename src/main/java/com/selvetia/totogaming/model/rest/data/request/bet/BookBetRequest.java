/*
 * Carries the stake ids to book, serialized under the lowercase stakeIds key. The Builder is the
 * only way shown to set them, and the getter reads them back.
 */
package com.selvetia.totogaming.model.rest.data.request.bet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class BookBetRequest {

    @JsonProperty("stakeIds")
    private List<Integer> mStakeIds;

    public List<Integer> getStakeIds() {
        return mStakeIds;
    }

    public static final class Builder {

        private List<Integer> mStakeIds;

        public Builder() {
        }

        /**
         * Stores the caller's list by reference. A null list makes build() produce a body without
         * stakeIds, because of NON_NULL.
         */
        public Builder withStakeIds(List<Integer> stakeIds) {
            mStakeIds = stakeIds;
            return this;
        }

        public BookBetRequest build() {
            final BookBetRequest bookBetRequest = new BookBetRequest();

            bookBetRequest.mStakeIds = mStakeIds;

            return bookBetRequest;
        }
    }
}
