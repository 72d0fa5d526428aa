/*
 * Checks what the bet slip's share button does with no stakes and with two. With an empty slip it
 * must show a message bar and start no chooser. After two odds are added it must start a chooser
 * whose wrapped intent carries a link built from the server's URL and the stakes' ids. chooser()
 * reads the activities Robolectric recorded as started, so both checks depend on what the share
 * click launched.
 */
package com.selvetia.totogaming.application.jalvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.BettorSession;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The slip's share button offers the link of the slip's stakes, and refuses an empty slip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareBetSlipTest {

    private BettorSession session;

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    /** The share sheet the app asked for, if any (a permission request may come first). */
    private Intent chooser() {
        // Each getNextStartedActivity call removes that intent from Robolectric's queue, so
        // skipped intents are gone for good and a later call sees only newer ones; null means the
        // queue is empty.
        for (Intent next = shadowOf(session.main).getNextStartedActivity(); next != null; next = shadowOf(session.main).getNextStartedActivity()) {
            if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void shareOffersTheSlipLink() throws Exception {
        session = BettorSession.onScreen(100, null);
        session.slip();
        session.main.findViewById(R.id.share_button).performClick();
        assertTrue(session.message().contains("The bet could not be shared"));
        assertNull(chooser());

        session.odd(session.match, session.away);
        session.odd(session.second, session.secondAway);
        // odds are tapped on the Events tab, then the Bet slip tab opens again
        UserJourney.tab(session.main, R.id.action_events);
        session.slip();
        UserJourney.idle(500);
        UserJourney.screenshot(session.main, "job35_share");
        session.main.findViewById(R.id.share_button).performClick();
        UserJourney.idle(200);

        // The link is carried by the intent wrapped inside the chooser, not by the chooser itself.
        Intent share = chooser().getParcelableExtra(Intent.EXTRA_INTENT);
        long first = session.match.id;
        long second = session.second.id;
        // Each stake parameter lists five values in this order: match id, stake type id, stake id,
        // the match id again and 0; stake1 is the first match's away odd and stake2 the second
        // match's.
        assertEquals(session.server.url() + "sharingItems?betType=3&stake1=" + first + "," + session.away.typeId + "," + session.away.id
                + "," + first + ",0&stake2=" + second + "," + session.secondAway.typeId + "," + session.secondAway.id + "," + second + ",0",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
