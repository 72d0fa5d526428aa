package app.evtavio;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import app.json.JsonField;

/**
 * One stake as returned in a bet slip, convertible to the betting model's Stake.
 */
public class BetStake extends BaseResponse {

    @JsonField("BetItemType")
    private Integer betItemType;

    @JsonField("Deleted")
    private boolean deleted;

    @JsonField("EventId")
    private Integer eventId;

    @JsonField("Factor")
    private Double factor;

    @JsonField("IsCashoutEnabled")
    private Boolean cashoutEnabled;

    @JsonField("ReferenceEventList")
    private List<Object> referenceEvents = null;

    @JsonField("IsInLive")
    private boolean inLive;

    @JsonField("ParentEventId")
    private Integer parentEventId;

    @JsonField("StakeCode")
    private Integer stakeCode;

    @JsonField("StakeId")
    private Long stakeId;

    @JsonField("StakeName")
    private String stakeName;

    @JsonField("StakeTypeId")
    private Integer stakeTypeId;

    @JsonField("StakeTypeName")
    private String stakeTypeName;

    /**
     * Builds a Stake that is always marked active; the deleted flag is not carried over, so
     * callers must filter deleted stakes first.
     */
    public Stake toStake() {
        Stake stake = new Stake();
        stake.setActive(true);
        stake.setBetItemType(betItemType);
        stake.setCashout(cashoutEnabled);
        stake.setFactor(factor);
        stake.setLive(inLive);
        // The event id becomes the match id and the parent event id the parent match id.
        stake.setMatchId(eventId);
        stake.setParentMatchId(parentEventId);
        stake.setStakeTypeName(stakeTypeName);

        stake.setId(stakeId);
        stake.setName(stakeName);
        stake.setStakeCode(stakeCode);
        stake.setStakeTypeName(stakeTypeName);
        stake.setStakeTypeId(stakeTypeId);
        return stake;
    }

    @JsonField("Deleted")
    public boolean isDeleted() {
        return deleted;
    }
}
