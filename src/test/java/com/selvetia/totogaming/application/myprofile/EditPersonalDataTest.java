package com.selvetia.totogaming.application.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import app.api.BackendSession;
import app.dialog.EditFieldFragment;
import app.event.Event;
import app.ui.FieldEditor;
import app.util.ApiResult;

import com.xlivebet.sport.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * An edited profile field is sent to the server and the success message is shown; bank details are read back; a
 * lookup list (banks, cities, document types, countries) the server fails to send is shown as an error; a field's
 * edit sheet rebuilt when the screen turns closes.
 * No screen reaches MyProfileViewModel's editing (the personal-data page is missing and nothing opens it), so the view
 * model is driven directly; the profile page itself is seen in SavedCardsTest and UploadDocumentsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPersonalDataTest {

    private BackendSession backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = BackendSession.start();
        backend.signIn("maria", "Secret-1");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void editedAccountNumberReachesServerAndIsReadBack() {
        MyProfileViewModel viewModel = new MyProfileViewModel(RuntimeEnvironment.getApplication(), backend.remote,
                backend.profiles, backend.registrations, backend.settings);
        assertNull(viewModel.getBankInfoLiveData().getValue());
        viewModel.prepareRequestBuilder();
        viewModel.updateStringField(22, "AM0012345678");
        ShadowLooper.idleMainLooper();
        assertEquals("AM0012345678", backend.account.bankInfo.get("AccountNumber"));
        ApiResult shown = viewModel.getDialogLiveData().getValue().getContentIfNotHandled();
        assertEquals(4, shown.getStatus());
        assertEquals(R.string.successfully_updated, shown.getCode());
        viewModel.loadBankInfo();
        ShadowLooper.idleMainLooper();
        assertNotNull(viewModel.getBankInfoLiveData().getValue());
    }

    /** Banks, cities, document types and the selected country: each failed list is shown as an error. */
    @Test
    public void failedListsAreShown() throws Exception {
        assertFailureShown(MyProfileViewModel::loadBanks);
        assertFailureShown(viewModel -> viewModel.loadCities(1));
        assertFailureShown(viewModel -> viewModel.loadDocumentTypes(false));
        assertFailureShown(MyProfileViewModel::loadSelectedCountry);
    }

    /** The field's sheet is open when the screen turns: the rebuilt sheet, which has no field, closes. */
    @Test
    public void fieldSheetTurnedWithTheScreenCloses() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        EditFieldFragment.newInstance(FieldEditor.builder().key(3).value("maria@example.com").build())
                .showWithListener(screen.get().getSupportFragmentManager(), null);
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("EditFieldFragment"));
        screen.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("EditFieldFragment"));
    }

    /** The server goes down before the list is asked for: the profile shows the failure as an error message. */
    private void assertFailureShown(Consumer<MyProfileViewModel> load) throws Exception {
        MyProfileViewModel viewModel = new MyProfileViewModel(RuntimeEnvironment.getApplication(), backend.remote,
                backend.profiles, backend.registrations, backend.settings);
        ShadowLooper.idleMainLooper();
        Event<ApiResult> before = viewModel.getDialogLiveData().getValue();
        backend.server.shutdown();
        load.accept(viewModel);
        ShadowLooper.idleMainLooper();
        Event<ApiResult> shown = viewModel.getDialogLiveData().getValue();
        assertNotSame("the failure shows nothing", before, shown);
        ApiResult error = shown.getContentIfNotHandled();
        assertEquals(8, error.getStatus());
        assertTrue(error.getText(), error.getText().contains("Failed to connect"));
    }
}
