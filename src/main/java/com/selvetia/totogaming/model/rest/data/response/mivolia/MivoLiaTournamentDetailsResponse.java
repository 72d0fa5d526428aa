/*
 * Maps a race's details from JSON into three parts: the betting terms in Info, a list of per-sport
 * entries and the WinningData funds. The two nested types are static, so Jackson can build them
 * without an outer instance. Their fields are filled through @JsonProperty, while their getters
 * carry none. Unknown keys are ignored at every level.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A race's terms, the sports it runs on and its prize funds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaTournamentDetailsResponse {

    @JsonProperty("Info")
    private Info mInfo;

    @JsonProperty("SportData")
    private List<MivoLiaTournamentDetailsSportDataResponse> mMivoLiaSportData;

    @JsonProperty("WinningData")
    private WinningData mWinningData;

    /**
     * The race's betting terms.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Info {

        @JsonProperty("BetAmountForPoint")
        private double mBetAmountForPoint;

        /**
         * BetType, Conditions and TaxType are kept as raw int codes, and nothing here interprets
         * them.
         */
        @JsonProperty("BetType")
        private int mBetType;

        @JsonProperty("Conditions")
        private int mConditions;

        /**
         * Amounts and the coefficient are doubles, as the JSON gives them.
         */
        @JsonProperty("MinBetAmount")
        private double mMinBetAmount;

        @JsonProperty("MinCoefficient")
        private double mMinCoefficient;

        @JsonProperty("TaxType")
        private int mTaxType;

        public double getBetAmountForPoint() {
            return mBetAmountForPoint;
        }

        public int getBetType() {
            return mBetType;
        }

        public int getConditions() {
            return mConditions;
        }

        public double getMinBetAmount() {
            return mMinBetAmount;
        }

        public double getMinCoefficient() {
            return mMinCoefficient;
        }

        public int getTaxType() {
            return mTaxType;
        }
    }

    /**
     * The daily and the final prize funds.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class WinningData {

        /**
         * Both funds use MivoLiaTournamentWinningInfoResponse, and either is null when its key is
         * missing.
         */
        @JsonProperty("DailyWinning")
        private MivoLiaTournamentWinningInfoResponse mDailyWinning;

        @JsonProperty("FinalWinning")
        private MivoLiaTournamentWinningInfoResponse mFinalWinning;

        public MivoLiaTournamentWinningInfoResponse getDailyWinning() {
            return mDailyWinning;
        }

        public MivoLiaTournamentWinningInfoResponse getFinalWinning() {
            return mFinalWinning;
        }
    }

    @JsonProperty("Info")
    public Info getInfo() {
        return mInfo;
    }

    @JsonProperty("SportData")
    public List<MivoLiaTournamentDetailsSportDataResponse> getMivoLiaSportData() {
        return mMivoLiaSportData;
    }

    @JsonProperty("WinningData")
    public WinningData getWinningData() {
        return mWinningData;
    }
}
