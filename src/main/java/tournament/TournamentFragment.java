/*
 * Match list for one tournament, built on SportMatchesFragment. newInstance puts the tournament id
 * and selected tab into the arguments. After the parent's view setup, onViewCreated loads the
 * tournament's tree references from SportTreeRepository. A match click opens match details in the
 * event child container, with this fragment as the action listener.
 */
package tournament;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.sports.matches.SportMatchesFragment;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

import app.betting.SportTreeRepository;
import app.util.FragmentNavigator;

public final class TournamentFragment extends SportMatchesFragment {

    @NonNull
    public static TournamentFragment newInstance(String tournamentId, int selectedTab) {
        Bundle args = new Bundle(2);
        args.putString("tournament_gid_key", tournamentId);
        args.putInt("selectedTab", selectedTab);

        TournamentFragment fragment = new TournamentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onMatchClicked(@NonNull Match event) {
        FragmentActivity activity = getActivity();
        // Without an attached activity there is no fragment manager, so the click is ignored.
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            MatchDetailsFragment dialogFragment = MatchDetailsFragment.newInstance(event.getId());
            dialogFragment.setMatchActionListener(this);
            FragmentNavigator.addFragmentWithAnimation(dialogFragment, fm, R.id.event_child_container, true, 2);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated and replaces the inherited treeReferences with the
        // repository's references for the inherited tournamentGid.
        treeReferences = SportTreeRepository.getInstance().getTournamentReferences(tournamentGid);
    }
}
