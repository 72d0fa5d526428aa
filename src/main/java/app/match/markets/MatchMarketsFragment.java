/*
 * Shows one period's markets in a list backed by a ConcatAdapter that joins the market adapter
 * with a footer. On each resume the period is fetched from the store by the period_id argument and
 * bound without forcing, while updatePeriod binds with forcing. The first bind after a view is
 * created builds the adapters. After every layout, the list's screen position plus its scroll
 * range is compared with getSelectedTab() to decide whether nested scrolling is on, and the result
 * also goes to the progress listener. Expanding a market near the lower edge scrolls the list so
 * its stakes come into view.
 */
package app.match.markets;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.account.AccountStore;
import app.databinding.MatchDetailsPeriodChildBinding;
import app.dialog2.BaseMvvmFragment;
import app.util.ScrollHelper;
import app.util.ViewHelper;
import app.util2.BooleanCallback;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.MatchDetailMarket;
import com.selvetia.totogaming.model.websocket.data.response.PeriodData;

import java.util.List;

/**
 * Shows the markets of one period. Period data is looked up by the period_id argument on each
 * resume, and the match is passed directly rather than through the bundle; a page made again by
 * the system takes it from the store, where the details screen keeps it for its pages.
 */
public final class MatchMarketsFragment extends BaseMvvmFragment<MatchDetailsPeriodChildBinding> {

    private Match match;
    private PeriodData periodData;
    private BooleanCallback progressListener;

    private MarketListAdapter marketsAdapter;

    private StakeView.StakeClickListener stakeListener;
    private MarketPinListener pinListener;
    /**
     * Screen Y of the list recorded when the adapters are built; checkScrollRange does nothing
     * while the list sits above it.
     */
    private int savedOffset = 0;

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = MatchDetailsPeriodChildBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            match = AccountStore.getInstance().getMatch();
            // The parent fragment must implement StakeClickListener, or this cast throws when the
            // page is recreated.
            stakeListener = (StakeView.StakeClickListener) requireParentFragment();
        }
    }

    @Override
    public void onDestroy() {
        pinListener = null;
        stakeListener = null;

        progressListener = null;
        periodData = null;
        marketsAdapter = null;

        // Clears the shared period cache only when the activity is finishing, so sibling period
        // fragments keep it.
        if (getActivity() != null && getActivity().isFinishing()) {
            AccountStore.getInstance().setPeriodDataMap(null);
        }
        super.onDestroy();
    }

    private void updateScrollState(boolean isScrollable) {
        if (progressListener != null) {
            progressListener.onChanged(isScrollable);
        }

        // Toggles whether the list takes part in nested scrolling with its parents.
        ViewCompat.setNestedScrollingEnabled(binding.periodList, isScrollable);
    }

    private void setupMarkets(List<MatchDetailMarket> markets) {
        // The offset is recorded before the null check, so it updates even when there are no
        // markets to show.
        savedOffset = ViewHelper.getScreenY(binding.periodList);

        if (markets == null) {
            return;
        }

        // The adapters are built only while the fragment is attached. Otherwise marketsAdapter
        // stays null and the next bind tries again.
        if (isAdded()) {
            marketsAdapter = new MarketListAdapter(markets,
                    stakeListener,
                    pinListener,
                    (p, off, btHeight, rows) -> scrollToExpanded(p, off, btHeight, rows));
            // onStickyChanged inverts the flag it receives, so an empty report turns scrolling off
            // and a non-empty one turns it on.
            ViewHelper.observeEmptyState(marketsAdapter, this::onStickyChanged);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

            final MarketsFooterAdapter footerAdapter = new MarketsFooterAdapter();
            final ConcatAdapter currentAdapter = new ConcatAdapter(marketsAdapter, footerAdapter);

            binding.periodList.setAdapter(currentAdapter);
            binding.periodList.setLayoutManager(layoutManager);

            binding.periodList.setHasFixedSize(false);

            SimpleItemAnimator itemAnimator1 = (SimpleItemAnimator) binding.periodList.getItemAnimator();
            if (itemAnimator1 != null) {
                itemAnimator1.setSupportsChangeAnimations(false);
            }

            // Because onViewCreated clears marketsAdapter, this listener is added once per created
            // view. It reruns checkScrollRange after every layout pass, including the ones caused
            // by expanding a market.
            binding.periodList.getViewTreeObserver().addOnGlobalLayoutListener(this::checkScrollRange);
        }
    }

    private void onStickyChanged(boolean isEmpty) {
        updateScrollState(!isEmpty);
    }

    private boolean onTouch(View view, MotionEvent event) {
        // Touches on the divider are passed to the list and consumed, so dragging the divider
        // scrolls the list.
        binding.periodList.onTouchEvent(event);
        return true;
    }

    @NonNull
    public static MatchMarketsFragment newInstance(boolean isFromChequeRedact,
                                                   Match match,
                                                   int periodId) {
        MatchMarketsFragment fragment = new MatchMarketsFragment();
        // The match is set on the field, not in the bundle; onCreate takes it again after a recreation.
        Bundle bundle = new Bundle(2);
        bundle.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);
        bundle.putInt("period_id", periodId);
        fragment.match = match;
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindMarkets(List<MatchDetailMarket> details, boolean forceUpdate) {
        if (isAdded()) {
            if (marketsAdapter == null) {
                setupMarkets(details);
            } else {
                // Later binds reuse the adapter; without force, it refreshes only when the market
                // count has changed.
                marketsAdapter.updateMarkets(details, forceUpdate);
            }
            binding.setMatch(match);
        }
    }

    public int getPeriodId() {
        // -1 means no period data has been set or loaded.
        return periodData != null ? periodData.getPeriodId() : -1;
    }

    public void checkScrollRange() {
        if (binding != null) {

            if (savedOffset > ViewHelper.getScreenY(binding.periodList)) {
                return;
            }

            // For a list at screen Y 300 with a scroll range of 1200, contentHeight is 1500; if
            // getSelectedTab() returns 1400, the content passes it and scrolling is enabled.
            final int contentHeight = ViewHelper.getScreenY(binding.periodList) + binding.periodList.computeVerticalScrollRange();

            final boolean isAvailable = contentHeight > getSelectedTab();

            updateScrollState(isAvailable);
        }
    }

    public void scrollToExpanded(int position, int offset, int stakeBarHeight, int rows) {
        // A value of -1 from getSelectedTab() makes expansion skip scrolling entirely.
        if (getSelectedTab() == -1) {
            return;
        }

        // Scrolls only when the header's offset plus twice its height passes getSelectedTab(). For
        // example, a header at 1200 with height 150 reaches 1500, which passes 1400, so the list
        // scrolls 150 × 3 = 450 for three rows toward position + 1, the stakes grid.
        if (offset + (stakeBarHeight * 2) > getSelectedTab()) {
            ScrollHelper.scrollViewNested(binding.periodList, stakeBarHeight * rows, position + 1);
        }
    }

    public void setPinListener(MarketPinListener pinListener) {
        this.pinListener = pinListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            int periodId = getArguments().getInt("period_id");
            // The store is re-read on every resume, so period data stored while the page was
            // paused is picked up.
            this.periodData = AccountStore.getInstance().getPeriodData(periodId);

            if (periodData != null) {
                // Without force, a resume that finds the same market count keeps the current rows.
                bindMarkets(periodData.getMatchDetailDataList(), false);
            }
        }
    }

    public void setProgressListener(BooleanCallback progressListener) {
        this.progressListener = progressListener;
    }

    public void setStakeListener(StakeView.StakeClickListener stakeListener) {
        this.stakeListener = stakeListener;
    }

    public void updatePeriod(PeriodData periodData) {
        // The field is set even when the value is null. In that case getPeriodId returns -1 while
        // the list keeps showing what it had.
        this.periodData = periodData;

        if (periodData != null) {
            bindMarkets(periodData.getMatchDetailDataList(), true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing the adapter makes the next bind build fresh adapters for this new view instead
        // of updating the one attached to the old list.
        marketsAdapter = null;
        binding.divider.setOnTouchListener(this::onTouch);
    }
}
