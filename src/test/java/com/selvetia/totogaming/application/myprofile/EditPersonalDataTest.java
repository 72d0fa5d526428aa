/*
 * Drives MyProfileViewModel directly against a backend session that is signed in before each test.
 * Rx's io and main-thread schedulers are swapped for trampoline, so each request runs on the
 * calling thread and idleMainLooper only has to deliver the posted LiveData values. The test
 * writes field 22, checks the server account, reads the one dialog event, then loads bank info.
 */
package com.selvetia.totogaming.application.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.api.BackendSession;
import app.util.ApiResult;

import com.xlivebet.sport.R;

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
 * An edited profile field is sent to the server and the success message is shown; bank details are read back.
 * No screen reaches MyProfileViewModel's editing (the personal-data page is missing and nothing opens it), so the view
 * model is driven directly; the profile page itself is seen in SavedCardsTest and UploadDocumentsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPersonalDataTest {

    private BackendSession backend;

    @Before
    public void setUp() throws Exception {
        // Trampoline runs each task on the current thread, so the request started by a view model
        // call finishes before that call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = BackendSession.start();
        backend.signIn("maria", "Secret-1");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        // Resetting the plugins keeps the swapped schedulers from leaking into later tests run in
        // the same process.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void editedAccountNumberReachesServerAndIsReadBack() {
        MyProfileViewModel viewModel = new MyProfileViewModel(RuntimeEnvironment.getApplication(), backend.remote,
                backend.profiles, backend.registrations, backend.settings);
        // Nothing is loaded yet, so the non-null value checked at the end can only come from
        // loadBankInfo.
        assertNull(viewModel.getBankInfoLiveData().getValue());
        // The builder is prepared before the field is updated, the order the view model is called
        // in here.
        viewModel.prepareRequestBuilder();
        viewModel.updateStringField(22, "AM0012345678");
        ShadowLooper.idleMainLooper();
        // Checked on the backend's own account record, so this proves the value reached the server
        // and not only the local view model.
        assertEquals("AM0012345678", backend.account.bankInfo.get("AccountNumber"));
        // The dialog event is read once through getContentIfNotHandled; status 4 and the success
        // string both have to match.
        ApiResult shown = viewModel.getDialogLiveData().getValue().getContentIfNotHandled();
        assertEquals(4, shown.getStatus());
        assertEquals(R.string.successfully_updated, shown.getCode());
        viewModel.loadBankInfo();
        ShadowLooper.idleMainLooper();
        assertNotNull(viewModel.getBankInfoLiveData().getValue());
    }
}
