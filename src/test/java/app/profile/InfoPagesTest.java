package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.api.BackendSession;
import app.betting.SessionState;
import app.menu.MenuFragmentFactory;

/** Job 64: a drawer information page shows the configured rules page in the app's language; e-mail links open a mail app. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    private BackendSession session;

    @Before
    public void setUp() throws Exception {
        session = BackendSession.start();
        SessionState.getInstance().setLanguage("en");
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    @Test
    public void faqPageLoadsTheRulesPageAndHandsMailLinksToAMailApp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MenuFragmentFactory.createFragment(R.id.faq)).commitNow();
        ShadowLooper.idleMainLooper();

        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(session.server.url() + "pages/rules/en/faq", shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, session.server.url() + "pages/rules/en/terms"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:help@support-mail.example"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@support-mail.example", mail.getDataString());
    }
}
