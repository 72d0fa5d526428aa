package livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.onlineChat.TalkMeChatActivity;
import com.xlivebet.sport.R;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.api.BackendSession;
import backend.BackendState;

/** Job 60: the live-chat type of the general config picks the chat the login screen opens, and what it hands it. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {

    private BackendSession session;

    @Before
    public void setUp() throws Exception {
        session = BackendSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    @Test
    public void inAppChatOpensWithTheConfiguredLicenceAndThePlayer() {
        BackendState.Account player = session.signIn("chatter", "secret1");
        session.server.setConfig("liveChat", Map.of("type", 0, "licenceId", 4242, "groupId", 7));
        session.loadConfig();

        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        activity.openLiveChat();
        ShadowLooper.idleMainLooper();

        View chat = activity.findViewById(R.id.chat_window);
        assertEquals(View.VISIBLE, chat.getVisibility());
        String page = shadowOf((WebView) ((ViewGroup) chat).getChildAt(0)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Chat 4242 /"));
        assertTrue(page, page.contains("PlayerId=" + player.id));
    }

    @Test
    public void talkMeChatOpensOnlyForASignedInPlayer() {
        session.server.setConfig("liveChat", Map.of("type", 5, "url", session.server.url() + "pages/chat"));
        session.loadConfig();
        AuthenticationActivity guest = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        guest.openLiveChat();
        assertNull(shadowOf(guest).getNextStartedActivity());

        session.signIn("talker", "secret1");
        AuthenticationActivity signedIn = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        signedIn.openLiveChat();
        assertEquals(TalkMeChatActivity.class.getName(),
                shadowOf(signedIn).getNextStartedActivity().getComponent().getClassName());
    }
}
