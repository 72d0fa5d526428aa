package app.betting;

import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.util.function.BooleanSupplier;

import app.api.BackendSession;
import app.socket.SocketClient;

import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * Shared set-up of the browsing tests: the stand-in's general config in the session (as the splash
 * stores it), then the sport feed connected the way the app does on a network change (which also
 * loads the home page's first REST data once the feed's settings are answered).
 */
public final class SportFeedSession {

    private SportFeedSession() {
    }

    public static void connect(BackendServer server) throws ReflectiveOperationException {
        GeneralConfig config = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .convertValue(server.generalConfig(), GeneralConfig.class);
        SessionState.getInstance().setGeneralConfig(config);
        // A fresh start as MainActivity makes it: nothing of an earlier feed is replayed.
        AppLiveData.getInstance().reset();
        SportTreeRepository.getInstance().getSportsLiveData().setValue(null);
        SportTreeRepository.getInstance().getLiveSportsLiveData().setValue(null);
        ShadowLooper.idleMainLooper();
        // The clients are kept for the process; an earlier test's server had another port.
        BackendSession.dropClients();
        SportTreeRepository.getInstance().notifySocketTick();
    }

    public static void disconnect() throws InterruptedException {
        SportTreeRepository.getInstance().disconnectSocket();
        // The cancelled socket reports its failure later on its own thread, to the one SocketClient;
        // let it land now, not on the next test's socket (which would then drop its requests).
        for (int i = 0; i < 40 && !SocketClient.getInstance().isFailed(); i++) {
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the condition holds (the feed answers on its own threads). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("timed out: " + what, condition.getAsBoolean());
    }
}
