package app.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selvetia.totogaming.application.authentication.AuthBackendRule;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.UrlProvider;

/** Job 57: the jackpot socket from the config brings the levels, their live changes and a win summary. */
@RunWith(RobolectricTestRunner.class)
public class JackpotClientTest {

    @Rule
    public final AuthBackendRule backend = AuthBackendRule.signedIn();

    @After
    public void tearDown() {
        JackpotClient.getInstance().disconnect();
    }

    @Test
    public void levelsUpdateLiveAndWinSummaryArrives() throws Exception {
        BlockingQueue<List<ItemEntry>> entries = new LinkedBlockingQueue<>();
        BlockingQueue<SummaryEntry> summaries = new LinkedBlockingQueue<>();
        backend.server.state().setJackpotItem(7, 1, 3, 1500.0);
        JackpotClient client = JackpotClient.getInstance();
        client.setResultCallback(new ResultListener() {
            @Override
            public void onSummary(SummaryEntry summaryEntry) {
                summaries.add(summaryEntry);
            }

            @Override
            public void onEntries(List<ItemEntry> list) {
                entries.add(list);
            }
        });
        client.connect(UrlProvider.getJackpotUrl2());

        ItemEntry level = entries.poll(10, TimeUnit.SECONDS).get(0);
        assertEquals(7, level.getItemId());
        assertEquals(1500.0, level.getAmount(), 1e-9);
        assertTrue(client.isConnected());

        backend.server.state().setJackpotItem(7, 1, 3, 1620.5);
        assertEquals(1620.5, entries.poll(10, TimeUnit.SECONDS).get(0).getAmount(), 1e-9);
        assertEquals(1620.5, client.getItems().get(0).getAmount(), 1e-9);

        backend.server.state().setJackpotSummary(7, 3, 1, true, 1620.5);
        SummaryEntry win = summaries.poll(10, TimeUnit.SECONDS);
        assertEquals(7, win.getCode());
        assertTrue(win.isFlagged());
        assertEquals(1620.5, win.getRatio(), 1e-9);
    }
}
