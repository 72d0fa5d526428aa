package com.selvetia.totogaming.application.settings.activesessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.api.ClientApiFactory;
import app.api.BackendSession;

import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** Job 15: the signed-in devices are listed, and ending one leaves the list with the others. */
@RunWith(RobolectricTestRunner.class)
public class ActiveSessionsTest {

    private BackendSession backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = BackendSession.start();
        backend.signIn("boris", "Secret-1");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void otherDeviceIsListedAndTerminated() {
        // The same account signs in on a second device.
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Tab 9");
        ClientApiFactory.create().login(new UserDataPayloadPartner("boris", "Secret-1")).blockingFirst();

        SettingsActiveSessionViewModel viewModel = new SettingsActiveSessionViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadActiveSessions();
        List<UserActiveSessionsModel> sessions = viewModel.getActiveSessions().getValue();
        assertEquals(2, sessions.size());
        assertEquals("Acme Tab 9", sessions.get(1).getDeviceName());

        viewModel.terminateSessions(List.of(sessions.get(1).getId()));

        sessions = viewModel.getActiveSessions().getValue();
        assertEquals(1, sessions.size());
        assertNotEquals("Acme Tab 9", sessions.get(0).getDeviceName());
    }
}
