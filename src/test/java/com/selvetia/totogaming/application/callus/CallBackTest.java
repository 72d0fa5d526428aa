/*
 * Covers the call-back form opened from the drawer, and the support page the login screen shows
 * while the pending flag is set. The first test enables the feature in the backend config and
 * gives the account a mobile number. It then checks the form's prefill, its refusal of a short
 * number, the remaining-character counter, and the request the backend records. The second needs
 * no account: setting the pending live-data flag switches the login activity to the support page,
 * and the dial intent is read from the Robolectric shadow.
 */
package com.selvetia.totogaming.application.callus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.betting.AppLiveData;
import backend.BackendServer;
import backend.BackendState;

/**
 * As a player runs it: the drawer's call back with the stored phone prefilled, a short phone
 * refused, a request sent with the slot's hours; and the support page the login screen shows in
 * maintenance, whose contact dials support.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallBackTest {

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
    public void callBackRequest() throws Exception {
        server.setConfig("hasCallBack", true);
        BackendState.Account me = server.state().addAccount("cara", "Secret-1", 100);
        // Stored with the +7 prefix, while the form shows only the ten digits after it.
        me.mobile = "+79161234567";
        MainActivity main = UserJourney.signIn("cara", "Secret-1");
        UserJourney.drawerItem(main, R.id.action_call_back);
        View form = null;
        // Finds the call-back fragment's view; the fields are then looked up by id inside it.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.callus.CallBackFragment) form = f.requireView();
        }
        EditText phone = ((TextInputLayout) form.findViewById(R.id.card_layout)).getEditText();
        EditText message = ((TextInputLayout) form.findViewById(R.id.amount_layout)).getEditText();
        View submit = form.findViewById(R.id.submit_button);
        assertEquals("9161234567", phone.getText().toString());

        // Three digits are too short, so submit stays disabled.
        phone.setText("916");
        UserJourney.idle(100);
        assertFalse(submit.isEnabled());
        phone.setText("9031112233");
        message.setText("About my deposit");
        UserJourney.idle(100);
        // "About my deposit" is 16 characters, so the counter shows 250 − 16 = 234 left.
        assertEquals(String.valueOf(250 - 16), ((TextView) form.findViewById(R.id.hint_text)).getText().toString());
        // The slot's text is captured before submitting, so it can be compared with the time the
        // backend records.
        String slot = ((TextInputLayout) form.findViewById(R.id.date_layout)).getEditText().getText().toString();
        UserJourney.screenshot(main, "job61_callback");
        submit.performClick();
        assertTrue(UserJourney.await(() -> server.state().callRequests(me.id).size() == 1));
        List<BackendState.CallRequest> requests = server.state().callRequests(me.id);
        // The ten typed digits are sent with +7 in front.
        assertEquals("+79031112233", requests.get(0).mobileNumber);
        assertEquals("About my deposit", requests.get(0).reason);
        // The slot's first five characters must appear right after the 'T' of the request's from
        // timestamp, where its time of day begins.
        assertTrue(requests.get(0).from + " for " + slot, requests.get(0).from.contains("T" + slot.substring(0, 5)));
        assertTrue(UserJourney.await(() -> UserJourney.texts(main.getWindow().getDecorView()).contains("[Call back ordered]")));
    }

    @Test
    public void maintenanceShowsSupportPage() throws Exception {
        AuthenticationActivity login = UserJourney.openLogin();
        // The flag is set after the login screen is already open; the idle lets its observers swap
        // in the support page.
        AppLiveData.getInstance().getPendingFlag().setValue(true);
        UserJourney.idle(300);
        View page = login.findViewById(R.id.text_container);
        assertTrue(UserJourney.texts(page), UserJourney.texts(page).contains("[Call support: first line]"));
        UserJourney.screenshot(login, "job61_support");
        login.findViewById(R.id.mobile_id).performClick();
        // The contact's click starts an activity, and its data must be a tel: URI holding
        // support's number.
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals("tel:+7 (800) 555-01-01", dial.getDataString());
    }
}
