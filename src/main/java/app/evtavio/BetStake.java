/*
 * Holds one stake entry as read from JSON by Jackson, each field taken from its capitalised key,
 * and turns it into the websocket Stake model through toStake. The Deleted flag is not copied into
 * the Stake. It is read through isDeleted instead, so callers can skip deleted entries before
 * converting them.
 */
package app.evtavio;

import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BetStake extends BaseResponse {

    @JsonProperty("BetItemType")
    private Integer betItemType;

    @JsonProperty("Deleted")
    private boolean deleted;

    @JsonProperty("EventId")
    private Integer eventId;

    @JsonProperty("Factor")
    private Double factor;

    @JsonProperty("IsCashoutEnabled")
    private Boolean cashoutEnabled;

    @JsonProperty("ReferenceEventList")
    private List<Object> referenceEvents = null;

    @JsonProperty("IsInLive")
    private boolean inLive;

    @JsonProperty("ParentEventId")
    private Integer parentEventId;

    @JsonProperty("StakeCode")
    private Integer stakeCode;

    @JsonProperty("StakeId")
    private Long stakeId;

    @JsonProperty("StakeName")
    private String stakeName;

    @JsonProperty("StakeTypeId")
    private Integer stakeTypeId;

    @JsonProperty("StakeTypeName")
    private String stakeTypeName;

    /**
     * Builds a new Stake on each call and always marks it active. EventId becomes the match id and
     * ParentEventId the parent match id. ReferenceEventList is not carried over.
     */
    public Stake toStake() {
        Stake stake = new Stake();
        stake.setActive(true);
        stake.setBetItemType(betItemType);
        stake.setCashout(cashoutEnabled);
        stake.setFactor(factor);
        stake.setLive(inLive);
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

    @JsonProperty("Deleted")
    public boolean isDeleted() {
        return deleted;
    }
}
