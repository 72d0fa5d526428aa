/*
 * Shows bet-slip stakes in a RecyclerView using one of two row types chosen by layoutType: single
 * rows with an amount field, or multi rows without one. Each row reads its match, and for single
 * rows the stored amount, from JalveDorManager when bound. Rows forward taps to the position
 * listener and the remove handler. The adapter also receives the rows' swipe-menu events and
 * records the open menu, closing the previous one when another opens. In single rows, typing an
 * amount stores it in JalveDorManager, recomputes the potential win and tax breakdown, and reports
 * the change to the stake listener.
 */
package jalvedor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.alleto.StakeListener;
import app.obnetro.BetCalculator;
import app.obnetro.JalveDorManager;
import app.betting.SessionState;
import app.databinding.JalvedorLayoutBinding;
import app.databinding.JalvedorMatchItemBinding;
import app.databinding.JalvedorMatchSingleBinding;
import app.tax.TaxCalculator;
import app.util.NumberFormatter;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import db.ItemActionListener;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public final class StakeAdapter extends BaseAdapter<Stake> implements SwipeLayout.OnMenuStateListener {

    /**
     * 0 selects single rows and any other value selects multi rows. The value is fixed for the
     * adapter's lifetime, so every row has the same type.
     */
    private final int layoutType;


    private final OnPositionClickListener positionListener;

    private final ItemActionListener clickHandler;
    private final StakeListener betChangeListener;

    /**
     * Swipe menu last reported open. onMenuOpened closes it when another menu opens, and reset
     * clears it.
     */
    private SwipeLayout openSwipeLayout;

    public StakeAdapter(@NonNull List<Stake> items, int layoutType, ItemActionListener listener, StakeListener betChangeListener,
                        @NonNull OnPositionClickListener positionListener) {
        super(items);
        this.layoutType = layoutType;
        this.positionListener = positionListener;
        this.clickHandler = listener;
        this.betChangeListener = betChangeListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<Stake> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Layout type 0 uses the single-bet row with an amount input
        if (layoutType == 0) {
            JalvedorMatchSingleBinding binding = JalvedorMatchSingleBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);

            // The adapter itself is passed as the swipe listener, so it can track open menus
            // across all rows.
            return new SingleStakeViewHolder(binding, clickHandler, this, betChangeListener, positionListener);
        } else {
            JalvedorMatchItemBinding binding = JalvedorMatchItemBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MultiStakeViewHolder(binding, clickHandler, this, positionListener);
        }
    }

    public void setStakes(List<Stake> items) {
        // Diffs the current list against the new one, with stakes matched by id.
        super.applyDiff(new StakeDiffCallback(this.items, items));

        // A lone remaining row is rebound even if the diff left it unchanged. The single-row bind
        // sets its live flag from whether JalveDorManager holds exactly one stake, and that flag
        // must be refreshed.
        if (items.size() == 1) {
            notifyItemChanged(0);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void reloadStakes() {
        notifyDataSetChanged();
    }

    @Override
    public void onMenuOpened(@NonNull SwipeLayout swipeLayout) {
        // Closes the menu recorded before this one. If the same layout reports open again, it is
        // closed and no menu stays recorded.
        if (openSwipeLayout != null) {
            openSwipeLayout.close();
            if (openSwipeLayout.equals(swipeLayout)) {
                swipeLayout = null;
            }
        }
        openSwipeLayout = swipeLayout;
    }

    @Override
    public void reset() {
        openSwipeLayout = null;
    }

    /**
     * Row for a single stake with an amount field, a potential win, a tax breakdown and expandable
     * details.
     */
    public static final class SingleStakeViewHolder extends BaseViewHolder<Stake> {
        @NonNull
        private final JalvedorMatchSingleBinding binding;
        private Stake stake;
        private Match match;
        private StakeListener amountListener;
        private OnPositionClickListener positionListener;

        SingleStakeViewHolder(JalvedorMatchSingleBinding binding, ItemActionListener listener, SwipeLayout.OnMenuStateListener swipeListener,
                              StakeListener amountListener, OnPositionClickListener positionListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.amountListener = amountListener;
            this.positionListener = positionListener;
            // Swiping from the right edge pulls out the container behind the row. A click on that
            // container is reported as a remove with the row's adapter position.
            this.binding.stakeText.setUseSecondaryColorAsOddColor(true);
            this.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            this.binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.swipeContainer);
            this.binding.swipeLayout.setOnMenuStateListener(swipeListener);

            if (listener != null) {
                this.binding.swipeContainer.setOnClickListener(v -> openStakeMenu(listener, v));
            }

            // The potential win shows "0" until an amount is typed.
            this.binding.setOdds("0");
            updateCurrency();

            // The watcher reads the stake field, so it acts on the stake last passed to bind.
            this.binding.amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Empty input resets the amount to 0 in JalveDorManager and collapses the tax
                    // details.
                    if (TextUtils.isEmpty(s) || s == null) {
                        SingleStakeViewHolder.this.binding.setOdds("0");
                        JalveDorManager.getInstance().setSingleBetAmount(stake.getId(), 0);
                        SingleStakeViewHolder.this.binding.detailsArrow.setSelected(false);
                        SingleStakeViewHolder.this.binding.detailsHeader.setOnClickListener(null);
                        SingleStakeViewHolder.this.binding.setEditable(false);
                        return;
                    }

                    // A lone dot is read as "0." so that parseDouble gets a number; "." gives 0.0.
                    if (s.toString().equals(".")) {
                        s = "0.";
                    }
                    double amount = Double.parseDouble(s.toString());
                    final String winnings = BetCalculator.calculateSingleWin(amount, stake);
                    SingleStakeViewHolder.this.binding.setOdds(winnings);

                    // The amount is stored in JalveDorManager under the stake id, so bind can
                    // restore it when the row is reused.
                    JalveDorManager.getInstance().setSingleBetAmount(stake.getId(), amount);

                    updateWinnings(amount, winnings);

                    // Positive amounts keep the text, so "5." stays. A zero value such as "0",
                    // "0." or "." clears the field, which re-enters this method with empty text
                    // and runs the reset branch above.
                    if (amount > 0 && !s.equals("0.")) {
                        return;
                    }

                    SingleStakeViewHolder.this.binding.amountInput.setText(null);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only edits made while the field has focus reach the amount listener, so text
                    // changed while it is unfocused reports nothing.
                    if (SingleStakeViewHolder.this.binding.amountInput.hasFocus()) {
                        String newStr = s.toString();
                        // Empty or dot-only text is reported as 0.0.
                        if (newStr.equals(".") || newStr.isEmpty()) {
                            newStr = "0.";
                        }

                        double amount = Double.parseDouble(newStr);
                        if (amountListener != null) {
                            amountListener.onStakeAmountChanged(stake, amount);
                        }
                    }
                }
            });
        }

        /**
         * Leaves the tax views unchanged when the win text is missing or is not a number.
         */
        private void updateWinnings(double amount, String winnings) {

            if (winnings == null ||
                    !NumberFormatter.matchesNumber(winnings)) {
                return;
            }

            Context context = itemView.getContext();

            TaxCalculator tax = TaxCalculator.getInstance();

            // The breakdown is computed from the stake amount and the potential win, and is handed
            // whole to the nested tax layout.
            SparseArray<String> calc =
                    tax.getTaxBreakdown(context, amount, Double.parseDouble(winnings));

            JalvedorLayoutBinding bl = binding.jalvedorLayout;

            // With tax rules, the details header toggles the expansion. Without them, the details
            // are collapsed and the header stops responding to taps.
            boolean isTax = TaxCalculator.getInstance().hasTaxRules();

            binding.setSelected(isTax);

            if (isTax) {
                binding.detailsHeader.setOnClickListener(this::toggleSelection);
            } else {
                binding.detailsArrow.setSelected(false);
                binding.detailsHeader.setOnClickListener(null);
                binding.setEditable(false);
            }

            bl.setTaxBreakdown(calc);
        }

        /**
         * Passes the match id chosen in bind to the position listener; that id is the parent match
         * id when it is non-zero.
         */
        private void onRemoveClick(int matchId, View view) {
            if (positionListener != null) {
                positionListener.onPositionClick(matchId);
            }
        }

        private void toggleSelection(View view) {
            // Expansion flips the current arrow state on each tap.
            boolean value = !binding.detailsArrow.isSelected();
            binding.detailsArrow.setSelected(value);
            binding.setEditable(value);
        }

        private void openStakeMenu(ItemActionListener listener, View v) {
            // Reads the adapter position at click time, so the reported value follows the row
            // after moves.
            listener.onItemRemove(v, getAdapterPosition());
        }

        /**
         * Live mode shows no currency. Otherwise it shows the user's currency short name, or "EUR"
         * when no user data is loaded.
         */
        private void updateCurrency() {
            if (JalveDorManager.isLiveMode()) {
                binding.setTournamentName("");
            } else {
                UserData data = SessionState.getInstance().getUserData();

                binding.setTournamentName(data != null ? data.getCurrencyShortName() : "EUR");
            }
        }

        @Override
        public void bind(Stake item) {
            stake = item;

            binding.setStake(item);

            // A non-zero parent match id takes precedence, so the match is looked up, and taps are
            // reported, under that parent.
            int id = item.getParentMatchId() != 0 ? item.getParentMatchId() : item.getMatchId();
            binding.contentLayout.setOnClickListener(v -> onRemoveClick(id, v));

            match = JalveDorManager.getInstance().getMatch(id);

            binding.setMatch(match);

            updateCurrency();

            // True only when JalveDorManager holds exactly one stake.
            binding.setLive(JalveDorManager.getInstance().getStakes().size() == 1);

            Stake stake = JalveDorManager.getInstance().getStakeById(item.getId());
            // The amount is read back from JalveDorManager so a recycled row shows this stake's
            // stored value.
            if (stake != null && stake.getSingleBetAmount() > 0) {
                binding.setStakeAmount(NumberFormatter.formatRounded(stake.getSingleBetAmount(), false));
            } else {
                binding.setStakeAmount(null);
            }

            // OR-ing keeps the other paint flags, and repeating it on later binds changes nothing.
            binding.potentialWinText.setPaintFlags(binding.potentialWinText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Posting the close lets it run after layout, so a recycled row does not show the
            // previous item's open menu.
            binding.swipeLayout.post(binding.swipeLayout::close);
            // Applies the bound values at once, so the row is measured with this stake's data.
            binding.executePendingBindings();
        }

        public Stake getStake() {
            return stake;
        }
    }

    /**
     * Row for a stake in a combined bet. It has the same swipe menu and match lookup as the single
     * row but no amount field, and a content tap reports the match id.
     */
    public static final class MultiStakeViewHolder extends BaseViewHolder<Stake> {
        @NonNull
        private final JalvedorMatchItemBinding binding;
        private Stake stake;
        private Match match;
        private OnPositionClickListener positionListener;

        MultiStakeViewHolder(JalvedorMatchItemBinding binding, ItemActionListener listener, SwipeLayout.OnMenuStateListener swipeListener,
                             OnPositionClickListener positionListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.positionListener = positionListener;
            this.binding.stakeText.setUseSecondaryColorAsOddColor(true);
            this.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            this.binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.swipeContainer);
            this.binding.swipeLayout.setOnMenuStateListener(swipeListener);
            if (listener != null) {
                this.binding.swipeContainer.setOnClickListener(v -> openStakeMenu(listener, v));
            }
        }

        private void notifyPositionSelected(int position, View v) {
            positionListener.onPositionClick(position);
        }

        private void openStakeMenu(ItemActionListener listener, View v) {
            // Uses the row's absolute position within the whole adapter, read at click time.
            listener.onItemRemove(v, getAbsoluteAdapterPosition());
        }

        @Override
        public void bind(Stake item) {
            stake = item;

            binding.setStake(item);

            int id = item.getParentMatchId() != 0 ? item.getParentMatchId() : item.getMatchId();

            match = JalveDorManager.getInstance().getMatch(id);

            binding.setMatch(match);

            // Content taps report the parent match id when non-zero, otherwise the stake's own
            // match id, to the position listener.
            binding.contentLayout.setOnClickListener(v -> notifyPositionSelected(id, v));

            binding.potentialWinText.setPaintFlags(binding.potentialWinText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.swipeLayout.post(binding.swipeLayout::close);
            binding.executePendingBindings();
        }

        public Stake getStake() {
            return stake;
        }
    }
}
