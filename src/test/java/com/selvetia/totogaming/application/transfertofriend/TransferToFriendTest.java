/*
 * With the friend-transfer config flag on, signs in a sender and fills the friend-transfer form,
 * then confirms the transfer with a code in the dialog. It then checks the backend's transfer
 * record, the sender's balance and the pending row in the history, including that the row's Accept
 * button is laid out below its status. In the form, nameInput receives the friend's account id and
 * emailInput the amount; in the dialog, amountInput receives the code. The backend is started
 * fresh and stopped around the test.
 */
package com.selvetia.totogaming.application.transfertofriend;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.row;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.MoneyScreens;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.databinding.DialogConfirmFriendTransferBinding;
import app.databinding.TransferToFriendFromBinding;
import app.screen.CodeEntryFragment;
import app.solroto.SolroToFragment;
import backend.BackendServer;
import backend.BackendState;
import friendtransfer.FriendTransferFragment;

/**
 * The transfer form shows the balance and refuses more than it; the code dialog takes a 5-digit code only
 * with the consent on; the sent amount leaves the balance and waits in the history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransferToFriendTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = UserJourney.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        UserJourney.stop(server);
    }

    @Test
    public void transferWaitsForTheFriend() throws Exception {
        // Set on the server before signing in, ahead of opening the drawer item.
        server.setConfig("isF2FTransfer", true);
        BackendState state = server.state();
        BackendState.Account omar = state.addAccount("omar", "Pass-46", 100);
        omar.email = "omar@example.com";
        omar.mobile = "+37411111111";
        BackendState.Account lea = state.addAccount("lea", "Lea-5151", 0);
        // A third account that takes no part; the record must still name the chosen friend.
        state.addAccount("max", "Max-5151", 0);

        MainActivity main = UserJourney.signIn("omar", "Pass-46");
        UserJourney.drawerItem(main, R.id.action_to_friend);
        TransferToFriendFromBinding form = MoneyScreens.binding(MoneyScreens.fragment(main, FriendTransferFragment.class));
        assertTrue(await(() -> texts(form.getRoot()).contains("[Balance][100 EUR]")));
        form.nameInput.setText(String.valueOf(lea.id));
        // 500 is more than the 100 balance, so continue shows the insufficient-funds error on the
        // amount field.
        form.emailInput.setText("500");
        form.continueButton.performClick();
        UserJourney.idle(300);
        assertEquals(main.getString(R.string.error_insufficient_funds), String.valueOf(form.emailInput.getError()));
        UserJourney.screenshot(main, "job51_transfer_to_friend");

        form.emailInput.setText("30");
        form.notesInput.setText("for dinner");
        form.continueButton.performClick();
        UserJourney.idle(500);
        // A valid amount makes continue open the code dialog as a CodeEntryFragment.
        CodeEntryFragment dialog = MoneyScreens.fragment(main, CodeEntryFragment.class);
        DialogConfirmFriendTransferBinding code = MoneyScreens.binding(dialog);
        View ok = code.getRoot().findViewById(R.id.button_ok);
        // A five-digit code alone leaves OK disabled; only switching the consent on enables it.
        code.amountInput.setText("54321");
        UserJourney.idle(100);
        assertFalse("OK without the consent", ok.isEnabled());
        code.toggleSwitch.setChecked(true);
        UserJourney.idle(100);
        MoneyScreens.screenshot(dialog.getDialog(), "job51_transfer_code");
        ok.performClick();
        UserJourney.idle(1000);

        // Looked up by the sender's id: exactly one transfer, to the friend's id, carrying the
        // typed code.
        List<BackendState.FriendTransfer> sent = state.friendTransfers(omar.id);
        assertEquals(1, sent.size());
        assertEquals(lea.id, sent.get(0).friendId);
        assertEquals("54321", sent.get(0).code);
        // 100 − 30 = 70: the amount leaves the sender's balance already, while the transfer is
        // still pending.
        assertEquals(70, omar.balance, 1e-9);
        // After confirming, the app shows the SolroToFragment, whose history_list holds the
        // pending transfer.
        RecyclerView history = MoneyScreens.fragment(main, SolroToFragment.class).requireView().findViewById(R.id.history_list);
        assertTrue(await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1));
        View item = row(history, 0).itemView;
        assertTrue(texts(item).contains("[Pending]"));
        // The row's Accept button sits below its title and status, not over them.
        int[] status = new int[2];
        int[] accept = new int[2];
        item.findViewById(R.id.status_layout).getLocationInWindow(status);
        item.findViewById(R.id.accept_button).getLocationInWindow(accept);
        // Compares window positions: the button's top must be at or below the status block's top
        // plus its height.
        assertTrue(accept[1] >= status[1] + item.findViewById(R.id.status_layout).getHeight());
    }
}
