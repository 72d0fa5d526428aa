package variants;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.enums.BetWalletType;
import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.response.bet.Bet;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.betting.AppPreferences;
import app.obnetro.JalveDorState;
import bet.BetData;

/**
 * Builds the betting service's request body (place bet, max bet) from the bet slip state.
 */
public final class BetRequestMapper {

    /**
     * The application type the back end expects from the Android app.
     */
    private static final long APPLICATION_TYPE_ANDROID = 4;

    private BetRequestMapper() {
    }

    /**
     * Amount, bet type (as getBetTypeIndex maps it), system index, bonus type, Super Toto numbers
     * and the odds-change consent of the slip, with one Bet per stake. A tournament slip is sent
     * from the tournament wallet, any other from the real one.
     */
    @NonNull
    public static BetRequest toBetRequest(@NonNull JalveDorState state) {
        // A slip that never had its language set is sent in the app's language.
        long langId = state.getLanguageId() != 0 ? state.getLanguageId() : AppPreferences.getLanguageId();
        return new BetRequest.Builder()
                .withApplicationType(APPLICATION_TYPE_ANDROID)
                .withAgreeFactorChanges(state.isAcceptOddChanges())
                .withFactorChangesHigher(state.isFactorChangesHigher())
                .withOrderNumber(state.getOrderNumber())
                .withBetAmount(state.getStakeAmount())
                .withBetType(state.getBetTypeIndex())
                .withLangID(langId)
                .withBetList(toBets(state.getStakes()))
                .withBonusType(state.getSelectedBonusType())
                .withSystemIndex(state.getSelectedSystemIndex())
                .withSportLotoNumbers(state.getPrineVexNumbers())
                .withBetWalletType(state.isTournament() ? BetWalletType.TOURNAMENT : BetWalletType.REAL)
                .build();
    }

    /**
     * A quick (one-click) bet: the entered quick bet amount placed as a single bet on the quick
     * bet's stake, from the real wallet, in the quick bet's language (the app's when it has none).
     */
    @NonNull
    public static BetRequest toQuickBetRequest(@NonNull BetData data) {
        long langId = data.getLanguageId() != 0 ? data.getLanguageId() : AppPreferences.getLanguageId();
        return new BetRequest.Builder()
                .withApplicationType(APPLICATION_TYPE_ANDROID)
                .withBetAmount(Double.parseDouble(data.getStakeAmount()))
                .withBetType(1)
                .withLangID(langId)
                .withBetList(toBets(Collections.singletonList(data.getStake())))
                .withBetWalletType(BetWalletType.REAL)
                .build();
    }

    /**
     * One Bet per non-null stake, with the stake's current factor.
     */
    @NonNull
    private static List<Bet> toBets(List<Stake> stakes) {
        List<Bet> bets = new ArrayList<>();
        if (stakes != null) {
            for (Stake stake : stakes) {
                if (stake != null) {
                    Bet bet = new Bet();
                    bet.setFactor(stake.getFactor());
                    bet.setStakeId(stake.getId());
                    bet.setMatchId(stake.getMatchId());
                    bet.setPeltaLix(stake.isPeltaLix());
                    bets.add(bet);
                }
            }
        }
        return bets;
    }
}
