/*
 * Binds the match-details main layout. It holds the tournament, live-details and match variables,
 * turns the live details or the match into the team names and a status line, and drives the
 * included header and stats bindings. Each setter stores its value, sets a dirty bit under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits in one
 * step, writes the texts, and then runs the included bindings so they flush in the same pass.
 * hasPendingBindings and invalidateAll also reach into the included bindings, so the three act as
 * one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

/**
 * The binding DataBinderMapperImpl makes for layout/fragment_match_details_main_0, on top of MatchDetailsMainBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class MatchDetailsMainBindingImpl extends MatchDetailsMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Sized 4 to match the count passed to mapBindings, with slots 1 and 2 receiving the
        // header and stats bindings and slot 3 left for the status text.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_match_header", "include_match_stats"}, new int[]{1, 2}, new int[]{com.xlivebet.sport.R.layout.include_match_header, com.xlivebet.sport.R.layout.include_match_stats});
    }
    private static final SparseIntArray sViewsWithIds = null;

    // One bit per variable in setter order (tournament, liveDetails, match), and 0x8L for a full rebind.
    private long mDirtyFlags = -1L;

    public MatchDetailsMainBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MatchDetailsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MatchHeaderBinding) bindings[1]
                , (MatchStatsBinding) bindings[2]
                , (TextView) bindings[3]
        );
        // The binding_3 tag was needed only to find the view during mapping, so it is cleared
        // here.
        this.statusText.setTag(null);
        // Linking the included bindings sends their rebind requests through this binding.
        setContainedBinding(this.matchHeader);
        setContainedBinding(this.matchStats);
        setRootTag(root);
        // This replaces the -1L start value with the full-rebind bit, so the first pass writes
        // every text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (matchHeader.hasPendingBindings()) {
            return true;
        }
        if (matchStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        matchHeader.invalidateAll();
        matchStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails at the cast.
        if (371 == variableId) {
            setTournament((Tournament) variable);
        }
        else if (173 == variableId) {
            setLiveDetails((LiveDetailsData) variable);
        }
        else if (181 == variableId) {
            setMatch((Match) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    public void setLiveDetails(LiveDetailsData liveDetails) {
        this.liveDetails = liveDetails;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        this.match = match;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Match match = this.match;
        LiveDetailsData live = this.liveDetails;
        // 0xE covers liveDetails (0x2), match (0x4) and the full rebind (0x8), but not tournament.
        // After only setTournament the flags are 0x1, 0x1 & 0xE is 0, and the texts stay as they
        // are while the included bindings still run.
        if ((dirtyFlags & 0xEL) != 0) {
            // The teams from the live details once they come, else from the match; then the score and
            // minute of a live match, or the start of an upcoming one.
            String home = live != null ? live.getHomeCompetitorName() : match != null ? match.getHomeCompetitorName() : null;
            // A non-null live details object wins even when its names are null; the match is read
            // only when live is null.
            String away = live != null ? live.getAwayCompetitorName() : match != null ? match.getAwayCompetitorName() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(matchHeader.homeTeam.name, home);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(matchHeader.awayTeam.name, away);
            // Example: a live score "2:1" with minute "67" gives "2:1  67" (two spaces), and a
            // score with no minute gives just "2:1". If live has no score, the match start date is
            // used when it is above 0. With a start date of 0 or no match at all, the status text
            // is set to null.
            String status = live != null && live.getScore() != null
                    ? live.getScore() + (live.getCurrentMinute() != null ? "  " + live.getCurrentMinute() : "")
                    : match != null && match.getStartDate() > 0 ? app.util.DateFormatter.formatRelativeTimestamp(match.getStartDate()) : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
        }
        // The included bindings run after the parent's own writes, including the names just put
        // into matchHeader.homeTeam.name and matchHeader.awayTeam.name.
        executeBindingsOn(matchHeader);
        executeBindingsOn(matchStats);
    }
}
