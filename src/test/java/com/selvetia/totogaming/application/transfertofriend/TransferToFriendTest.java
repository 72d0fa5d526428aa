package com.selvetia.totogaming.application.transfertofriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToSolroToResponse;
import com.xlivebet.sport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.ApiResult;
import backend.BackendState;

/**
 * Job 51: the agreement names the friend and the amount, the sent amount leaves the balance and
 * waits (pending badge), and the friend gets it only with the sender's code.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferToFriendTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    @Test
    public void friendAcceptsTransferWithTheSendersCode() {
        backend.account.email = "player@example.com";
        backend.account.mobile = "+10000000";
        BackendState.Account friend = backend.server.state().addAccount("friend", "secret2", 0);
        TransferToFriendFragmentViewModel sender = new TransferToFriendFragmentViewModel(RuntimeEnvironment.getApplication());
        sender.sendAgreement(String.valueOf(friend.id), "30", "", 0);
        assertTrue(sender.getMessage().getValue(), sender.getMessage().getValue().contains("30 EUR to friend"));

        sender.submitTransfer(friend.id, 30, "", "4321");
        ShadowLooper.idleMainLooper();
        assertEquals(70, backend.account.balance, 1e-9);
        assertEquals(Integer.valueOf(1), sender.getPendingCount().getValue());
        assertTrue(sender.getHistory().getValue().get(0).isPendingToFriend());

        backend.signIn("friend", "secret2");
        TransferToFriendFragmentViewModel receiver = new TransferToFriendFragmentViewModel(RuntimeEnvironment.getApplication());
        receiver.loadHistory();
        FriendToSolroToResponse incoming = receiver.getHistory().getValue().get(0);
        assertTrue(incoming.isPendingFromFriend());
        receiver.acceptTransaction(incoming.getTransactionId(), 1234);
        assertEquals(0, friend.balance, 1e-9);
        receiver.acceptTransaction(incoming.getTransactionId(), 4321);
        ShadowLooper.idleMainLooper();
        assertEquals(30, friend.balance, 1e-9);
        assertEquals(43, receiver.getHistory().getValue().get(0).getStatus());
        assertEquals(Integer.valueOf(0), receiver.getPendingCount().getValue());
    }

    @Test
    public void unverifiedSenderGetsOneLinePerCheckAndCancelReturnsTheAmount() {
        Application app = RuntimeEnvironment.getApplication();
        BackendState.Account friend = backend.server.state().addAccount("friend", "secret2", 0);
        TransferToFriendFragmentViewModel sender = new TransferToFriendFragmentViewModel(app);
        sender.submitTransfer(friend.id, 30, "", "4321");
        ShadowLooper.idleMainLooper();
        ApiResult refused = sender.getDialogLiveData().getValue().getContentIfNotHandled();
        assertEquals(app.getString(R.string.text_email_not_verified) + "\n"
                + app.getString(R.string.text_phone_number_verification), refused.getText());
        assertEquals(100, backend.account.balance, 1e-9);

        backend.account.email = "player@example.com";
        backend.account.mobile = "+10000000";
        sender.submitTransfer(friend.id, 30, "", "4321");
        sender.cancelTransfer(sender.getHistory().getValue().get(0).getTransactionId());
        ShadowLooper.idleMainLooper();
        assertEquals(100, backend.account.balance, 1e-9);
        assertEquals(42, sender.getHistory().getValue().get(0).getStatus());
        assertEquals(Integer.valueOf(0), sender.getPendingCount().getValue());
    }
}
