package com.selvetia.totogaming.application.redact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selvetia.totogaming.application.evtavio.EvtaVioViewModel;
import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.api.ApiProvider;
import app.betting.SessionState;
import backend.BackendState;

/** Job 41: an open bet is opened for editing, a stake added and the edit saved; a settled bet is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChequeRedactTest {

    private BettorSession session;

    @Before
    public void setUp() throws Exception {
        session = new BettorSession(100).signIn();
        UserSettings settings = ApiProvider.getInstance().getUserSettings().blockingGet().getData();
        SessionState.getInstance().getUserData().setUserSettings(settings);
    }

    @After
    public void tearDown() throws Exception {
        ChequeRedactBetAmount.getInstance2().reset();
        session.close();
    }

    @Test
    public void addedStakeIsSavedIntoThePlacedBet() {
        BackendState.Bet bet = session.placeBet(1, 10, session.home);
        BackendState.Stake other = session.server.state().addStake(
                session.server.state().addMatch(session.match.tournamentId, "Leeds", "Everton",
                        System.currentTimeMillis() + 7_200_000, false).id, 1, "1X2", "W1", 1.5);
        String number = String.valueOf(bet.number);
        EvtaVioViewModel history = new EvtaVioViewModel(RuntimeEnvironment.getApplication());
        history.redactCheque(number);
        ShadowLooper.idleMainLooper();
        assertEquals(number, history.getRedactResult().getValue());

        ChequeRedactViewModel editor = new ChequeRedactViewModel(RuntimeEnvironment.getApplication());
        editor.loadOrder(number);
        ShadowLooper.idleMainLooper();
        assertEquals(session.home.id, ChequeRedactManager.getInstance().getItems().get(0).getId());
        ChequeRedactManager.getInstance().selectStake(BettorSession.appStake(other));
        editor.submitRedact(ChequeRedactBetAmount.getInstance2());
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(2.0, 1.5), bet.factors);
        assertEquals(other.id, bet.stakeIdsAndMatchIds.get(1)[0]);
    }

    @Test
    public void settledBetIsNotOpenedForEditing() {
        BackendState.Bet bet = session.placeBet(1, 10, session.home);
        session.server.state().settleBet(bet.number, false);
        EvtaVioViewModel history = new EvtaVioViewModel(RuntimeEnvironment.getApplication());

        history.redactCheque(String.valueOf(bet.number));
        ShadowLooper.idleMainLooper();

        assertNull(history.getRedactResult().getValue());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_cheque_redact_not_allowed),
                history.getDialogLiveData().getValue().getContentIfNotHandled().getText());
    }
}
