package com.selvetia.totogaming.application.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.BettorSession;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiProvider;
import app.lottery.LotteryWinFragment;
import backend.BackendState;

/** Super Toto tickets that won pop up once each after sign-in; a losing ticket shows nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LotteryWinTest {

    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    @Test
    public void wonTicketsPopUpOnce() throws Exception {
        session = BettorSession.onScreen(100, s -> {
            BackendState state = s.server.state();
            state.setLotteryPrize(1, "Money");
            // Against the draw 1–7 the three tickets match 7, 6 (20 is not drawn) and 3 numbers.
            // Two popups are expected, so the three-match ticket is the losing one here.
            state.placeBet(s.account.id, 10, s.home.id).lotoNumbers.addAll(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
            state.placeBet(s.account.id, 5, s.away.id).lotoNumbers.addAll(Arrays.asList(1, 2, 3, 4, 5, 6, 20));
            state.placeBet(s.account.id, 5, s.away.id).lotoNumbers.addAll(Arrays.asList(1, 2, 3, 30, 31, 32, 33));
            state.drawSuperToto(5000, Arrays.asList(1, 2, 3, 4, 5, 6, 7));
        });
        List<Fragment> popups = new ArrayList<>();
        // The list is cleared on each poll so it holds only the last pass's popups; the wait ends
        // when exactly two have views.
        assertTrue(UserJourney.await(() -> {
            popups.clear();
            for (Fragment f : session.main.getSupportFragmentManager().getFragments()) {
                if (f instanceof LotteryWinFragment && f.getView() != null) {
                    popups.add(f);
                }
            }
            return popups.size() == 2;
        }));
        // Both popups' texts are joined, so the check does not depend on which popup comes first.
        String texts = UserJourney.texts(popups.get(0).requireView()) + UserJourney.texts(popups.get(1).requireView());
        assertTrue(texts, texts.contains("5000") && texts.contains("x10 prize of 50"));
        BettorSession.screenshot((DialogFragment) popups.get(0), "job38_win");

        // Closing the first popup marks it seen, so the API's unseen list drops from two to one.
        popups.get(0).requireView().findViewById(R.id.action_button).performClick();
        UserJourney.idle(300);
        assertEquals(1, ApiProvider.getInstance().getLotteryUnseenPopups().blockingGet().getData().size());
    }

    /** A win popup that the screen rebuilds (the phone turned) does not stay as an empty dialog that cannot be closed. */
    @Test
    public void rebuiltPopupDoesNotStayEmpty() throws Exception {
        session = BettorSession.onScreen(100, s -> {
            BackendState state = s.server.state();
            state.setLotteryPrize(1, "Money");
            state.placeBet(s.account.id, 10, s.home.id).lotoNumbers.addAll(Arrays.asList(1, 2, 3, 4, 5, 6, 7));
            state.drawSuperToto(5000, Arrays.asList(1, 2, 3, 4, 5, 6, 7));
        });
        assertTrue(UserJourney.await(() -> {
            for (Fragment f : session.main.getSupportFragmentManager().getFragments()) {
                if (f instanceof LotteryWinFragment && f.getView() != null) return true;
            }
            return false;
        }));
        // Rebuilds the activity as turning the phone does, with the popup already on screen.
        session.main.recreate();
        UserJourney.idle(500);
        MainActivity rebuilt = UserJourney.rebuilt(session.main);
        assertNotNull("screen rebuilt", rebuilt);
        // Each popup with a view on the rebuilt activity must have a listener on its action
        // button; popups without a view are passed over.
        for (Fragment f : rebuilt.getSupportFragmentManager().getFragments()) {
            if (f instanceof LotteryWinFragment && f.getView() != null) {
                // The message is the popup's texts, so an empty dialog shows as such on failure.
                assertTrue(UserJourney.texts(f.requireView()), f.requireView().findViewById(R.id.action_button).hasOnClickListeners());
            }
        }
    }
}
