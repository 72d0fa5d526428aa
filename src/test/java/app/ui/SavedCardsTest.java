/*
 * Signs in an account with two stored cards, opens Profile and then Payment options, and checks
 * the masked list. Deleting the first row must remove that card from both the list and the server.
 * The remaining card is then cleared on the server, so a second delete is refused: the message is
 * shown and the row stays. Fragments are read from the full-screen container through the top
 * helper.
 */
package app.ui;

import static com.selvetia.totogaming.UserJourney.await;
import static com.selvetia.totogaming.UserJourney.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.UserJourney;
import com.selvetia.totogaming.application.main.MainActivity;
import com.xlivebet.sport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.BackendState;

/**
 * Profile -> "Payment options" lists the saved cards, masked; Delete removes one from the list and the
 * server; a card the server no longer has is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SavedCardsTest {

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
    public void deletedCardLeavesListAndServer() throws Exception {
        // The first and last names are set on the account object after it is added; they appear in
        // the profile header and under every card row.
        BackendState.Account account = server.state().addAccount("karl", "Secret-21", 20);
        account.firstName = "Karl";
        account.lastName = "Berg";
        server.state().addCard(account.id, "4111222233334444");
        server.state().addCard(account.id, "5500111122225555");
        MainActivity main = UserJourney.signIn("karl", "Secret-21");
        UserJourney.drawerItem(main, R.id.profile);
        assertTrue(await(() -> top(main) instanceof ProfileFragment));
        assertTrue(texts(top(main).requireView()).startsWith("[Profile][Karl Berg]"));
        UserJourney.screenshot(main, "job20_profile");
        top(main).requireView().findViewById(R.id.personal).performClick();
        assertTrue(await(() -> top(main) instanceof PaymentOptionsFragment));
        RecyclerView list = top(main).requireView().findViewById(R.id.card_list);
        // Waiting for row 1 makes sure both cards are bound before the whole text is compared.
        assertTrue(await(() -> UserJourney.row(list, 1) != null));
        // Each 16-digit number keeps its first and last four digits, with eight asterisks between:
        // 4111222233334444 becomes 4111********4444.
        assertEquals("[Payment options][4111********4444][Karl Berg][Delete][5500********5555][Karl Berg][Delete]",
                texts(top(main).requireView()));
        UserJourney.screenshot(main, "job21_saved_cards");

        UserJourney.row(list, 0).itemView.findViewById(R.id.delete_button).performClick();
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        // The server's card map now holds only the second number.
        assertEquals("[5500111122225555]", account.cards.values().toString());

        // Unbound elsewhere meanwhile: the server refuses, the row stays and the refusal is shown.
        synchronized (server.state()) {
            account.cards.clear();
        }
        UserJourney.row(list, 0).itemView.findViewById(R.id.delete_button).performClick();
        assertTrue(await(() -> texts(main.getWindow().getDecorView()).contains("No such card")));
        // The refusal leaves the adapter's count at 1.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * May return null or an outgoing fragment during a transition, which is why callers wrap
     * checks in await.
     */
    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_holder_full);
    }
}
