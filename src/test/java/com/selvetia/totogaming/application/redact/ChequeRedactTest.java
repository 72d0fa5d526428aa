package com.selvetia.totogaming.application.redact;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


import app.betting.SportTreeRepository;
import backend.BackendState;

/** Job 41: My bets, "Edit bet" on an open bet, a stake added to it and saved; a settled bet is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChequeRedactTest {

    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        ChequeRedactBetAmount.getInstance2().reset();
        session.close();
    }

    private RecyclerView list(int page) {
        ViewPager pager = session.main.findViewById(R.id.content_holder_full).findViewById(R.id.view_pager);
        return pager.getChildAt(page).findViewById(R.id.recycler_view_bet_history);
    }

    @Test
    public void addedStakeIsSavedIntoThePlacedBet() throws Exception {
        session = BettorSession.onScreen(100, s -> {
            BackendState state = s.server.state();
            state.placeBet(s.account.id, 10, s.home.id);
            state.settleBet(state.placeBet(s.account.id, 5, s.secondAway.id).number, false);
        });
        BackendState.Bet open = session.server.state().bets(session.account.id).get(0);
        UserJourney.drawerItem(session.main, R.id.action_my_bets);
        UserJourney.idle(500);

        // the mistake: the settled bet (All bets, newest first) can't be edited
        UserJourney.row(list(1), 0).itemView.findViewById(R.id.cheque_redact_button).performClick();
        assertTrue(session.message().contains("[This bet cannot be edited]"));

        UserJourney.row(list(0), 0).itemView.findViewById(R.id.cheque_redact_button).performClick();
        assertTrue(UserJourney.await(() -> session.main.getSupportFragmentManager().findFragmentByTag("ChequeRedactFragment") != null));
        ChequeRedactFragment redact = (ChequeRedactFragment) session.main.getSupportFragmentManager().findFragmentByTag("ChequeRedactFragment");
        assertTrue(UserJourney.await(() -> UserJourney.texts(redact.requireView()).contains("[W1][2]")));
        UserJourney.screenshot(session.main, "job41_redact");
        View save = redact.requireView().findViewById(R.id.save_button);
        assertFalse(save.isEnabled());

        // The events pager's odd in edit mode (BaseMatchUpdateViewModel.addToCheque) and its close (onStartEditing):
        // the pager's own lists are the browsing part's screens.
        Stake pick = null;
        for (Stake s : SportTreeRepository.getInstance().getMatch((int) session.third.id).getOriginalStakes()) {
            pick = s.getId() == session.thirdHome.id ? s : pick;
        }
        ChequeRedactManager.getInstance().refreshCounters();
        assertTrue(ChequeRedactManager.getInstance().selectStake(pick));
        redact.onStartEditing();
        UserJourney.idle(300);
        assertTrue(save.isEnabled());
        save.performClick();

        assertTrue(UserJourney.await(() -> open.factors.contains(1.8)));
        assertTrue(UserJourney.await(() -> !redact.isAdded()));
    }
}
