/*
 * Jackson response body holding four lists under their JSON keys. Only StakesList is typed, as
 * BetStake entries, and exposed through a getter; the other lists stay as raw Object lists.
 */
package app.evtavio;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class JalveDorResponse extends BaseResponse {

    @JsonProperty("CheckedStakesList")
    private List<Object> checkedStakes = null;

    @JsonProperty("BettingBonusList")
    private List<Object> bettingBonuses = null;

    @JsonProperty("SportLotoNumbers")
    private List<Object> sportLotoNumbers = null;

    @JsonProperty("StakesList")
    private List<BetStake> stakes = null;

    @JsonIgnore
    private final Map<String, Object> extras = new HashMap<>();

    /**
     * Returns null when the JSON has no StakesList key or sets it to null.
     */
    @JsonProperty("StakesList")
    public List<BetStake> getStakes() {
        return stakes;
    }
}
