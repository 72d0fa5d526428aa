package com.selvetia.totogaming.application.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.betting.SessionState;

/** Job 2: continue as guest from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class GuestTest {

    @Rule
    public final AuthBackendRule backend = new AuthBackendRule();

    @Test
    public void guestButtonOpensMainWithoutUser() {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.guest_button).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(SessionState.getInstance().isGuestLoggedOut());
        assertNull(SessionState.getInstance().getUserData());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
