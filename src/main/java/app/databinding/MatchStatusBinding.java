/*
 * Holds the views of a match-status row and the values behind it: home and away scores, a list of
 * cards, status, period, match time, league name and a highlight flag. There are no inflate
 * methods and no binding logic here. The abstract setters leave storing the values and showing
 * them in the views to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class MatchStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView leagueView;
    @NonNull
    public final MatchStatusView matchStatusView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final View divider;
    /**
     * The ints default to 0 and the boolean to false; cards, matchTime and leagueName start null
     * until assigned.
     */
    protected int homeScore;
    protected int awayScore;
    protected List<Integer> cards;
    protected int status;
    protected int period;
    protected String matchTime;
    protected String leagueName;
    protected boolean highlighted;

    /**
     * super receives the observable field count, and each view argument is then stored in its
     * final field of the same name.
     */
    protected MatchStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView leagueView, MatchStatusView matchStatusView, ImageView icon, TextView timeView,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leagueView = leagueView;
        this.matchStatusView = matchStatusView;
        this.icon = icon;
        this.timeView = timeView;
        this.divider = divider;
    }

    public abstract void setHomeScore(int homeScore);

    public abstract void setAwayScore(int awayScore);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setLeagueName(String leagueName);

    public abstract void setMatchTime(String matchTime);

    public abstract void setStatus(int status);
}
