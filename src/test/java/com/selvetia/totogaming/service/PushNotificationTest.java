package com.selvetia.totogaming.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xlivebet.sport.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.withdrawal.WithdrawalTabsFragment;
import com.selvetia.totogaming.model.rest.data.NotificationData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import app.account.AccountStore;
import app.api.BackendSession;
import app.betting.AppLiveData;

/** Job 66: an FCM message is shown on the high-importance channel under id 123 and its data is kept for MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @After
    public void tearDown() {
        AccountStore.getInstance().setNotificationData(null);
    }

    @Test
    public void messageWithNotificationIsShownAndItsDataStored() {
        deliver(message("First", "2").putExtra("gcm.n.title", "Deposit bonus").putExtra("gcm.n.body", "Claim it"));
        deliver(message("Second", "3").putExtra("gcm.n.title", "Match starts").putExtra("gcm.n.body", "Kick-off"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(manager);
        // The fixed id: the second message replaced the first.
        assertEquals(1, shadow.size());
        Notification shown = shadow.getNotification(123);
        assertEquals("Match starts", shadowOf(shown).getContentTitle().toString());
        assertEquals("channel_id", shown.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("channel_id").getImportance());

        NotificationData data = AccountStore.getInstance().getNotificationData();
        assertEquals("3", data.getNotificationType());
        assertEquals("77", data.getNotificationValue());
        assertEquals("Second", data.getNotificationId());
        assertEquals("501", data.getClientId());
    }

    @Test
    public void dataOnlyMessageShowsNothing() {
        deliver(message("Silent", "1"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
        assertNull(AccountStore.getInstance().getNotificationData());
    }

    /** Job 66: tapping a withdrawal push starts MainActivity, which opens the withdrawal page once the bet limit is ready. */
    @Test
    public void tappedPushOpensTheScreenItNames() throws Exception {
        BackendSession backend = BackendSession.start();
        backend.signIn("pia", "Secret-1");
        ActivityController<MainActivity> main = null;
        try {
            // What the (missing) bet-limit load posts; the routing waits for it.
            AppLiveData.getInstance().getBetLimitReady().setValue(true);
            deliver(message("Payout", "2").putExtra("gcm.n.title", "Withdrawal").putExtra("gcm.n.body", "Paid out"));
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Intent tap = shadowOf(shadowOf(manager).getNotification(123).contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

            main = Robolectric.buildActivity(MainActivity.class, tap).setup();
            ShadowLooper.idleMainLooper();
            assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("leftDrawer") instanceof WithdrawalTabsFragment);
            assertNull(AccountStore.getInstance().getNotificationData());
        } finally {
            if (main != null) {
                main.pause().stop().destroy();
            }
            AppLiveData.getInstance().getBetLimitReady().setValue(false);
            backend.shutdown();
        }
    }

    /** Job 66: a deposit push tapped while the main screen is open arrives through onNewIntent and opens the deposit tab. */
    @Test
    public void pushTappedWhileMainIsOpenOpensDeposit() throws Exception {
        BackendSession backend = BackendSession.start();
        backend.signIn("pia", "Secret-1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            AppLiveData.getInstance().getBetLimitReady().setValue(true);
            deliver(message("Topup", "1").putExtra("gcm.n.title", "Deposit").putExtra("gcm.n.body", "Top up"));
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            main.newIntent(shadowOf(shadowOf(manager).getNotification(123).contentIntent).getSavedIntent());
            ShadowLooper.idleMainLooper();
            BottomNavigationView tabs = main.get().findViewById(R.id.bottom_navigation);
            assertEquals(R.id.action_deposit, tabs.getSelectedItemId());
            assertNull(AccountStore.getInstance().getNotificationData());
        } finally {
            main.pause().stop().destroy();
            AppLiveData.getInstance().getBetLimitReady().setValue(false);
            backend.shutdown();
        }
    }

    private static Intent message(String notificationId, String navigationType) {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender")
                .putExtra("notificationId", notificationId)
                .putExtra("clientId", "501")
                .putExtra("navigationType", navigationType)
                .putExtra("navigationValue", "77");
    }

    private static void deliver(Intent intent) {
        Robolectric.buildService(AppFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }
}
