package com.selvetia.totogaming.application.favorites;

import static org.junit.Assert.assertEquals;

import com.selvetia.totogaming.application.authentication.TokenProvider;
import com.selvetia.totogaming.model.rest.data.request.account.UserDataPayloadPartner;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.websocket.data.response.Sport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiProvider;
import app.api.ClientApiFactory;
import app.betting.AppLiveData;
import app.betting.SessionState;
import app.betting.SportFeedSession;
import app.betting.SportTreeRepository;
import app.util.FavoriteManager;
import backend.BackendServer;
import backend.BackendState;

/** Job 32: a match marked favourite is stored on the server and shows on the favourites page. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        SessionState.getInstance().setUserData(null);
        AppLiveData.getInstance().getUserToken().setValue(null);
        SportFeedSession.disconnect();
        server.shutdown();
    }

    @Test
    public void favouriteMatchIsSavedAndListedUnderItsSport() throws Exception {
        BackendState state = server.state();
        BackendState.Account account = state.addAccount("fan", "secret12", 10);
        BackendState.Tournament league = state.addTournament(
                state.addChampionship(state.addSport("Volleyball").id, "Italy").id, "SuperLega");
        BackendState.Match match = state.addMatch(league.id, "Perugia", "Trento", System.currentTimeMillis() + 86_400_000L, false);
        state.addMatch(league.id, "Modena", "Monza", System.currentTimeMillis() + 86_400_000L, false);
        SportFeedSession.connect(server);
        SportFeedSession.await("sport tree", () -> SportTreeRepository.getInstance().getMatch((int) match.id) != null);
        // Signed in as the login screen does it: the user, then the user's settings.
        UserData user = ClientApiFactory.create().login(new UserDataPayloadPartner("fan", "secret12")).blockingFirst().body().getData();
        SessionState.getInstance().setUserData(user);
        AppLiveData.getInstance().getUserToken().setValue(new TokenProvider().requestToken(user.getGameToken()).blockingGet().body());
        user.setUserSettings(ApiProvider.getInstance().getUserSettings().blockingGet().getData());

        FavoriteManager.addFavoriteMatch((int) match.id);
        SportFeedSession.await("favourite saved", () -> account.favoriteMatchIds.contains((int) match.id));

        FavoritesMatchesViewModel viewModel = new FavoritesMatchesViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadFavorites();
        SportFeedSession.await("favourites listed", () -> viewModel.getSportsList().getValue() != null);
        List<Sport> sports = viewModel.getSportsList().getValue();
        assertEquals(1, sports.size());
        assertEquals("Volleyball", sports.get(0).getName());
        assertEquals((int) match.id, sports.get(0).getTournaments().get(0).getMatches().get(0).getId());
    }
}
