/*
 * Opens the bet generator from an empty slip and checks that a missing maximum keeps generation
 * disabled. It then generates stakes for a 10-to-60 range and checks them both in the slip
 * manager's stake list and in the slip's rows. BettorSession sets up the signed-in screen and its
 * events and is closed after each test. UserJourney.idle gives the UI time to settle after clicks.
 */
package com.selvetia.totogaming.application.betgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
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

import java.util.List;

import app.obnetro.JalveDorManager;
import jalvedor.ui.BonusBetFragment;

/** The empty slip's "Bet generator", the amounts typed, the generated stakes in the slip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BetGeneratorTest {

    /**
     * Created inside the test rather than in a setup method, so tearDown closes whatever session
     * the test opened.
     */
    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    @Test
    public void generatedStakesFillTheSlip() throws Exception {
        // The returned session supplies the main activity, the slip fragment and the away
        // selection that the assertions compare against.
        session = BettorSession.onScreen(100, null);
        session.slip().requireView().findViewById(R.id.button_bet_generator).performClick();
        UserJourney.idle(300);
        View page = session.main.findViewById(R.id.content_holder_full);
        View generate = page.findViewById(R.id.generate_button);
        TextInputLayout min = page.findViewById(R.id.max_amount_input_layout);
        TextInputLayout max = page.findViewById(R.id.min_amount_input_layout);
        assertEquals("Minimum amount", String.valueOf(min.getHint()));
        assertEquals("Maximum amount", String.valueOf(max.getHint()));
        String texts = UserJourney.texts(page);
        assertTrue(texts, texts.contains("[2][Prematch]"));

        // the mistake: only the minimum typed
        BettorSession.type(min.getEditText(), "10");
        // Clearing the maximum leaves one field empty, which disables generate and puts the error
        // on that field.
        BettorSession.type(max.getEditText(), "");
        assertFalse(generate.isEnabled());
        assertEquals("Enter an amount", String.valueOf(max.getError()));

        // 10 staked for at most 60: total odds up to 6, so 3.5 and then 1.5 (2.6 would pass 6)
        BettorSession.type(max.getEditText(), "60");
        UserJourney.screenshot(session.main, "job37_generator");
        assertTrue(generate.isEnabled());
        generate.performClick();
        UserJourney.idle(500);

        // The generated stakes are read from the singleton manager that backs the slip, in the
        // order they were added.
        List<Stake> slip = JalveDorManager.getInstance().getStakeList();
        assertEquals(2, slip.size());
        // The first stake is the away selection, shown as W2 at 3.5.
        assertEquals(session.away.id, slip.get(0).getId());
        assertEquals(1.5, slip.get(1).getFactor(), 1e-9);
        // The same stakes must also appear as rows in the slip's recycler, each labelled with its
        // outcome and factor.
        String rows = UserJourney.texts(session.page(BonusBetFragment.class).findViewById(R.id.bet_recycler));
        assertTrue(rows, rows.contains("[W2][3.5]") && rows.contains("[W1][1.5]"));
    }
}
