/*
 * Maps one coin entry of a JSON payment response onto read-only fields. Jackson fills the private
 * fields directly from their snake_case keys, skips keys it doesn't know, and leaves 0 or null for
 * keys that are absent.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CoinPaymentResponse {

    /**
     * accepted, can_convert and is_fiat arrive as integers, not booleans, so callers compare them
     * against numbers themselves.
     */
    @JsonProperty("accepted")
    private int accepted;
    @JsonProperty("can_convert")
    private int canConvert;
    @JsonProperty("capabilities")
    private List<String> capabilities;
    @JsonProperty("confirms")
    private String confirms;
    @JsonProperty("explorer")
    private String explorer;
    @JsonProperty("is_fiat")
    private int isFiat;
    @JsonProperty("last_update")
    private String lastUpdate;
    @JsonProperty("name")
    private String name;
    /**
     * Rates and fees stay as strings and nothing here parses them, so any arithmetic must convert
     * them first.
     */
    @JsonProperty("rate_btc")
    private String rateBtc;
    @JsonProperty("status")
    private String status;
    @JsonProperty("tx_fee")
    private String txFee;

    public int getAccepted() {
        return accepted;
    }

    public int getCanConvert() {
        return canConvert;
    }

    public List<String> getCapabilities() {
        return capabilities;
    }

    public String getConfirms() {
        return confirms;
    }

    public String getExplorer() {
        return explorer;
    }

    public int getIsFiat() {
        return isFiat;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getName() {
        return name;
    }

    public String getRateBtc() {
        return rateBtc;
    }

    public String getStatus() {
        return status;
    }

    public String getTxFee() {
        return txFee;
    }
}
