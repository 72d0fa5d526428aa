/*
 * Drives the app against the test backend to check two chat features. The first is the drawer's
 * live chat page, a WebView whose loaded HTML carries the configured licence and group and the
 * player's id. The second is the chat block in a live match's details, whose message count and
 * last message change as the backend's chat grows. The match chat is reached through the calendar,
 * and the sport feed session is disconnected after each test.
 */
package livechat;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selvetia.totogaming.FeedFallback;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.details.sections.livetv.LiveTvTest;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import app.betting.SportFeedSession;
import backend.BackendServer;
import backend.BackendState;

import static org.robolectric.Shadows.shadowOf;

/**
 * As a player runs it: a live match's details show its chat's message count and last message, polled as
 * they come; the drawer's live chat opens the in-app chat with the configured licence and the player.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveChatTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        // SportFeedSession is called statically, so its connection is closed here before the
        // backend stops.
        SportFeedSession.disconnect();
        UserJourney.stop(server);
    }

    @Test
    public void matchChatInTheDetailsAndInAppChatFromTheDrawer() throws Exception {
        // With licenceId 4242 and groupId 7, the chat page is expected to contain "Chat 4242 / 7".
        server.setConfig("liveChat", Map.of("type", 0, "licenceId", 4242, "groupId", 7));
        BackendState state = server.state();
        BackendState.Account me = state.addAccount("carl", "Secret-1", 100);
        long serieA = state.addTournament(state.addChampionship(state.addSport("Football").id, "Italy").id, "Serie A").id;
        BackendState.Match milan = state.addMatch(serieA, "Milan", "Inter", System.currentTimeMillis(), true);
        BackendState.Match roma = state.addMatch(serieA, "Roma", "Lazio", System.currentTimeMillis(), true);
        // Only the Milan match gets a message; the Roma match keeps an empty chat.
        state.addChatMessage(milan.id, "Ana", "Forza Milan!");
        MainActivity main = UserJourney.signIn("carl", "Secret-1");
        UserJourney.drawerItem(main, R.id.action_live_chat);
        View chat = main.findViewById(R.id.chat_view);
        UserJourney.idle(100);
        // A page over the content, as high as the window's content.
        assertTrue(chat.isShown());
        assertEquals(main.findViewById(R.id.content_holder_full).getHeight(), chat.getHeight());
        WebView web = find(chat);
        // The page is loaded from a string, so its HTML is read from the last loadDataWithBaseURL
        // call.
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Chat 4242 / 7") && page.contains("PlayerId=" + me.id));
        UserJourney.screenshot(main, "job60_chat");
        // Back closes the chat page before the calendar is opened.
        main.onBackPressed();
        assertFalse(chat.isShown());

        UserJourney.drawerItem(main, R.id.action_calendar_new);
        FeedFallback.open();

        // Nobody wrote about Roma - Lazio: its chat counts no message and shows none.
        LiveTvTest.openFromCalendar(main, "Roma", roma.id);
        assertTrue(await(() -> texts(details(main)).contains("[Match chat · 0 messages]")));
        // With no last message to show, no text in the details may read null.
        assertFalse(texts(details(main)), texts(details(main)).contains("null"));
        main.onBackPressed();
        // Lets the back navigation settle before the next match is opened.
        UserJourney.idle(300);
        LiveTvTest.openFromCalendar(main, "Milan", milan.id);
        assertTrue(await(() -> texts(details(main)).contains("[Match chat · 1 message][Ana: Forza Milan!]")));
        // A second message comes with the next poll (every 10 s).
        state.addChatMessage(milan.id, "Bo", "Inter will turn it");
        UserJourney.idle(9000);
        // Nine seconds of idle time plus the wait cover the 10 s poll; the count goes from 1 to 2,
        // and the plural changes with it.
        assertTrue(await(() -> texts(details(main)).contains("[Match chat · 2 messages][Bo: Inter will turn it]")));
        UserJourney.screenshot(main, "job60_match_chat");
    }

    private static View details(MainActivity main) {
        // The match details fragment sits in child_content_holder_left.
        return main.getSupportFragmentManager().findFragmentById(R.id.child_content_holder_left).requireView();
    }

    /**
     * Searches depth-first in child order and returns the first WebView found, or null if the tree
     * has none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
