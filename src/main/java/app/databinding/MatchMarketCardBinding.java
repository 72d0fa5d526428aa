/*
 * Holds the views of a match market card for a data binding. It has three included
 * StakeViewBinding rows for home, draw and away, two JalvedorRowView odd rows, market and footer
 * title/value text, and expand, collapse and info buttons. Match and Market are the bound
 * variables, set through abstract setters. This class defines no inflate method, so instances are
 * created only through subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.google.android.material.card.MaterialCardView;

public abstract class MatchMarketCardBinding extends ViewDataBinding {
	
	@NonNull
    public final ImageButton expandButton;

	@NonNull
    public final ImageButton collapseButton;

	@NonNull
    public final MaterialCardView cardView;

	@NonNull
    public final FrameLayout leftContainer;

	/**
	 * homeRow, drawRow and awayRow are nested bindings of one binding type, each rebinding on its
	 * own rather than as plain views.
	 */
	@NonNull
    public final StakeViewBinding homeRow;

	@NonNull
    public final StakeViewBinding drawRow;

	@NonNull
    public final StakeViewBinding awayRow;

	@NonNull
    public final FrameLayout rightContainer;

	@NonNull
    public final ConstraintLayout oddsLayout;

	/**
	 * Same JalvedorRowView type as the odds rows in JalvedorMatchItemBinding.
	 */
	@NonNull
    public final JalvedorRowView firstOddRow;

	@NonNull
    public final JalvedorRowView secondOddRow;

	@NonNull
    public final ConstraintLayout marketLayout;

	@NonNull
    public final TextView marketTitle;

	@NonNull
    public final TextView marketValue;

	@NonNull
    public final ImageButton infoButton;

	@NonNull
    public final LinearLayout footerLayout;

	@NonNull
    public final TextView footerTitle;

	@NonNull
    public final TextView footerValue;

	/**
	 * matchField and marketField are protected variable fields that this class declares but never
	 * assigns.
	 */
	protected Match matchField;

	protected Market marketField;

	
	/**
	 * Stores the eighteen views and nested bindings in their final fields, in parameter order; the
	 * local field count is passed to the base class.
	 */
	protected MatchMarketCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton expandButton, ImageButton collapseButton, MaterialCardView cardView, FrameLayout leftContainer, StakeViewBinding homeRow, StakeViewBinding drawRow, StakeViewBinding awayRow, FrameLayout rightContainer, ConstraintLayout oddsLayout, JalvedorRowView firstOddRow, JalvedorRowView secondOddRow, ConstraintLayout marketLayout, TextView marketTitle, TextView marketValue, ImageButton infoButton, LinearLayout footerLayout, TextView footerTitle, TextView footerValue) {
		super(_bindingComponent, _root, _localFieldCount);
		this.expandButton = expandButton;
		this.collapseButton = collapseButton;
		this.cardView = cardView;
		this.leftContainer = leftContainer;
		this.homeRow = homeRow;
		this.drawRow = drawRow;
		this.awayRow = awayRow;
		this.rightContainer = rightContainer;
		this.oddsLayout = oddsLayout;
		this.firstOddRow = firstOddRow;
		this.secondOddRow = secondOddRow;
		this.marketLayout = marketLayout;
		this.marketTitle = marketTitle;
		this.marketValue = marketValue;
		this.infoButton = infoButton;
		this.footerLayout = footerLayout;
		this.footerTitle = footerTitle;
		this.footerValue = footerValue;
	}

	
	/**
	 * Abstract setters for the two variables; the implementing binding decides how a new Match or
	 * Market reaches the views.
	 */
	public abstract void setMatch(Match match);

	public abstract void setMarket(Market market);

	
}
