/*
 * Holds the views of the item_jalvedor_match_singl layout together with the values for one match
 * row: stake, odds, tournament name, stake amount, match, and the selected, live, editable and
 * expanded states. The view fields are final and assigned once by the constructor. The value
 * fields are protected and keep their defaults until written. Two fields are bindings of nested
 * JalvedorLayoutBinding layouts that carry their own views. isLive is the one concrete accessor
 * and reads back the stored live flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

/**
 * Base binding for the single-match jalvedor row; a concrete subclass supplies the setters and the
 * binding logic for the declared variables.
 */
public abstract class JalvedorMatchSingleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tournamentNameView;
    @NonNull
    public final FrameLayout stakeContainer;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView liveLabel;
    @NonNull
    public final ConstraintLayout matchLayout;
    @NonNull
    public final FrameLayout selectionFrame;
    @NonNull
    public final JalvedorRowView homeRow;
    @NonNull
    public final JalvedorRowView awayRow;
    @NonNull
    public final TextView stakeLabel;
    @NonNull
    public final CustomTextInputEditText stakeInput;
    @NonNull
    public final StateTextInputLayout stakeInputLayout;
    @NonNull
    public final LinearLayout infoRow;
    @NonNull
    public final SwipeLayout swipeLayout;
    /**
     * Both this field and jalvedorLayout below are JalvedorLayoutBinding instances, and each is
     * assigned from its own constructor argument.
     */
    @NonNull
    public final JalvedorLayoutBinding contentLayout;
    @NonNull
    public final TextView matchTitle;
    @NonNull
    public final StakeText stakeText;
    @NonNull
    public final TextView winnings;
    @NonNull
    public final TextView oddsView;
    /**
     * Object-typed value fields start as null and primitive booleans as false until something
     * assigns them.
     */
    protected Stake stake;
    protected String odds;
    protected String tournamentName;
    /**
     * expanded is a Boolean object, so unlike the primitive selected, live and editable flags it
     * can be null. No abstract setter for it is declared here.
     */
    protected Boolean expanded;
    protected String stakeAmount;
    protected Match match;
    protected boolean selected;
    protected boolean live;
    protected boolean editable;
  /**
   * swipeContainer, detailsArrow and detailsHeader are typed only as View, so anything beyond View
   * behaviour needs a cast.
   */
  @NonNull
  public final View swipeContainer;

  @NonNull
  public final View detailsArrow;

  @NonNull
  public final View detailsHeader;

  @NonNull
  public final TextView amountInput;

  @NonNull
  public final JalvedorLayoutBinding jalvedorLayout;

  @NonNull
  public final TextView potentialWinText;


    protected JalvedorMatchSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView tournamentNameView, FrameLayout stakeContainer,
            ImageView icon, TextView liveLabel, ConstraintLayout matchLayout,
            FrameLayout selectionFrame, JalvedorRowView homeRow, JalvedorRowView awayRow,
            TextView stakeLabel, CustomTextInputEditText stakeInput,
            StateTextInputLayout stakeInputLayout, LinearLayout infoRow, SwipeLayout swipeLayout,
            JalvedorLayoutBinding contentLayout, TextView matchTitle, StakeText stakeText,
            TextView winnings, TextView oddsView, View swipeContainer, View detailsArrow, View detailsHeader, TextView amountInput, JalvedorLayoutBinding jalvedorLayout, TextView potentialWinText) {
        // super receives the local field count, which tells ViewDataBinding how many observable
        // slots to track. The view arguments are then copied one for one into the final fields of
        // the same name.
        super(_bindingComponent, _root, _localFieldCount);
    this.swipeContainer = swipeContainer;
    this.detailsArrow = detailsArrow;
    this.detailsHeader = detailsHeader;
    this.amountInput = amountInput;
    this.jalvedorLayout = jalvedorLayout;
    this.potentialWinText = potentialWinText;
        this.container = container;
        this.tournamentNameView = tournamentNameView;
        this.stakeContainer = stakeContainer;
        this.icon = icon;
        this.liveLabel = liveLabel;
        this.matchLayout = matchLayout;
        this.selectionFrame = selectionFrame;
        this.homeRow = homeRow;
        this.awayRow = awayRow;
        this.stakeLabel = stakeLabel;
        this.stakeInput = stakeInput;
        this.stakeInputLayout = stakeInputLayout;
        this.infoRow = infoRow;
        this.swipeLayout = swipeLayout;
        this.contentLayout = contentLayout;
        this.matchTitle = matchTitle;
        this.stakeText = stakeText;
        this.winnings = winnings;
        this.oddsView = oddsView;
    }

    /**
     * Inflates item_jalvedor_match_singl with the default binding component.
     */

    @NonNull
    public static JalvedorMatchSingleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static JalvedorMatchSingleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its registered binding cast to this
        // type. attachToRoot governs whether the view joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_jalvedor_match_singl, root, attachToRoot, component);
    }

    /**
     * Each abstract setter has a matching protected field to write. How a change reaches the views
     * is decided by the subclass.
     */
    public abstract void setStake(Stake stake);

    public abstract void setTournamentName(String tournamentName);

    public abstract void setMatch(Match match);

    public abstract void setStakeAmount(String stakeAmount);

    public abstract void setLive(boolean live);

    public abstract void setOdds(String odds);

    public abstract void setSelected(boolean selected);

    public abstract void setEditable(boolean editable);

    /**
     * Returns the live field as last stored. Because it is a primitive boolean, it reads false
     * before any assignment.
     */
    public boolean isLive() {
        return live;
    }
}
