package com.selvetia.totogaming.application.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.BackendSession;

import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.xlivebet.sport.R;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
 * Job 18: where the partner allows documents, the profile offers the attach-document card; the KYC
 * document types are the partner's, and an uploaded document shows as uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadDocumentsTest {

    private BackendSession backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = BackendSession.start();
        backend.signIn("olga", "Secret-1");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void uploadedDocumentIsListed() {
        backend.server.setConfig("isAllowAttachDocuments", true);
        backend.loadConfig();
        backend.server.state().addDocumentType(7, "Passport", true, true);
        backend.server.state().addDocumentType(8, "Driving licence", true, false);
        List<DocumentTypes> kycTypes = backend.registrations.getDocumentTypes(false).blockingGet();
        assertEquals(1, kycTypes.size());
        assertEquals("Passport", kycTypes.get(0).getName());

        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "passport.jpg",
                RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/jpeg")));
        backend.registrations.submitSecurityChange(file, RequestBody.create("7", MediaType.parse("text/plain")),
                RequestBody.create("passport.jpg", MediaType.parse("text/plain"))).blockingGet();

        assertEquals(7, backend.server.state().kycDocuments(backend.account.id).get(0).documentTypeId);
        ProfileViewModel viewModel = new ProfileViewModel(RuntimeEnvironment.getApplication(), backend.registrations);
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.isAuthorized);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_uploaded),
                viewModel.getStatusData().getValue());
    }
}
