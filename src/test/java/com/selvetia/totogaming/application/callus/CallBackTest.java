package com.selvetia.totogaming.application.callus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.model.rest.data.request.account.CreateCallPayload;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.api.BackendSession;
import app.betting.AppLiveData;
import support.SupportFragment;

/**
 * Job 61: a call-back request goes to the server and the form hears of its success; in maintenance the login screen
 * shows the support page, whose phone buttons dial support.
 */
@RunWith(RobolectricTestRunner.class)
public class CallBackTest {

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
    public void callBackRequestIsConfirmed() throws Exception {
        session.signIn("caller", "secret1");
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        CallBackViewModel viewModel = new ViewModelProvider(activity).get(CallBackViewModel.class);

        viewModel.sendCallBack(new CreateCallPayload("2026-12-15T10:00:00", "2026-12-15T11:00:00", "Deposit", "+37411223344"));
        assertTrue(BackendSession.await(() -> Boolean.TRUE.equals(viewModel.getCallBackSuccessLiveData().getValue())));
    }

    @Test
    public void maintenanceShowsTheSupportPageThatDialsSupport() {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        AppLiveData.getInstance().getPendingFlag().setValue(true);
        ShadowLooper.idleMainLooper();

        SupportFragment support = (SupportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_login);
        // Showing the page lowers the flag again.
        assertEquals(Boolean.FALSE, AppLiveData.getInstance().getPendingFlag().getValue());
        assertEquals(View.VISIBLE, support.requireView().findViewById(R.id.text_container).getVisibility());
        support.requireView().findViewById(R.id.mobile_id).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString().startsWith("tel:"));
    }
}
