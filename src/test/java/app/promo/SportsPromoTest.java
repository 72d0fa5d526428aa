package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.xlivebet.sport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.betting.AppPreferences;

/** Job 58: the Euro promo page loads in the app's language, and its login/register links open sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SportsPromoTest {

    @Test
    public void promoLinksOpenAuthenticationSections() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SportsPromoFragment()).commitNow();
        ShadowLooper.idleMainLooper();

        WebView webView = activity.findViewById(R.id.web_view);
        assertTrue(shadowOf(webView).getLastLoadedUrl()
                .endsWith("/Demos/PromoGroupStage?l=" + AppPreferences.getLanguageIsoCode()));
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "sportsbook://register"));
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), register.getComponent().getClassName());
        assertEquals(2, register.getIntExtra("authSectionIdKey", 0));

        assertTrue(client.shouldOverrideUrlLoading(webView, "sportsbook://login"));
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("authSectionIdKey", 0));

        // Any other address stays in the page.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://sport.operator.example/Demos/Rules"));
    }
}
