package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.BackendSession;

import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 21: the profile's payment options load the client's saved bank cards from the server, masked, and a
 * deleted card leaves both the list and the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {

    private BackendSession backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = BackendSession.start();
        backend.signIn("karl", "Secret-1");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void savedCardsAreLoadedAndDeleted() {
        backend.server.state().addCard(backend.account.id, "4111222233334444");
        PaymentOptionsViewModel viewModel = new PaymentOptionsViewModel(RuntimeEnvironment.getApplication());

        viewModel.loadCards();

        assertEquals(1, viewModel.getCards().getValue().size());
        ClientCard card = viewModel.getCards().getValue().get(0);
        assertEquals("4111********4444", card.getCardNumber());

        viewModel.deleteCard(card);

        assertEquals(0, viewModel.getCards().getValue().size());
        assertTrue(backend.account.cards.isEmpty());
    }
}
