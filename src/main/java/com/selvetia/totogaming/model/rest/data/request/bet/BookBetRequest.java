package com.selvetia.totogaming.model.rest.data.request.bet;

import java.util.List;

import mb.q_2;
import mb.s_2;
import mb.v_2;

/**
 * Body listing the stake ids of a bet to book. A null list is left out of the body, because of the
 * NON_NULL rule.
 */
@q_2(ignoreUnknown = true)
@s_2(s_2.a_2.NON_NULL)
public final class BookBetRequest {

    @v_2("stakeIds")
    private List<Integer> mStakeIds;

    public List<Integer> getStakeIds() {
        return mStakeIds;
    }

    public static final class Builder {

        private List<Integer> mStakeIds;

        public Builder() {
        }

        /**
         * The list is stored as given, without a copy. A later change by the caller shows up in
         * the built request.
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
