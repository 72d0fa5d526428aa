/*
 * Binds a single-bet slip row from eight variables: a Stake, a Match, the tournament name, the
 * stake amount, the odds, and the live, selected and editable flags. Each setter stores its value,
 * sets its own dirty bit, notifies its property id and requests a rebind. executeBindings takes
 * and clears the bits, updates only the views whose masks hit, then runs the four contained
 * bindings: homeRow, awayRow, contentLayout and jalvedorLayout. The bit 0x100 set by invalidateAll
 * is part of every mask, so a full rebind refreshes every bound view.
 */
package app.databinding;

import app.util.OddsDisplay;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StakeText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * The binding DataBinderMapperImpl makes for layout/item_jalvedor_match_singl_0, on top of JalvedorMatchSingleBinding. The root is
 * bindings[0]; the k-th view of the constructor is bindings[k] (tag binding_k), and each included
 * layout is an <include> placed directly under the root.
 */
public class ItemBetslipMatchSinglBindingImpl extends JalvedorMatchSingleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Twenty-six slots: the root at 0 and views at 1 to 25, where slots 8 and 9 hold the
        // team-name includes and slots 15 and 24 the two other included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // All four includes sit directly under the root, index 0; the first two share one layout
        // and the last two share another.
        sIncludes.setIncludes(0, new String[]{"view_match_team_name", "view_match_team_name", "include_jalvedor_layout", "include_jalvedor_layout"},
                new int[]{8, 9, 15, 24},
                new int[]{com.xlivebet.sport.R.layout.view_match_team_name, com.xlivebet.sport.R.layout.view_match_team_name, com.xlivebet.sport.R.layout.include_jalvedor_layout, com.xlivebet.sport.R.layout.include_jalvedor_layout});
    }

    // One bit per variable in setter order (stake, tournamentName, match, stakeAmount, live, odds, selected, editable), and 0x100L for a full rebind.
    private long mDirtyFlags = -1L;

    public ItemBetslipMatchSinglBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor casts by index, so each slot of the array must hold the type listed
        // there or a ClassCastException is thrown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ItemBetslipMatchSinglBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (FrameLayout) bindings[7]
                , (JalvedorRowView) bindings[8]
                , (JalvedorRowView) bindings[9]
                , (TextView) bindings[10]
                , (CustomTextInputEditText) bindings[11]
                , (StateTextInputLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (SwipeLayout) bindings[14]
                , (JalvedorLayoutBinding) bindings[15]
                , (TextView) bindings[16]
                , (StakeText) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (View) bindings[20]
                , (View) bindings[21]
                , (View) bindings[22]
                , (TextView) bindings[23]
                , (JalvedorLayoutBinding) bindings[24]
                , (TextView) bindings[25]
        );
        // Tags are cleared so these views are not treated as binding roots later; only the root
        // keeps a binding tag.
        this.container.setTag(null);
        this.tournamentNameView.setTag(null);
        this.stakeContainer.setTag(null);
        this.icon.setTag(null);
        this.liveLabel.setTag(null);
        this.matchLayout.setTag(null);
        this.selectionFrame.setTag(null);
        this.stakeLabel.setTag(null);
        this.stakeInput.setTag(null);
        this.stakeInputLayout.setTag(null);
        this.infoRow.setTag(null);
        this.swipeLayout.setTag(null);
        this.matchTitle.setTag(null);
        this.stakeText.setTag(null);
        this.winnings.setTag(null);
        this.oddsView.setTag(null);
        this.swipeContainer.setTag(null);
        this.detailsArrow.setTag(null);
        this.detailsHeader.setTag(null);
        this.amountInput.setTag(null);
        this.potentialWinText.setTag(null);
        // Each of the four contained bindings must also appear in hasPendingBindings,
        // invalidateAll and executeBindings, or its changes would not be picked up through this
        // binding.
        setContainedBinding(this.homeRow);
        setContainedBinding(this.awayRow);
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.jalvedorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each contained binding in turn; any pending one makes
        // the answer true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeRow.hasPendingBindings()) {
            return true;
        }
        if (awayRow.hasPendingBindings()) {
            return true;
        }
        if (jalvedorLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any single-variable bits, which changes nothing
            // because 0x100 makes every block run.
            mDirtyFlags = 0x100L;
        }
        homeRow.invalidateAll();
        awayRow.invalidateAll();
        contentLayout.invalidateAll();
        jalvedorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id decides the cast: for 163, 444 and 445 a Boolean is unboxed, so a null for those
        // ids throws NullPointerException, and a wrong type throws ClassCastException. Unknown ids
        // return false and change nothing.
        if (318 == variableId) {
            setStake((Stake) variable);
        }
        else if (377 == variableId) {
            setTournamentName((String) variable);
        }
        else if (181 == variableId) {
            setMatch((Match) variable);
        }
        else if (442 == variableId) {
            setStakeAmount((String) variable);
        }
        else if (163 == variableId) {
            setLive((boolean) variable);
        }
        else if (443 == variableId) {
            setOdds((String) variable);
        }
        else if (444 == variableId) {
            setSelected((boolean) variable);
        }
        else if (445 == variableId) {
            setEditable((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStake(Stake stake) {
        this.stake = stake;
        synchronized (this) {
            // Bits follow setter order: stake 0x1, tournamentName 0x2, match 0x4, stakeAmount 0x8,
            // live 0x10, odds 0x20, selected 0x40, editable 0x80.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }

    @Override
    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(377);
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
    public void setStakeAmount(String stakeAmount) {
        this.stakeAmount = stakeAmount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(442);
        super.requestRebind();
    }

    @Override
    public void setLive(boolean live) {
        this.live = live;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setOdds(String odds) {
        this.odds = odds;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(443);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(444);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(445);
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
        // Each mask is one variable's bit ORed with 0x100. For example, setOdds alone leaves the
        // flags at 0x20, so only 0x120 hits and just oddsView is rewritten.
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.tournamentNameView, this.tournamentName);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.oddsView, this.odds);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The team names are handed to the row bindings, which are run at the end of this
            // pass; a null match gives both rows null.
            this.homeRow.setTeamName(this.match != null ? this.match.getHomeCompetitorName() : null);
            this.awayRow.setTeamName(this.match != null ? this.match.getAwayCompetitorName() : null);
        }
        // A null stake skips the whole block, leaving the four texts unchanged instead of clearing
        // them.
        if ((dirtyFlags & 0x101L) != 0 && this.stake != null) {
            TextViewBindingAdapter.setText(this.matchTitle, this.stake.getStakeTypeName());
            TextViewBindingAdapter.setText(this.stakeText, this.stake.getStakeFullName());
            TextViewBindingAdapter.setText(this.winnings, OddsDisplay.formatOdds(this.stake.getFactor()));
            // The earlier odds appear only when isShowPreviousFactor is true; otherwise the text
            // is set to null.
            TextViewBindingAdapter.setText(this.potentialWinText, this.stake.isShowPreviousFactor() ? OddsDisplay.formatOdds(this.stake.getInitialFactor()) : null);
        }
        // The amount is written only when it differs from the current input text, and
        // TextUtils.equals treats two nulls as equal. Skipping an equal value avoids a setText
        // call, which on an editable field would replace the text and reset the cursor.
        if ((dirtyFlags & 0x108L) != 0 && !android.text.TextUtils.equals(this.amountInput.getText(), this.stakeAmount)) {
            TextViewBindingAdapter.setText(this.amountInput, this.stakeAmount);
        }
        // The selected flag alone drives detailsHeader: true shows it, and false removes it from
        // the layout with GONE.
        if ((dirtyFlags & 0x140L) != 0) {
            // Tax details can be opened only while tax rules exist.
            this.detailsHeader.setVisibility(this.selected ? View.VISIBLE : View.GONE);
        }
        // The editable flag switches the root view of the jalvedorLayout include between VISIBLE
        // and GONE; the include's own bindings still run below either way.
        if ((dirtyFlags & 0x180L) != 0) {
            this.jalvedorLayout.getRoot().setVisibility(this.editable ? View.VISIBLE : View.GONE);
        }
        // Contained bindings run after the writes above, so the team names passed to the rows
        // appear in this same pass.
        executeBindingsOn(homeRow);
        executeBindingsOn(awayRow);
        executeBindingsOn(contentLayout);
        executeBindingsOn(jalvedorLayout);
    }
}
