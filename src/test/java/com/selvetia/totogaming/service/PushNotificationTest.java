/*
 * Feeds Firebase messaging intents straight into the app's messaging service and checks what the
 * notification manager shows. It then signs in and follows the saved tap intent to the page the
 * push names. The pending push is kept in the AccountStore singleton between delivery and sign-in,
 * so tearDown clears it. The backend account's pushStates and pushToken show what the app
 * reported. The second half calls onNewIntent on the running main screen with a new push's tap
 * intent to reach the match details.
 */
package com.selvetia.totogaming.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.withdrawal.WithdrawalTabsFragment;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import app.account.AccountStore;
import backend.BackendServer;
import backend.BackendState;

/**
 * Pushes arrive while the app is closed; a data-only one shows nothing, the last one with a notification part
 * is shown (channel_id, id 123). The user taps it and signs in through the form: once the sport tree is loaded the
 * main screen opens the page the push names (withdrawal), reports the push as read and sends its push token. A match
 * push tapped while the main screen is open opens that match's details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushNotificationTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        // AccountStore is a singleton that outlives the test, so pending notification data is
        // cleared here; otherwise it would reach the next test's sign-in.
        AccountStore.getInstance().setNotificationData(null);
        UserJourney.stop(server);
    }

    @Test
    public void tappedPushOpensItsPageAfterSignIn() throws Exception {
        server.setConfig("showNotificationHistory", true);
        BackendState state = server.state();
        BackendState.Account pia = state.addAccount("pia", "Secret-1", 20);
        state.addAccount("ola", "Secret-2", 0);
        // A match one day ahead: 86,400,000 ms is 24 hours.
        BackendState.Match match = state.addMatch(state.addTournament(state.addChampionship(state.addSport("Football").id, "Europe").id, "Cup").id,
                "Ajax", "Porto", System.currentTimeMillis() + 86_400_000L, false);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shown = shadowOf(manager);
        // This message has only data extras, with no gcm.n.title or gcm.n.body, so nothing is
        // shown.
        deliver(message("Silent", "1"));
        assertEquals(0, shown.size());
        deliver(message("Kickoff", "3").putExtra("gcm.n.title", "Match starts").putExtra("gcm.n.body", "Kick-off"));
        deliver(message("Payout", "2").putExtra("gcm.n.title", "Withdrawal").putExtra("gcm.n.body", "Paid out"));
        // The fixed id: the second message replaced the first.
        assertEquals(1, shown.size());
        Notification push = shown.getNotification(123);
        // The notification that is kept carries the later push's title, Withdrawal, not Match
        // starts.
        assertEquals("Withdrawal", shadowOf(push).getContentTitle().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(push.getChannelId()).getImportance());
        // The tap intent as saved in the PendingIntent; it must target MainActivity so that a tap
        // opens the app there.
        Intent tap = shadowOf(push.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        MainActivity main = UserJourney.signIn("pia", "Secret-1");
        assertTrue("withdrawal not opened", UserJourney.await(() ->
                main.getSupportFragmentManager().findFragmentByTag("leftDrawer") instanceof WithdrawalTabsFragment));
        // The stored push is consumed by the time the page is open.
        assertNull(AccountStore.getInstance().getNotificationData());
        // The backend keys push states by the message's notificationId; 6 is the value this test
        // expects once the app has reported the push.
        assertTrue(UserJourney.await(() -> Integer.valueOf(6).equals(pia.pushStates.get("Payout"))));
        // The account holds the same token that Firebase hands out in this test run.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), pia.pushToken);
        UserJourney.screenshot(main, "push_withdrawal");

        // A match push tapped while the main screen is open: the details of the match it names open.
        deliver(message("Match", "3").putExtra("navigationValue", String.valueOf(match.id)).putExtra("gcm.n.title", "Ajax - Porto").putExtra("gcm.n.body", "Soon"));
        // onNewIntent is protected on Activity, so it is called through reflection with the tap
        // intent of the push that is now shown.
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, shadowOf(shown.getNotification(123).contentIntent).getSavedIntent()));
        assertTrue("match details not opened", UserJourney.await(() -> main.getSupportFragmentManager()
                .findFragmentById(R.id.event_child_container) instanceof MatchDetailsFragment));
        // The details show the push's match by its team names.
        assertTrue(UserJourney.texts(main.getSupportFragmentManager().findFragmentById(R.id.event_child_container).requireView()).contains("[Ajax - Porto]"));
        UserJourney.screenshot(main, "push_match");
    }

    /**
     * Builds a messaging-event intent with the app's data keys; notificationId also serves as the
     * key under which the backend records the push's state.
     */
    private static Intent message(String notificationId, String navigationType) {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender")
                .putExtra("notificationId", notificationId)
                .putExtra("clientId", "501")
                .putExtra("navigationType", navigationType)
                .putExtra("navigationValue", "77");
    }

    private static void deliver(Intent intent) {
        // Runs the service through create and a single start command, with flags 0 and start id 1.
        Robolectric.buildService(AppFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }
}
