/*
 * Holds the observable bet-slip state and maps it with Jackson: stakes, current bet type, bonus
 * and system selections, and odds-change acceptance flags. Stake amount and raw input text are
 * kept separately per bet type, in two SparseArrays keyed by currentBetType. Every getInstance
 * caller shares one DEFAULT instance. copyFrom shares references with another state, while reset
 * gives fresh arrays and zeroed fields. Several setters raise data-binding notifications with
 * numeric property ids. The stake-amount setters also push the amount to JalveDorManager's total.
 */
package app.obnetro;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.selvetia.totogaming.model.rest.data.response.bet.UpdatedStake;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.util.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JalveDorState extends BaseObservable {

    /**
     * Single shared mutable instance; every caller of getInstance reads and writes this same
     * object.
     */
    @NonNull
    private static final JalveDorState DEFAULT = new JalveDorState();

    @JsonProperty("languageID")
    private int languageId;
    @JsonProperty("currentBetType")
    private int currentBetType;
    @JsonProperty("stakesList")
    private List<Stake> stakes;
    @JsonProperty("prineVexNumbers")
    private List<Integer> prineVexNumbers;
    private String orderNumber;
    @JsonProperty("possibleWining")
    private String possibleWinning;
    @JsonProperty("totalOdds")
    private double totalOdds;
    private boolean allowMultiBet;
    @JsonProperty("selectedBonusType")
    private int selectedBonusType;
    @JsonProperty("selectedSystemIndex")
    private int selectedSystemIndex;
    private boolean acceptFactorChanges;
    /**
     * Amounts per bet type, pre-seeded with 0.0 for keys 0–3 so getStakeAmount finds a value for
     * those types.
     */
    private SparseArray<Double> stakeAmounts = createStakeAmounts();
    @JsonProperty("inputStake")
    private SparseArray<String> inputStakes = createInputStakes();

    @JsonProperty("acceptOddChanges")
    private boolean acceptOddChanges = true;
    @JsonProperty("acceptHigherOddsChanges")
    private boolean acceptHigherOddsChanges = false;
    @JsonProperty("FactorChangesHigher")
    private boolean factorChangesHigher = false;

    /**
     * Stores under the current bet type and raises id 154, the same id setCurrentBetType raises,
     * so the bound input refreshes.
     */
    private void putInputStake(String value) {
        inputStakes.put(currentBetType, value);
        notifyPropertyChanged(154);
    }

    /**
     * Linear scan returning the first stake with a matching id. Returns null when the list is
     * null, empty or lacks the id.
     */
    private Stake getStakeById(long id) {
        if (stakes != null && !stakes.isEmpty()) {
            for (Stake stake : stakes) {
                if (stake.getId() == id) {
                    return stake;
                }
            }
        }
        return null;
    }

    @NonNull
    private static SparseArray<String> createInputStakes() {
        // Anonymous subclass with an instance initializer; each call builds a new array, so states
        // never share one unless copyFrom links them.
        return new SparseArray<String>() {{
            put(1, null);
            put(3, null);
            put(2, null);
            put(0, null);
        }};
    }
    @NonNull
    private static SparseArray<Double> createStakeAmounts() {
        return new SparseArray<Double>() {{
            put(1, 0.0);
            put(3, 0.0);
            put(2, 0.0);
            put(0, 0.0);
        }};
    }

    @NonNull
    public static JalveDorState getInstance() {
        return DEFAULT;
    }

    public List<Integer> getPrineVexNumbers() {
        return prineVexNumbers;
    }

    public double getTotalOdds() {
        return totalOdds;
    }

    public boolean isAcceptHigherOddsChanges() {
        return acceptHigherOddsChanges;
    }

    public boolean isAcceptOddChanges() {
        return acceptOddChanges;
    }

    public boolean isFactorChangesHigher() {
        return factorChangesHigher;
    }

    public boolean isAcceptFactorChanges() {
        return acceptFactorChanges;
    }

    public boolean isAllowMultiBet() {
        return allowMultiBet;
    }

    /**
     * Shallow copy: the stakes list, PrineVex list and both per-type arrays are shared with the
     * source, so later edits to them show in both. A null state leaves this unchanged.
     */
    public void copyFrom(JalveDorState state) {
        // factorChangesHigher is not among the copied fields, and no change notification is raised
        // here.
        if (state != null) {
            this.languageId = state.getLanguageId();
            this.currentBetType = state.getCurrentBetType();
            this.selectedBonusType = state.getSelectedBonusType();
            this.selectedSystemIndex = state.getSelectedSystemIndex();
            this.acceptFactorChanges = state.isAcceptFactorChanges();
            this.acceptOddChanges = state.isAcceptOddChanges();
            this.acceptHigherOddsChanges = state.isAcceptHigherOddsChanges();
            this.stakes = state.getStakes();
            this.allowMultiBet = state.isAllowMultiBet();
            this.prineVexNumbers = state.getPrineVexNumbers();
            this.orderNumber = state.getOrderNumber();
            this.totalOdds = state.getTotalOdds();
            this.possibleWinning = state.getPossibleWinning();
            this.inputStakes = state.inputStakes;
            this.stakeAmounts = state.stakeAmounts;
        }
    }

    /**
     * Fresh arrays detach this state from any state it was copied from or into. Unlike its field
     * default of true, acceptOddChanges is set to false here, and factorChangesHigher is left as
     * it was. One notifyChange at the end refreshes every binding.
     */
    public void reset() {
        this.inputStakes = createInputStakes();
        this.stakeAmounts = createStakeAmounts();
        this.languageId = 0;
        this.currentBetType = 0;
        this.selectedBonusType = 0;
        this.selectedSystemIndex = 0;
        this.totalOdds = 0;
        this.acceptFactorChanges = false;
        this.acceptOddChanges = false;
        this.acceptHigherOddsChanges = false;
        this.stakes = null;
        this.allowMultiBet = false;
        this.prineVexNumbers = null;
        this.orderNumber = null;
        this.possibleWinning = null;
        notifyChange();
    }

    /**
     * Mirrors the value into factorChangesHigher before raising id 1.
     */
    public void setAcceptHigherOddsChanges(boolean acceptHigherOddsChanges) {
        this.acceptHigherOddsChanges = acceptHigherOddsChanges;
        setFactorChangesHigher(this.acceptHigherOddsChanges);
        notifyPropertyChanged(1);
    }

    public void setAcceptOddChanges(boolean acceptOddChanges) {
        this.acceptOddChanges = acceptOddChanges;
        notifyPropertyChanged(2);
    }

    /**
     * Raises 154 and 153, because the stake amount and the input text both read the slot of the
     * new bet type.
     */
    public void setCurrentBetType(int currentBetType) {
        this.currentBetType = currentBetType;
        notifyPropertyChanged(154);
        notifyPropertyChanged(153);
    }

    public JalveDorState setFactorChangesHigher(boolean factorChangesHigher) {
        this.factorChangesHigher = factorChangesHigher;
        return this;
    }

    /**
     * The amount is stored first, so getStakeAmount reads the new value. A positive amount is
     * shown as text cut to two decimals, and zero or less clears the text to null.
     */
    public void setStakeAmount(double stakeAmount) {
        stakeAmounts.put(currentBetType, stakeAmount);
        JalveDorManager.getInstance().setTotalAmount(stakeAmount);
        putInputStake((getStakeAmount() > 0) ? NumberFormatter.formatTruncatedTwo(stakeAmount) : null);
        notifyChange();
    }

    /**
     * Keeps the user's raw text when the amount is positive, or when the text is exactly "0.", so
     * a half-typed decimal survives. Example: "0." stays, while "0" becomes null. input must be
     * non-null, since equals is called on it.
     */
    public void setStakeAmountFromInput(double stakeAmount, String input) {
        stakeAmounts.put(currentBetType, stakeAmount);
        JalveDorManager.getInstance().setTotalAmount(stakeAmount);
        putInputStake((getStakeAmount() > 0) || input.equals("0.") ? input : null);
        notifyChange();
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setPossibleWinning(String possibleWinning) {
        this.possibleWinning = possibleWinning;
    }

    public void setAllowMultiBet(boolean allowMultiBet) {
        this.allowMultiBet = allowMultiBet;
    }

    public void setSelectedBonusType(int selectedBonusType) {
        this.selectedBonusType = selectedBonusType;
        notifyPropertyChanged(283);
    }

    public void setSelectedSystemIndex(int selectedSystemIndex) {
        this.selectedSystemIndex = selectedSystemIndex;
        notifyPropertyChanged(286);
    }

    public void setStakes(List<Stake> stakes) {
        this.stakes = stakes;
    }

    public void setPrineVexNumbers(List<Integer> prineVexNumbers) {
        this.prineVexNumbers = prineVexNumbers;
    }

    public void setTotalOdds(double totalOdds) {
        this.totalOdds = totalOdds;
    }

    /**
     * Rebuilds the list in the order of the update, keeping only stakes whose id is found in the
     * current list. Each kept stake is updated in place with its new factor and argument. Ids not
     * in the current list are dropped, and so are current stakes missing from the update. Lookups
     * all use the old list, because the field is replaced only after the loop.
     */
    public void updateStakes(@NonNull ArrayList<UpdatedStake> updatedStakes) {
        List<Stake> newStakes = new ArrayList<>(updatedStakes.size());
        for (UpdatedStake updatedStake : updatedStakes) {
            Stake existingStake = getStakeById(updatedStake.getStakeID());
            if (existingStake != null) {
                existingStake.setFactorUpdate(updatedStake.getFactor());
                existingStake.setArgument(updatedStake.getArgument());
                newStakes.add(existingStake);
            }
        }
        this.stakes = new ArrayList<>(newStakes);
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Maps bet type to index: 2→2, 1→3, 0→1, and any other value, e.g. 3, →0.
     */
    public int getBetTypeIndex() {
        switch (currentBetType) {
            case 2:
                return 2;
            case 1:
                return 3;
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    public boolean isTournament() {
        // Reads JalveDorManager's live-mode flag; no field of this state is involved.
        return JalveDorManager.isLiveMode();
    }

    public int getCurrentBetType() {
        return currentBetType;
    }

    public double getStakeAmount() {
        // Returns 0.0 when the array is null or empty, or when the current type has no entry.
        return (stakeAmounts == null || stakeAmounts.size() <= 0 || stakeAmounts.get(currentBetType) == null)
                ? 0.0
                : stakeAmounts.get(currentBetType);
    }

    public String getInputStake() {
        // null when nothing was entered for the current type, or the type has no slot.
        return inputStakes.get(currentBetType);
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getPossibleWinning() {
        return possibleWinning;
    }

    public int getSelectedBonusType() {
        return selectedBonusType;
    }

    public int getSelectedSystemIndex() {
        return selectedSystemIndex;
    }

    public List<Stake> getStakes() {
        return stakes;
    }
}
