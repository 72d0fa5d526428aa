package com.selvetia.totogaming.application.evtavio.details;

import static com.selvetia.totogaming.UserJourney.row;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.MoneyScreens;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.BackendState;

/** A bet of My bets opens its details (status, type, events, stake, its bets). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BetDetailsTest {

    /**
     * Started fresh in setUp for each test, so each test sees only the bets it places.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void eachBetOpensItsDetails() throws Exception {
        BackendState state = server.state();
        BackendState.Account ana = state.addAccount("ana", "Secret-7", 100);
        BackendState.Stake[] stakes = MoneyScreens.stakes(state);
        // Two stake ids in one placeBet give the multiple (header "Multiple", 2 events, the 5
        // staked shown as "5,00 EUR"). The single of 4 on stakes[1] is settled with true, which
        // the last check reads as "[Status][Win]".
        BackendState.Bet multi = state.placeBet(ana.id, 5, stakes[0].id, stakes[2].id);
        BackendState.Bet single = state.placeBet(ana.id, 4, stakes[1].id);
        state.settleBet(single.number, true);

        MainActivity main = UserJourney.signIn("ana", "Secret-7");
        RecyclerView list = MoneyScreens.myBets(main, 1, 2);
        RecyclerView multiRows = MoneyScreens.details(main, list, multi.number);
        // Row 0 of the details is the header; row 2 is an event row, clicked below.
        String header = texts(row(multiRows, 0).itemView);
        // One assert covers the whole header, with its text as the message.
        assertTrue(header, header.contains("[Order ID: " + multi.number + "]") && header.contains("[Multiple]")
                && header.contains("[Number of events][2]") && header.contains("[5,00 EUR]"));
        assertTrue(texts(row(multiRows, 2).itemView), texts(row(multiRows, 2).itemView).contains("Sevilla"));
        UserJourney.screenshot(main, "job43_bet_details");

        // The bet's match is in the feed the start opened: a tap on it opens the match.
        row(multiRows, 2).itemView.performClick();
        UserJourney.idle(300);
        assertNotNull(MoneyScreens.fragment(main, MatchDetailsFragment.class));
        // It shows the bet's score, and no score in place of its time.
        View match = MoneyScreens.fragment(main, MatchDetailsFragment.class).requireView();
        assertEquals("0:0", ((TextView) match.findViewById(R.id.score_text)).getText().toString());
        assertEquals("", ((TextView) match.findViewById(R.id.time_text)).getText().toString());

        // The first back leaves the match and the second leaves the multiple's details, so details
        // can open the single from the same list.
        main.onBackPressed();
        UserJourney.idle(300);
        main.onBackPressed();
        UserJourney.idle(300);
        String won = texts(row(MoneyScreens.details(main, list, single.number), 0).itemView);
        assertTrue(won, won.contains("[Order ID: " + single.number + "]") && won.contains("[Status][Win]"));
    }
}
