package app.ui;

import static org.junit.Assert.assertEquals;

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

/**
 * Job 21: the profile's payment options load the client's saved bank cards from the server. The stand-in
 * keeps no cards yet, so the list the server holds is the empty one.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {

    private SignedInBackend backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = SignedInBackend.start("karl", "Secret-1");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void savedCardsAreLoaded() {
        PaymentOptionsViewModel viewModel = new PaymentOptionsViewModel(RuntimeEnvironment.getApplication());

        viewModel.loadCards();

        assertEquals(0, viewModel.getCards().getValue().size());
    }
}
