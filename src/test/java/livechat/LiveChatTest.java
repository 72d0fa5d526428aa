package livechat;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selvetia.totogaming.UserJourney;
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

import backend.BackendServer;
import backend.BackendState;

import static org.robolectric.Shadows.shadowOf;

/** Job 60 as a player runs it: the drawer's live chat opens the in-app chat with the configured licence and the player. */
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
        UserJourney.stop(server);
    }

    @Test
    public void inAppChatFromTheDrawer() throws Exception {
        server.setConfig("liveChat", Map.of("type", 0, "licenceId", 4242, "groupId", 7));
        BackendState.Account me = server.state().addAccount("carl", "Secret-1", 100);
        MainActivity main = UserJourney.signIn("carl", "Secret-1");
        UserJourney.drawerItem(main, R.id.action_live_chat);
        View chat = main.findViewById(R.id.chat_view);
        assertTrue(chat.isShown());
        WebView web = find(chat);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Chat 4242 / 7") && page.contains("PlayerId=" + me.id));
        UserJourney.screenshot(main, "job60_chat");
    }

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
