package com.selvetia.totogaming.application.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.BackendSession;
import backend.BackendState;

/** Job 59: the inbox pages the player's notifications from the server, marks one or all read there, then reloads. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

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
    public void inboxListsNotificationsAndMarksThemRead() throws Exception {
        BackendState.Account player = session.signIn("reader", "secret1");
        BackendState.Notification welcome = session.server.state().addNotification(player.id, "Welcome", "Hello");
        BackendState.Notification bonus = session.server.state().addNotification(player.id, "Bonus", "Claim it");

        NotificationViewModel viewModel = new NotificationViewModel(RuntimeEnvironment.getApplication());
        LiveData<PagedList<NotificationModel>> notifications = viewModel.getNotifications();
        notifications.observeForever(list -> { });
        assertTrue(BackendSession.await(() -> notifications.getValue() != null && notifications.getValue().size() == 2));
        NotificationModel newest = notifications.getValue().get(0);
        assertEquals("Bonus", newest.getTitle());
        assertTrue(!newest.isRead());

        viewModel.markRead(newest.getId());
        assertTrue(BackendSession.await(() -> bonus.read));
        // The list reloads once the server confirms.
        assertTrue(BackendSession.await(() -> notifications.getValue().size() == 2 && notifications.getValue().get(0).isRead()));
        assertTrue(!welcome.read);

        viewModel.markAllRead();
        assertTrue(BackendSession.await(() -> welcome.read && notifications.getValue().size() == 2
                && notifications.getValue().get(1).isRead()));
    }
}
