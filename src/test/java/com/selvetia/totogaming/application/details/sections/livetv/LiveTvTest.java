package com.selvetia.totogaming.application.details.sections.livetv;

import static org.junit.Assert.assertEquals;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.betting.SportFeedSession;
import backend.BackendServer;
import backend.BackendState;

/** Job 27: the live TV tab asks for the match's stream and routes it by its provider. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        SportFeedSession.disconnect();
        server.shutdown();
    }

    @Test
    public void live365StreamIsOpenedMuted() throws Exception {
        BackendState state = server.state();
        BackendState.Tournament league = state.addTournament(
                state.addChampionship(state.addSport("Football").id, "Italy").id, "Serie A");
        BackendState.Match match = state.addMatch(league.id, "Milan", "Inter", System.currentTimeMillis(), true);
        match.streamProvider = "Live365";
        match.streamUrl = server.url() + "pages/stream?match=" + match.id;
        SportFeedSession.connect(server);

        LiveTvViewModel viewModel = new LiveTvViewModel(RuntimeEnvironment.getApplication());
        viewModel.requestStreamUrl((int) match.id);
        SportFeedSession.await("stream url", () -> viewModel.liveStreamLiveData().getValue() != null);
        // The tab hands the answer back for routing by provider.
        viewModel.handleStreamUrl(viewModel.liveStreamLiveData().getValue());
        SportFeedSession.await("player url", () -> viewModel.urlLiveData().getValue() != null);
        assertEquals(URLEncoder.encode(match.streamUrl + "&mute=true", StandardCharsets.UTF_8.name()),
                viewModel.urlLiveData().getValue());
    }
}
