package app.evtavio;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.json.JsonExclude;
import app.json.JsonField;

/**
 * Bet slip payload; only the stakes list is read, the other lists are kept so the JSON maps fully.
 */
public final class JalveDorResponse extends BaseResponse {

    @JsonField("CheckedStakesList")
    private List<Object> checkedStakes = null;

    @JsonField("BettingBonusList")
    private List<Object> bettingBonuses = null;

    @JsonField("SportLotoNumbers")
    private List<Object> sportLotoNumbers = null;

    @JsonField("StakesList")
    private List<BetStake> stakes = null;

    /**
     * Excluded from JSON, so it is never filled from the response.
     */
    @JsonExclude
    private final Map<String, Object> extras = new HashMap<>();

    @JsonField("StakesList")
    public List<BetStake> getStakes() {
        return stakes;
    }
}
