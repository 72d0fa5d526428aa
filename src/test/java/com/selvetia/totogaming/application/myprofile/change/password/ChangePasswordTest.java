package com.selvetia.totogaming.application.myprofile.change.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.BackendSession;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.xlivebet.sport.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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
 * Job 12: the password change reaches the server and the stored Android account gets the new password; a
 * wrong current password changes nothing; the change forced after login goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private BackendSession backend;
    private ChangePasswordViewModel viewModel;
    private AccountManager accounts;
    private Account stored;
    private ActivityController<MainActivity> host;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = BackendSession.start();
        backend.signIn("anna", "Old-pass1");
        Application app = RuntimeEnvironment.getApplication();
        accounts = AccountManager.get(app);
        stored = new Account("anna", "com.xlivebet.sport");
        accounts.addAccountExplicitly(stored, "Old-pass1", null);
        viewModel = new ChangePasswordViewModel(app);
    }

    @After
    public void tearDown() throws Exception {
        if (host != null) {
            host.pause().stop().destroy();
        }
        accounts.removeAccountExplicitly(stored);
        backend.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void newPasswordIsStoredOnServerAndAccount() {
        viewModel.changePassword("Old-pass1", "Newpass22");
        ShadowLooper.idleMainLooper();

        assertEquals("Newpass22", backend.account.password);
        assertEquals("Newpass22", accounts.getPassword(stored));
        assertTrue(viewModel.getPasswordChangedResult().getValue());
        assertEquals(4, viewModel.getDialogLiveData().getValue().getContentIfNotHandled().getStatus());
    }

    @Test
    public void wrongOldPasswordShowsServerErrorAndKeepsPassword() {
        viewModel.changePassword("not-mine", "Newpass22");
        ShadowLooper.idleMainLooper();

        assertEquals("Old-pass1", backend.account.password);
        assertEquals("Old-pass1", accounts.getPassword(stored));
        assertEquals(8, viewModel.getDialogLiveData().getValue().getContentIfNotHandled().getStatus());
    }

    @Test
    public void forcedChangeOnScreenOpensMainScreen() {
        host = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = host.create().start().resume().get();
        ChangePasswordFragment fragment = ChangePasswordFragment.newInstance(true);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        View view = fragment.requireView();
        // What the window does once the view is attached: the binding sets its click listener.
        DataBindingUtil.getBinding(view).executePendingBindings();
        // The screen's ids: new_password takes the current password, confirm_password the new one and
        // current_password_layout its repeat (see ChangePasswordFragment.validateForm).
        ((CustomTextInputLayout) view.findViewById(R.id.new_password)).setText("Old-pass1");
        ((CustomTextInputLayout) view.findViewById(R.id.confirm_password)).setText("Newpass22");
        ((CustomTextInputLayout) view.findViewById(R.id.current_password_layout)).setText("Newpass22");
        ShadowLooper.idleMainLooper();
        assertTrue(view.findViewById(R.id.submit_button).isEnabled());

        view.findViewById(R.id.submit_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Newpass22", backend.account.password);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("fromSplash", true));
    }
}
