/*
 * Holds the views of one item_jalvedor_match row, a swipeable match entry with team names, two
 * odds rows, a stake input, potential win and status text, for a data binding. The Stake and Match
 * variables are set through abstract setters, so instances come from the static inflate methods,
 * which go through inflateInternal with the layout resource. The protected constructor only stores
 * the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Binding for one jalvedor row. isSelectedField has no setter here, so only subclasses write it.
 */
public abstract class JalvedorMatchItemBinding extends ViewDataBinding {
	
	@NonNull
    public final LinearLayout detailsLayout;

	@NonNull
    public final TextView homeTeamText;

	@NonNull
    public final TextView awayTeamText;

	@NonNull
    public final ConstraintLayout contentLayout;

	@NonNull
    public final FrameLayout swipeContainer;

	/**
	 * oddsRowStart and oddsRowEnd are JalvedorRowView objects, the same type that
	 * MatchMarketCardBinding uses for its odd rows.
	 */
	@NonNull
    public final JalvedorRowView oddsRowStart;

	@NonNull
    public final JalvedorRowView oddsRowEnd;

	@NonNull
    public final TextView oddsText;

	@NonNull
    public final LinearLayout stakeLayout;

	/**
	 * The SwipeLayout widget from the app's base widgets; swipeContainer is a separate
	 * FrameLayout.
	 */
	@NonNull
    public final SwipeLayout swipeLayout;

	@NonNull
    public final StakeText stakeText;

	@NonNull
    public final TextView potentialWinText;

	@NonNull
    public final TextView statusText;

	/**
	 * Protected variable fields. This class only declares them, and nothing shown here assigns
	 * them.
	 */
	protected Stake stakeField;

	protected Match matchField;

	/**
	 * A Boolean object, not a primitive, so besides true and false it can be null, which is also
	 * its value until assigned.
	 */
	protected Boolean isSelectedField;

	
	/**
	 * Assigns the thirteen views to their final fields; the local field count goes to the base
	 * class.
	 */
	protected JalvedorMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout detailsLayout, TextView homeTeamText, TextView awayTeamText, ConstraintLayout contentLayout, FrameLayout swipeContainer, JalvedorRowView oddsRowStart, JalvedorRowView oddsRowEnd, TextView oddsText, LinearLayout stakeLayout, SwipeLayout swipeLayout, StakeText stakeText, TextView potentialWinText, TextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.detailsLayout = detailsLayout;
		this.homeTeamText = homeTeamText;
		this.awayTeamText = awayTeamText;
		this.contentLayout = contentLayout;
		this.swipeContainer = swipeContainer;
		this.oddsRowStart = oddsRowStart;
		this.oddsRowEnd = oddsRowEnd;
		this.oddsText = oddsText;
		this.stakeLayout = stakeLayout;
		this.swipeLayout = swipeLayout;
		this.stakeText = stakeText;
		this.potentialWinText = potentialWinText;
		this.statusText = statusText;
	}

	
	/**
	 * setStake and setMatch are abstract, so the binding produced by inflate decides how a value
	 * reaches the views.
	 */
	public abstract void setStake(Stake stake);

	public abstract void setMatch(Match match);

	
	@NonNull
	public static JalvedorMatchItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
		// layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	
	@NonNull
	@Deprecated
	public static JalvedorMatchItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates item_jalvedor_match through the library and returns the binding it creates for
		// that layout.
		return ViewDataBinding.inflateInternal(inflater, com.xlivebet.sport.R.layout.item_jalvedor_match, root, attachToRoot, component);
	}

	
}
