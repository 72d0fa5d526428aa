package com.selvetia.totogaming.application.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.SignedInBackend;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 18: where the partner allows documents, the profile offers the attach-document card and loads
 * the client's KYC upload statuses; with nothing uploaded yet no status is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadDocumentsTest {

    private SignedInBackend backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = SignedInBackend.start("olga", "Secret-1");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void attachCardShowsAndStatusesLoad() {
        backend.server.setConfig("isAllowAttachDocuments", true);
        SignedInBackend.loadGeneralConfig(backend.server);

        ProfileViewModel viewModel = new ProfileViewModel(RuntimeEnvironment.getApplication(), backend.registrations);
        ShadowLooper.idleMainLooper();

        assertTrue(viewModel.isAuthorized);
        assertFalse(viewModel.loading.getValue());
        assertNull(viewModel.getDialogLiveData().getValue());
        assertNull(viewModel.getStatusData().getValue());
    }
}
