/*
 * Abstract binding base for the item_sport_match layout. It holds final references to the layout's
 * card, buttons, text views, odds rows, swipe layout and three included stake bindings. It also
 * declares setters for a stake click callback, a market and a match. A concrete subclass supplies
 * the views through the constructor and implements the setters. Callers get an instance through
 * inflate, which leaves layout inflation and creation of the concrete binding to the data binding
 * runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public abstract class SportMatchBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final ImageButton expandButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageButton favoriteButton;

    /**
     * firstStake, secondStake and thirdStake are included bindings rather than plain views.
     */
    @NonNull
    public final StakeViewBinding firstStake;

    @NonNull
    public final JalvedorRowView firstOdds;

    @NonNull
    public final ConstraintLayout oddsLayout;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final StakeViewBinding secondStake;

    @NonNull
    public final JalvedorRowView secondOdds;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final StakeViewBinding thirdStake;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView title;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final ImageButton headToHeadButton;

    @NonNull
    public final ImageButton actionButton;

    /**
     * The three variable fields hold null until the subclass setters assign them.
     */
    protected StakeView.StakeClickListener stakeCallback;

    protected Market market;

    protected Match match;

    /**
     * Parameters arrive in a different order from the field declarations. A subclass must pass
     * each view in this constructor's order, because same-typed neighbours such as the image
     * buttons or stake bindings would otherwise be swapped without any compile error.
     */
    protected     SportMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton favoriteButton, ImageButton menuButton, MaterialCardView cardView
        , StakeViewBinding firstStake, StakeViewBinding secondStake
        , StakeViewBinding thirdStake, ConstraintLayout oddsLayout
        , JalvedorRowView firstOdds, JalvedorRowView secondOdds
        , ConstraintLayout detailsLayout, TextView title, TextView subtitle, ImageButton expandButton
        , SwipeLayout swipeLayout, LinearLayout container, TextView timeText, TextView scoreText
        , ImageButton headToHeadButton, ImageButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButton = favoriteButton;
        this.menuButton = menuButton;
        this.cardView = cardView;
        this.firstStake = firstStake;
        this.secondStake = secondStake;
        this.thirdStake = thirdStake;
        this.oddsLayout = oddsLayout;
        this.firstOdds = firstOdds;
        this.secondOdds = secondOdds;
        this.detailsLayout = detailsLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.expandButton = expandButton;
        this.swipeLayout = swipeLayout;
        this.container = container;
        this.timeText = timeText;
        this.scoreText = scoreText;
        this.headToHeadButton = headToHeadButton;
        this.actionButton = actionButton;
    }

    @NonNull
    public static SportMatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SportMatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object bindingComponent) {
        // The root provides layout parameters and becomes the parent when attachToRoot is true.
        // The cast holds only if the binding generated for item_sport_match extends this class.
        return (SportMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_match, root, attachToRoot,
                bindingComponent);
    }

    /**
     * How each setter stores its value and schedules a rebind is up to the subclass.
     */
    public abstract void setStakeCallback(StakeView.StakeClickListener stakeCallback);

    public abstract void setMarket(Market market);

    public abstract void setMatch(Match match);
}
