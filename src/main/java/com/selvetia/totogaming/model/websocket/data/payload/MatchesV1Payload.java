/*
 * The Builder owns one payload object, and each setter writes straight into its private fields,
 * which the nesting allows; each setter returns the builder for chaining. Fields never set stay
 * null (the id lists) or false (the flags).
 */
package com.selvetia.totogaming.model.websocket.data.payload;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The arguments of a "get matches v1" request (command 10): which matches and markets, and what
 * the reply should carry. Built with Builder, which wraps it in a BasePayload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchesV1Payload {

    @JsonProperty("MTIDS")
    private List<Integer> mMatchIds;

    @JsonProperty("STIDS")
    private List<Integer> mStakeTypeIds;

    @JsonProperty("SC")
    private boolean mStakesCount;

    @JsonProperty("STKS")
    private boolean mStakes;

    @JsonProperty("SUB")
    private boolean mSubscribe;

    @JsonProperty("PRDS")
    private boolean mPeriods;

    @JsonProperty("STKTPS")
    private boolean mStakeTypes;

    /**
     * The command number that buildMatches writes into the envelope's CMD field.
     */
    private static final int GET_MATCHES_V_1 = 10;

    public static final class Builder {

        private final int messageId;
        /**
         * Created with the builder and shared by every buildMatches call, so two builds from one
         * builder wrap the same object, and later setter calls change both.
         */
        private final MatchesV1Payload payload = new MatchesV1Payload();

        public Builder(int messageId) {
            this.messageId = messageId;
        }

        public Builder setMatchIds(List<Integer> matchIds) {
            payload.mMatchIds = matchIds;
            return this;
        }

        public Builder setStakeTypeIds(List<Integer> stakeTypeIds) {
            payload.mStakeTypeIds = stakeTypeIds;
            return this;
        }

        public Builder setStakesCount(boolean stakesCount) {
            payload.mStakesCount = stakesCount;
            return this;
        }

        public Builder setStakes(boolean stakes) {
            payload.mStakes = stakes;
            return this;
        }

        public Builder setSubscribe(boolean subscribe) {
            payload.mSubscribe = subscribe;
            return this;
        }

        public Builder setPeriods(boolean periods) {
            payload.mPeriods = periods;
            return this;
        }

        public Builder setStakeTypes(boolean stakeTypes) {
            payload.mStakeTypes = stakeTypes;
            return this;
        }

        /**
         * Uses the message id fixed at construction: for example, new
         * Builder(7).setMatchIds(ids).buildMatches() gives CMD 10, MID 7 and an RGS holding the
         * payload.
         */
        public BasePayload<MatchesV1Payload> buildMatches() {
            return new BasePayload<>(GET_MATCHES_V_1, messageId, payload);
        }
    }
}
