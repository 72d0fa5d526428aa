/*
 * Declares the abstract data-binding class for the favorite-match list item layout, which the
 * concrete generated binding extends. Each public final field keeps a direct reference to one view
 * or included binding of that layout, so callers can reach views without searching by ID. The
 * layout is inflated through the static inflate overloads. The bound Match and the stake click
 * listener are then supplied through the two abstract setters, which a concrete subclass has to
 * implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public abstract class FavoriteMatchBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ImageButton removeButton;
    @NonNull
    public final ImageButton infoButton;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final StakeViewBinding titleInclude;
    @NonNull
    public final StakeViewBinding oddsInclude;
    @NonNull
    public final StakeViewBinding resultInclude;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final JalvedorRowView homeScoreInclude;
    @NonNull
    public final TextView leagueText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final JalvedorRowView awayScoreInclude;
    @NonNull
    public final ConstraintLayout scoreLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageButton expandButton;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final LinearLayout extraRow;
    @NonNull
    public final TextView marketText;
    @NonNull
    public final TextView oddsText;
    @NonNull
    public final ImageView sportIcon;
    /**
     * The variables the layout binds to. They are protected so a subclass can read them when it
     * applies the layout.
     */
    protected StakeView.StakeClickListener stakeListener;
    protected Match match;

    /**
     * The view and include references come in from the concrete binding, which has already located
     * them in the inflated hierarchy. localFieldCount goes to ViewDataBinding and sets how many
     * observable slots this binding can register.
     */
    protected FavoriteMatchBinding(Object component, View view, int localFieldCount, ImageButton favoriteButton, FrameLayout rootFrame, ImageButton removeButton, ImageButton infoButton, MaterialCardView cardView, StakeViewBinding titleInclude, StakeViewBinding oddsInclude, StakeViewBinding resultInclude, ConstraintLayout contentLayout, TextView nameText, TextView timeText, JalvedorRowView homeScoreInclude, TextView leagueText, TextView dateText, JalvedorRowView awayScoreInclude, ConstraintLayout scoreLayout, View topDivider, View bottomDivider, ImageButton expandButton, SwipeLayout swipeLayout, LinearLayout extraRow, TextView marketText, TextView oddsText, ImageView sportIcon) {
        super(component, view, localFieldCount);
        this.favoriteButton = favoriteButton;
        this.rootFrame = rootFrame;
        this.removeButton = removeButton;
        this.infoButton = infoButton;
        this.cardView = cardView;
        this.titleInclude = titleInclude;
        this.oddsInclude = oddsInclude;
        this.resultInclude = resultInclude;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.homeScoreInclude = homeScoreInclude;
        this.leagueText = leagueText;
        this.dateText = dateText;
        this.awayScoreInclude = awayScoreInclude;
        this.scoreLayout = scoreLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.expandButton = expandButton;
        this.swipeLayout = swipeLayout;
        this.extraRow = extraRow;
        this.marketText = marketText;
        this.oddsText = oddsText;
        this.sportIcon = sportIcon;
    }

    /**
     * Calls the four-argument overload with the app-wide default DataBindingComponent, so callers
     * do not pass one.
     */
    @NonNull
    public static FavoriteMatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteMatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        return (FavoriteMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_match, container, attachToParent, component);
    }

    /**
     * Subclasses implement this to keep the listener that the stake include views use for their
     * clicks.
     */
    public abstract void setStakeListener(StakeView.StakeClickListener stakeClickListener);

    public abstract void setMatch(Match match);
}
