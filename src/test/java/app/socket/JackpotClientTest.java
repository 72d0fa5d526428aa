package app.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.WebSocket;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.betting.AppLiveData;
import app.betting.NetworkChangeTest;
import backend.BackendServer;
import backend.BackendState;
import jackpot.JackpotDialogFragment;

/**
 * The Home page shows the jackpot levels from the server; a level's live change on the jackpot socket reaches
 * them; another user's win is told with its level, amount and currency; after the connection drops and comes back (the
 * sockets reconnect), a win of this user opens the win dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JackpotClientTest {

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
    public void levelsChangeLiveAndAWinAfterAReconnectOpensTheDialog() throws Exception {
        server.setConfig("showJackPot", true);
        BackendState.Account jana = server.state().addAccount("jana", "Secret-1", 10);
        server.state().setJackpotItem(7, 1, 3, 1500.0);
        server.state().setJackpotItem(8, 2, 3, 300.0);
        MainActivity main = UserJourney.signIn("jana", "Secret-1");

        assertTrue("levels not shown", UserJourney.await(() -> UserJourney.texts(main.getWindow().getDecorView()).contains("Level 1")));
        assertTrue(UserJourney.await(() -> JackpotClient.getInstance().isConnected()));
        server.state().setJackpotItem(7, 1, 3, 1620.5);
        assertTrue("change not seen", UserJourney.await(() -> amount(7) == 1620.5));
        // Another user wins level 1: the message names the level, the amount and the currency.
        server.state().setJackpotSummary(7, 3, 1, false, 1620.5);
        assertTrue(UserJourney.await(() -> UserJourney.texts(main.getWindow().getDecorView()).contains("[Another user won the jackpot Level 1: 1620,5 \u20ac]")));
        UserJourney.screenshot(main, "jackpot_levels");

        // The connection drops and comes back: both sockets are closed and opened again.
        NetworkChangeTest.setMobile(false);
        NetworkChangeTest.setMobile(true);
        assertTrue(UserJourney.await(() -> JackpotClient.getInstance().isConnected()));
        // The socket is opened for the signed-in user.
        assertEquals(String.valueOf(jana.id), socketUserId());
        // Another round's summary names no level of this list: no dialog; then this user's win.
        server.state().setJackpotSummary(7, 9, 1, true, 99.0);
        UserJourney.idle(500);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(JackpotDialogFragment.class.getName()) == null);
        server.state().setJackpotSummary(7, 3, 1, true, 1620.5);
        assertTrue("no win dialog", UserJourney.await(() ->
                main.getSupportFragmentManager().findFragmentByTag(JackpotDialogFragment.class.getName()) != null));
        DialogFragment win = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(JackpotDialogFragment.class.getName());
        UserJourney.idle(200);
        String shown = UserJourney.texts(win.requireView());
        assertTrue(shown, shown.contains("Level 1") && shown.contains("1620"));
    }

    @Test
    public void aLevelInTheMillionsCountsUpToItsExactAmount() throws Exception {
        server.setConfig("showJackPot", true);
        server.state().addAccount("jana", "Secret-1", 10);
        server.state().setJackpotItem(7, 1, 3, 1234567.89);
        server.state().setJackpotItem(8, 2, 3, 300.0);
        MainActivity main = UserJourney.signIn("jana", "Secret-1");

        assertTrue("levels not shown", UserJourney.await(() -> UserJourney.texts(main.getWindow().getDecorView()).contains("Level 1")));
        // The count-up animation runs to its end.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String shown = UserJourney.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[" + String.format(Locale.getDefault(), "%,.2f", 1234567.89) + "]"));
    }

    private static String socketUserId() throws Exception {
        Field socket = JackpotClient.class.getDeclaredField("webSocket");
        socket.setAccessible(true);
        return ((WebSocket) socket.get(JackpotClient.getInstance())).request().url().queryParameter("userId");
    }

    private static double amount(int jackpotId) {
        List<JackpotResponse> levels = AppLiveData.getInstance().getJackpots().getValue();
        for (JackpotResponse level : levels) {
            if (level.getJackpotId() == jackpotId) return level.getAmount();
        }
        return 0;
    }
}
