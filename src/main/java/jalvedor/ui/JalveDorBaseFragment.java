/*
 * Drives a bet slip screen: it lists the selected stakes, reads the typed stake amount, and keeps
 * possible winnings, the tax breakdown and the place-bet button in step with them. Data arrives
 * through the view model's live data, which bindViewModel hooks up, and through the shared
 * JalveDorState and JalveDorManager singletons, which hold the amount, odds and stakes that many
 * methods read and write. Most view-model work is skipped while no model is bound. Amount-field
 * text is observed only while the field has focus.
 */
package jalvedor.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.model.FavoriteBet;

import app.jalvedor.DoubleDoubleFragment;
import app.alleto.FlagListener;
import app.alleto.StakeListener;
import app.obnetro.BetCalculator;
import app.obnetro.JalveDorManager;
import app.obnetro.JalveDorState;

import app.betting.AppPreferences;
import app.betting.OddsCalculator;
import app.betting.SessionState;
import app.betting.SportTreeRepository;

import app.databinding.JalveDorBinding;
import app.databinding.JalvedorLayoutBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.EventListBinding;
import app.databinding.FormFieldBinding;

import app.dialog2.BaseListFragment;

import app.event.EventObserver;

import app.prinevex.PrineVexFragment;

import app.tax.TaxCalculator;

import app.util.FragmentNavigator;
import app.util.NumberFormatter;
import app.util.OddsDisplay;

import jalvedor.OnPositionClickListener;
import jalvedor.OnStakeChangeListener;
import jalvedor.StakeAdapter;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.bet.MaxBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import db.FavoriteListener;
import db.ItemActionListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

import textevents.TextChangeObservable;

/**
 * The stake adapter receives this fragment three times, as its different listener roles.
 */
public abstract class JalveDorBaseFragment
        extends BaseListFragment<JalveDorBinding>
        implements FavoriteListener,
        JalveDorCallbacks,
        ItemActionListener,
        StakeListener,
        OnPositionClickListener {

    /**
     * Starts as the shared singleton and is fetched again in onCreateView; onJalveDorUpdated
     * copies into it rather than replacing the reference.
     */
    @NonNull
    protected JalveDorState jalveDorData = JalveDorState.getInstance();
    /**
     * With 0, each stake carries its own amount and typed text is copied to all stakes. Any other
     * value uses the single amount field for the whole slip.
     */
    int betType;
    JalveDorViewModel viewModel;
    private EditText amountInput;
    /**
     * Text-change subscription on the amount field, alive only while the field has focus.
     */
    private Disposable focusSubscription;
    private OnStakeChangeListener pageHost;
    private StakeAdapter stakesAdapter;
    /**
     * Position in the quick-amount list picked by the last quick button. 4 marks the maximum
     * button and is never used as a list index.
     */
    private int favoriteIndex = 0;
    private FlagListener listener;
    /**
     * Minimum stake taken from user data in onViewCreated; 0 without user data.
     */
    private double minBet;

    /**
     * Acts only in bet type 0 and only once the adapter exists. Empty text or a lone '.' counts as
     * 0, so '12.5' gives 12.5 and '.' gives 0 for every stake.
     */
    private void applyAmountText(CharSequence sequence) {
        if (betType == 0) {
            if (stakesAdapter != null) {
                stakesAdapter.reloadStakes();
                if (viewModel != null) {
                    viewModel.setSingleAmountToAll(Double.parseDouble(sequence.length() == 0 || ".".equals(sequence.toString()) ? "0" : sequence.toString()));
                }
            }
        }
    }

    /**
     * The first non-null list creates the adapter and requests conflicts; later lists only replace
     * the adapter's data. Button state, counts and winnings are then refreshed. An empty list
     * wipes the amount and the shared state; otherwise the footer's refreshing flag is cleared.
     */
    private void onStakesChanged(List<Stake> stakes) {
        // Live data can deliver while the fragment is detached; the steps below touch views and
        // shared state.
        if (stakes == null || !isAdded()) {
            return;
        }
        if (stakesAdapter == null) {
            if (viewModel != null) {
                viewModel.requestConflicts();
            }
            stakesAdapter = new StakeAdapter(stakes, betType, this, this, this);
            setRecyclerAdapter(stakesAdapter);
        } else {
            stakesAdapter.setStakes(stakes);
        }
        refreshBetState();
        updateStakesUi(stakes);
        updatePossibleWin(getTotalAmount());
        notifyBetCount(stakes.size());
        if (stakes.isEmpty()) {
            clearAmount();
        } else {
            updateFooter(false);
        }
    }

    /**
     * Combination controls need at least two stakes: with one stake the single layout shows and
     * the max button is disabled.
     */
    private void updateStakesUi(@NonNull List<Stake> stakes) {
        setCombinationEnabled(stakes.size() > 1);
        setEmptyState(stakes.isEmpty());
        binding.setStakeCount(stakes.size());
    }

    private void updateFooter(boolean refreshing) {
        if (listener != null) {
            listener.setRefreshing(refreshing);
        }
    }

    /**
     * Sums factor times single amount over every stake, e.g. 2.0×10 + 1.5×4 = 26, then formats the
     * rounded result.
     */
    @NonNull
    private String computePossibleWin() {
        double total = 0D;
        for (Stake stake : JalveDorManager.getInstance().getStakes()) {
            total += stake.getFactor() * stake.getSingleBetAmount();
        }
        return NumberFormatter.formatRounded(total, false);
    }

    /**
     * The field shows the amount only when every stake's single amount equals it; mixed amounts
     * leave it blank.
     */
    private void showAmount(double amount) {
        if (viewModel != null && amountInput != null) {
            if (viewModel.allSingleAmountsEqual(amount)) {
                amountInput.setText(NumberFormatter.formatRounded(amount, false));
            } else {
                amountInput.setText((CharSequence) null);
            }
        }
    }

    private boolean canPlaceBet() {
        return getTotalAmount() > 0 && JalveDorManager.getInstance().areAllStakesValid()
                && !JalveDorManager.getInstance().hasLoadedMatches();
    }

    /**
     * An empty stake list returns true.
     */
    private boolean allStakesHaveAmount() {
        for (Stake stake : JalveDorManager.getInstance().getStakes()) {
            if (stake.getSingleBetAmount() == 0) {
                return false;
            }
        }
        return true;
    }

    private void notifyBetCount(int count) {
        if (listener != null) {
            listener.setSelectedTab(count);
        }
    }

    /**
     * true hides the single layout and enables the max button; false does the reverse.
     */
    private void setCombinationEnabled(boolean enabled) {
        View maxButtonView = binding.maxButton.button;
        boolean isSingle = !enabled;
        binding.setSingleVisible(isSingle);
        maxButtonView.setEnabled(enabled);
    }

    /**
     * true feeds every text change into onAmountChanged. false disposes the live subscription and
     * clears the reference.
     */
    private void observeAmountInput(boolean subscribe, @NonNull EditText editText) {
        if (subscribe) {
            focusSubscription = TextChangeObservable.observe(editText)
                    .subscribe(s -> onAmountChanged(editText, s));
        } else if (focusSubscription != null && !focusSubscription.isDisposed()) {
            focusSubscription.dispose();
            focusSubscription = null;
        }
    }

    private void hideJalveDorView() {
        binding.quickAmounts.getRoot().setVisibility(View.GONE);
        hideKeyboard();
    }

    /**
     * Without an activity no listener is set. The listener keeps the activity captured here.
     */
    private void setFocusListener(@NonNull EditText editText) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(activity, editText, v, hasFocus));
    }

    /**
     * Non-empty text goes through setAmountText and the caret moves to the end. Empty text resets
     * the displayed winnings and amount to 0 and shows the tax header instead of the breakdown.
     */
    private void onAmountChanged(EditText editText, CharSequence sequence) {
        applyAmountText(sequence);
        if (!TextUtils.isEmpty(sequence)) {
            setAmountText(sequence.toString());
            editText.setSelection(sequence.length());
        } else {
            refreshBetState();
            setAmountDisplay("0", -1);
            setAmountAndRefresh("0");
            binding.amountLayout.taxLayout.taxHeader.setVisibility(View.VISIBLE);
            binding.amountLayout.taxLayout.taxBreakdown.taxView.setVisibility(View.GONE);
        }
    }

    private void onFocusChanged(FragmentActivity activity,
                                EditText editText,
                                View ignoredView,
                                boolean hasFocus) {
        // Gaining focus registers this fragment with the main activity, and losing it hides the
        // keyboard. Text observation then starts or stops to match.
        if (!hasFocus) {
            hideKeyboard();
        } else {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).setJalveDorFragment(this);
            }
        }
        observeAmountInput(hasFocus, editText);
    }

    /**
     * Like onMinClick, this only hides the keyboard and clears the slip through resetAfterBet.
     */
    private void onMaxClick(View ignored) {
        hideKeyboard();
        resetAfterBet();
    }

    private void onMinClick(View ignored) {
        hideKeyboard();
        resetAfterBet();
    }

    /**
     * The two toggles exclude each other: checking one clears the other flag in the shared state.
     */
    private void onSingleToggled(CompoundButton ignored, boolean checked) {
        jalveDorData.setAcceptOddChanges(checked);
        if (checked) {
            jalveDorData.setAcceptHigherOddsChanges(false);
        }
    }

    private void onMultipleToggled(CompoundButton ignored, boolean checked) {
        jalveDorData.setAcceptHigherOddsChanges(checked);
        if (checked) {
            jalveDorData.setAcceptOddChanges(false);
        }
    }

    private void onSubmitClick(View ignored) {
        onPlaceBetRequest();
    }

    private void setEmptyState(boolean empty) {
        if (listener != null) {
            listener.setEnabledState(empty);
        }
    }

    private static void openInfoDialog(FragmentActivity activity, View view) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PrineVexFragment userRecordsFragment = PrineVexFragment.newInstance();
        userRecordsFragment.showWithManager(fragmentManager);
    }

    /**
     * Display-mode changes refresh only the currency label and stake rows; the id itself is not
     * read.
     */
    private void onCurrencyIdChanged(Integer currencyId) {
        updateCurrency();
    }

    /**
     * Buttons one to three pick list entries 0 to 2 and set that value as both bonus and stake
     * amount. For example, the second button with an entry value of 5 sets 5. An unmatched id
     * keeps the previous index.
     */
    private void onQuickAmountClick(List<FavoriteBet> odds, View view) {
        switch (view.getId()) {
            case R.id.favorite_bet_1:
                favoriteIndex = 0;
                break;
            case R.id.favorite_bet_2:
                favoriteIndex = 1;
                break;
            case R.id.favorite_bet_3:
                favoriteIndex = 2;
                break;
            case R.id.favorite_bet_4:
                favoriteIndex = 4;
                break;
        }
        // index 4 marks the maximum bet button, which asks for the limit instead of a fixed value
        if (favoriteIndex == 4) {
            placeBet();
        } else {
            double value = odds.get(favoriteIndex).getValue();
            JalveDorManager.getInstance().setBonusAmount(value);
            setAmount(value);
        }
    }

    /**
     * Stores the incoming value as the stake amount, but only while the amount field exists.
     */
    private void onFactorChanged(Double amount) {
        if (amountInput != null) {
            jalveDorData.setStakeAmount(amount);
        }
    }

    /**
     * The value is passed straight to setVisibility, so it must be a View visibility constant.
     */
    private void onMaxVisibilityChanged(Integer visibility) {
        binding.amountLayout.taxLayout.getRoot().setVisibility(visibility);
    }

    /**
     * Toggles are set to opposite states; their checked-change handlers then update jalveDorData.
     */
    private void onAutoAcceptChanged(Boolean accept) {
        binding.amountLayout.singleToggle.toggle.setChecked(accept);
        binding.amountLayout.multipleToggle.toggle.setChecked(!accept);
    }

    /**
     * Null responses are ignored. A factor above 1 opens the follow-up dialog with the placed
     * bet's amount; the slip is cleared in every non-null case.
     */
    private void onBetPlaced(PlaceBetResponse placeBetResponse) {
        if (placeBetResponse != null) {
            FragmentActivity activity = getActivity();
            double mustWin = placeBetResponse.getWinMultipliedFactor();
            if (mustWin > 1 && activity != null) {
                DoubleDoubleFragment bottomSheetDialog = DoubleDoubleFragment.newInstance(mustWin, placeBetResponse.getBetAmount());
                bottomSheetDialog.showWithManager(activity.getSupportFragmentManager());
            }
            clearAmount();
            resetAfterBet();
            updateFooter(true);
        }
    }

    /**
     * The shared state is set first. Any active text subscription then re-parses the new field
     * text.
     */
    private void setAmount(double amount) {
        jalveDorData.setStakeAmount(amount);
        if (amountInput != null) {
            amountInput.setText(NumberFormatter.formatTruncatedByPrecision(amount));
        }
    }

    /**
     * A lone '.' is parsed as '0.', that is 0. The info button shows only for users with the
     * feature flag and an amount of at least minBet; with minBet 2, '1.5' hides it.
     */
    private void setAmountText(@NonNull String amount) {
        if (".".equals(amount)) {
            amount = "0.";
        }
        double amountValue = Double.parseDouble(amount);
        boolean existAmount = !TextUtils.isEmpty(amount) && amountValue >= minBet;
        if (SessionState.getInstance().getUserData() != null && SessionState.getInstance().getUserData().hasSportLotoJalveDor() && existAmount) {
            binding.amountLayout.infoButton.setVisibility(View.VISIBLE);
        } else {
            binding.amountLayout.infoButton.setVisibility(View.GONE);
        }
        jalveDorData.setStakeAmountFromInput(amountValue, amount);
        updatePossibleWin(amountValue);
        refreshBetState();
    }

    /**
     * Requests the maximum stake for the current bet type. The answer arrives in onMaxBetLoaded
     * through the max-bet live data.
     */
    private void placeBet() {
        if (viewModel != null) {
            jalveDorData.setCurrentBetType(betType);
            viewModel.requestMaxBet(jalveDorData);
        }
    }

    /**
     * If the fourth button already reads all-in, the balance is used. Otherwise, when the balance
     * is not -1 and is at most the limit, the label switches to all-in but the limit is still used
     * this time. With limit 500 and balance 300, the first tap sets 500 and relabels, and the
     * second sets 300.
     */
    private void onMaxBetLoaded(MaxBetResponse response) {
        if (response == null) {
            return;
        }
        double amount = response.getLimit();
        double balance = response.getBalance();
        String maxButton = binding.quickAmounts.fourthPanel.getText();
        if (!TextUtils.isEmpty(maxButton)) {
            if (maxButton.equalsIgnoreCase(getString(R.string.text_all_in_bet_amount))) {
                amount = balance;
            } else if (balance != -1 && amount >= balance) {
                binding.quickAmounts.fourthPanel.setText(getString(R.string.text_all_in_bet_amount));
            }
        }
        jalveDorData.setStakeAmount(amount);
        if (amountInput != null) {
            amountInput.setText(NumberFormatter.formatTruncatedByPrecision(amount));
        }
    }

    /**
     * Logged-out guests are sent to authentication instead. A trailing '.' such as '12.' is
     * completed to '12.0' first, and the odd-change choice is saved to preferences before the bet
     * is placed.
     */
    private void onPlaceBetRequest() {
        CharSequence text = binding.amountLayout.amountField.input.getText();
        if (SessionState.getInstance().isGuestLoggedOut() && getContext() != null) {
            SessionState.clearGuestMode(getContext());
            AuthenticationActivity.startAuthSection(getContext(), 1);
            return;
        } else if (!TextUtils.isEmpty(text) && text.charAt(text.length() - 1) == '.') {
            setAmountText(text + "0");
        }
        if (viewModel != null) {
            jalveDorData.setCurrentBetType(betType);
            AppPreferences.setAgreeOddChanges(jalveDorData.isAcceptOddChanges());
            getBetViewModel().placeBet(jalveDorData);
            hideKeyboard();
        }
    }

    /**
     * Without a view model nothing is reset, including the all-in label.
     */
    private void resetAfterBet() {
        if (viewModel != null) {
            viewModel.clearJalveDor();
            setCombinationEnabled(false);
            resetAllInLabel();
        }
    }

    /**
     * With -1 the possible winning is always set, here to null, before jalveDorData.reset().
     */
    private void clearAmount() {
        setTotalAmount(0D);
        setAmountDisplay(null, -1);
        if (amountInput != null) {
            amountInput.setText((CharSequence) null);
        }
        jalveDorData.reset();
    }

    /**
     * Restores the maximum label, so the next max tap in onMaxBetLoaded starts from the limit
     * again.
     */
    private void resetAllInLabel() {
        ButtonTextBinding maxButton = binding.quickAmounts.fourthPanel;
        if (maxButton.getText().equalsIgnoreCase(getString(R.string.text_all_in_bet_amount))) {
            maxButton.setText(getString(R.string.text_maximum_bet_amount));
        }
    }

    /**
     * Tournament slips show no currency. Otherwise the user's short name is shown, or EUR when
     * there is no user data.
     */
    private void updateCurrency() {
        if (stakesAdapter != null) {
            stakesAdapter.reloadStakes();
        }
        if (jalveDorData.isTournament()) {
            binding.setCurrencyText("");
        } else {
            UserData userData = SessionState.getInstance().getUserData();
            binding.setCurrencyText(userData != null ? userData.getCurrencyShortName() : "EUR");
        }
    }

    /**
     * A -1 entry labelled maximum is appended as the fourth item. All four buttons share one
     * listener, which tells them apart by view id.
     */
    private void bindQuickAmounts(JalveDorBinding container) {
        if (getActivity() == null) {
            return;
        }
        EventListBinding bindQuickAmounts = container.quickAmounts;
        final List<FavoriteBet> bindQuickAmountsList = OddsCalculator.buildOddsList();
        FavoriteBet bindQuickAmountsMax = new FavoriteBet(-1D);
        bindQuickAmountsMax.setLabel(getString(R.string.text_maximum_bet_amount));
        bindQuickAmountsList.add(bindQuickAmountsMax);
        bindQuickAmounts.setItems(bindQuickAmountsList);
        View.OnClickListener onButtonClick = bindQuickAmountClick -> onQuickAmountClick(bindQuickAmountsList, bindQuickAmountClick);
        bindQuickAmounts.firstPanel.button.setOnClickListener(onButtonClick);
        bindQuickAmounts.secondPanel.button.setOnClickListener(onButtonClick);
        bindQuickAmounts.thirdPanel.button.setOnClickListener(onButtonClick);
        bindQuickAmounts.fourthPanel.button.setOnClickListener(onButtonClick);
    }

    /**
     * Does nothing before the binding exists.
     */
    private void setLoadingVisible(boolean visible) {
        if (binding != null) {
            binding.quickAmounts.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    void setJalveDorEnabled(boolean enabled) {
        binding.amountLayout.setAmountEnabled(enabled);
        binding.notifyPropertyChanged(306);
    }

    /**
     * Ignored without a binding. Otherwise it copies the incoming state into the shared object,
     * selects all stakes and binds the given state.
     */
    @Override
    public void onJalveDorUpdated(@NonNull JalveDorState state) {
        if (binding == null) {
            return;
        }
        jalveDorData.copyFrom(state);
        JalveDorManager.getInstance().selectAll();
        binding.setJalveDorState(state);
        updatePossibleWin(state.getStakeAmount());
    }

    /**
     * Only asks the view model to recompute its total sum; the new value comes back through
     * setTotalAmount, which bindViewModel observes.
     */
    void updatePossibleWin(double currentFactor) {
        if (viewModel != null) {
            viewModel.updateTotalSum();
        }
    }

    /**
     * Returns early without a context or when the text does not match a number. Tax shows only
     * when tax rules exist, the bet type is not 0 and the amount is positive; the breakdown items
     * are bound either way.
     */
    protected void updateWinningsDisplay(double amount, String breakdownWinning) {
        if (getContext() == null || breakdownWinning == null
                || !NumberFormatter.matchesNumber(breakdownWinning)) {
            return;
        }
        double win = Double.parseDouble(breakdownWinning);
        SparseArray<String> taxItems =
                TaxCalculator.getInstance().getTaxBreakdown(getContext(), amount, win);
        JalvedorLayoutBinding taxBinding = binding.amountLayout.taxLayout.taxBreakdown;
        boolean showTax = TaxCalculator.getInstance().hasTaxRules() && betType != 0 && amount > 0;
        binding.amountLayout.setTaxVisible(showTax);
        taxBinding.setTaxes(taxItems);
    }

    void refreshBetState() {
        setBetEnabled(canPlaceBet());
    }

    protected void setBetEnabled(boolean enabled) {
        if (viewModel != null) {
            viewModel.singleEnabled.setValue(enabled);
        }
    }

    void clearViewModelState() {
        if (viewModel != null) {
            viewModel.clearState();
            viewModel.loadTaxRules();
        }
    }

    /**
     * In bet type 0 this is a flag, not a sum: 1 when every stake has an amount (an empty slip
     * included), else 0. Other types parse the field, with empty text giving 0, '.' giving 0 and
     * '7.5' giving 7.5.
     */
    protected double getTotalAmount() {
        double result = 0;
        if (betType == 0) {
            if (allStakesHaveAmount()) {
                result = 1;
            }
        } else if (amountInput != null) {
            String amountString = amountInput.getText().toString().trim();
            if (!TextUtils.isEmpty(amountString)) {
                amountString = amountString.equals(".") ? "0." : amountString;
                result = Double.parseDouble(amountString);
            }
        }
        return result;
    }

    @Override
    public void onItemClick(@NonNull View container, int position) {

    }

    /**
     * Observers use the fragment itself as owner, not the view. onDestroyView removes them and
     * drops the model, so a new view needs another bindViewModel call.
     */
    @Override
    public void bindViewModel(@NonNull JalveDorViewModel viewModel) {
        this.viewModel = viewModel;
        this.viewModel.getStakes().observe(this, this::onStakesChanged);
        this.viewModel.getTotalSum().observe(this, this::setTotalAmount);
        this.viewModel.getMaxBet().observe(this, this::onMaxBetLoaded);
        this.viewModel.getPotentialWin().observe(this, this::onFactorChanged);
        this.viewModel.getTaxVisibility().observe(this, this::onMaxVisibilityChanged);
        this.viewModel.getNeedsRecalculate().observe(this, this::onAutoAcceptChanged);
    }

    /**
     * Without an activity nothing is wired. Odd-change flags load from preferences only when a
     * view model is bound.
     */
    void bindViews(JalveDorBinding binding) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        binding.maxButton.button.setOnClickListener(this::onMaxClick);
        binding.minButton.button.setOnClickListener(this::onMinClick);
        binding.setPossibleWinningLabel(getString(R.string.label_text_possible_winning_amount));
        binding.setPossibleWinningLabel(getString(R.string.label_text_possible_winning_amount));
        FormFieldBinding amountFieldBinding = binding.amountLayout.amountField;
        amountFieldBinding.setText(getString(R.string.text_zero));
        amountInput = amountFieldBinding.input;
        ((SimpleItemAnimator) binding.betRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        setFocusListener(amountInput);
        if (viewModel != null) {
            jalveDorData.setAcceptOddChanges(AppPreferences.getAgreeOddChanges());
            jalveDorData.setAcceptHigherOddsChanges(AppPreferences.getAgreeHigherOddsChanges());
        }
        binding.amountLayout.singleToggle.toggle.setOnCheckedChangeListener(this::onSingleToggled);
        binding.amountLayout.multipleToggle.toggle.setOnCheckedChangeListener(this::onMultipleToggled);
        setupLinearList(binding.betRecycler, false, false);
        binding.setBetEnabled(false);
        binding.setJalveDorFocus(false);
        binding.minButton.setText(getString(R.string.label_text_total_odds));
        // The label reflects guest state only at bind time.
        binding.placeBetButton.setText(SessionState.getInstance().isGuestLoggedOut() ? R.string.label_login : R.string.button_label_place_bet);
        setOnlineClickListener(binding.placeBetButton, this::onSubmitClick);
        bindQuickAmounts(binding);
        binding.amountLayout.infoButton.setOnClickListener(view -> openInfoDialog(activity, view));
        binding.betRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Opens match details only for matches the sport tree knows; unknown ids are ignored.
     */
    @Override
    public void onPositionClick(int matchId) {
        if (SportTreeRepository.getInstance().getMatch(matchId) != null) {
            Fragment fragment = MatchDetailsFragment.newInstance(false, matchId);
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentNavigator.addFragmentWithAnimation(fragment, fragmentManager
                    , R.id.content_holder_full, true, 2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        jalveDorData = JalveDorState.getInstance();
        binding = JalveDorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops view-bound references. The view model's observers are removed and the model
        // released.
        amountInput = null;
        focusSubscription = null;
        listener = null;
        if (viewModel != null) {
            viewModel.removeObservers(this);
            viewModel = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean restore) {
    }

    /**
     * A subscription still referenced is disposed. The binding is unbound and cleared only here.
     */
    @Override
    public void onDestroy() {
        if (focusSubscription != null) {
            focusSubscription.dispose();
        }
        pageHost = null;
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroy();
    }

    @Override
    public void setPageHost(OnStakeChangeListener callback) {
        this.pageHost = callback;
    }

    /**
     * Reads the stake from the holder shown at that position. An off-screen or unknown holder
     * leaves the stake null, so only the keyboard and label are reset.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemRemove(@NonNull View view, int adapterPosition) {
        RecyclerView.ViewHolder holder = binding.betRecycler.findViewHolderForAdapterPosition(adapterPosition);
        Stake stake = null;
        if (holder instanceof StakeAdapter.MultiStakeViewHolder) {
            stake = ((StakeAdapter.MultiStakeViewHolder) holder).getStake();
        } else if (holder instanceof StakeAdapter.SingleStakeViewHolder) {
            stake = ((StakeAdapter.SingleStakeViewHolder) holder).getStake();
        }
        hideKeyboard();
        resetAllInLabel();
        if (stake != null && viewModel != null) {
            viewModel.removeStake(stake);
            viewModel.requestConflicts();
            if (stakesAdapter != null) stakesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideJalveDorView();
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePossibleWin(getTotalAmount());
    }

    public void onVisibilityChanged(boolean visible) {
        setLoadingVisible(visible);
    }

    /**
     * Winning text is stored only when the type matches the current bet type, or when the type is
     * -1. The display always updates, showing zero for empty text; onStakeAmountChanged passes 0,
     * so it stores only for type 0.
     */
    void setAmountDisplay(String amountValue, int betType) {
        if (jalveDorData.getCurrentBetType() == betType || betType == -1) {
            jalveDorData.setPossibleWinning(amountValue);
        }
        binding.setAmountDisplayText(TextUtils.isEmpty(amountValue) ? getString(R.string.text_zero) : amountValue);
        updateWinningsDisplay(jalveDorData.getStakeAmount(), amountValue);
    }

    void setAmountAndRefresh(String s) {
        updateCurrency();
        binding.setAmountValue(s);
    }

    @Override
    public void setListener(FlagListener flagListener) {
        this.listener = flagListener;
    }

    /**
     * Bindings receive the type, state and model before bindViews wires the listeners. The model
     * is then cleared and the host is told which bet type is active. Bet results and display mode
     * are observed per view lifecycle.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.amountLayout.amountField.input.setHint(R.string.text_zero);
        binding.setBetType(betType);
        binding.setJalveDorState(jalveDorData);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindViews(binding);
        ((SimpleItemAnimator) binding.betRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        clearViewModelState();
        if (pageHost != null) {
            pageHost.onStakeChanged(betType);
        }
        minBet = SessionState.getInstance().getUserData() != null ? SessionState.getInstance().getUserData().getLotoOrderMinValue() : 0.0;
        getBetViewModel()
                .getBetResult()
                .observe(getViewLifecycleOwner(), new EventObserver<>(this::onBetPlaced));
        JalveDorManager.getInstance()
                .getDisplayModeLiveData()
                .observe(getViewLifecycleOwner(), this::onCurrencyIdChanged);
        notifyBetCount(JalveDorManager.getInstance().getStakeList().size());
    }

    /**
     * Total odds are amount times multiplier, e.g. 10 × 2.5 = 25, stored and shown through
     * formatOdds.
     */
    void setTotalAmount(double amount) {
        double odds = amount * JalveDorManager.getInstance().getMultiplier();
        jalveDorData.setTotalOdds(odds);
        binding.setPossibleWinText(OddsDisplay.formatOdds(odds));
    }

    /**
     * After a per-stake edit: refreshes the button, mirrors the amount when all stakes agree,
     * stores the possible win for type 0 and shows the summed stake.
     */
    @Override
    public void onStakeAmountChanged(Stake stake, double amount) {
        refreshBetState();
        showAmount(amount);
        setAmountDisplay(computePossibleWin(), 0);
        setAmountAndRefresh(BetCalculator.calculateTotalStake(JalveDorManager.getInstance().getStakes()));
    }
}
