/*
 * Holds the bet generator's input and runs the request. Amount text is parsed into minValue and
 * maxValue, with error flags kept in LiveData. The event count and type come from the fragment's
 * pickers, and generate sends them all to the betting service. A successful reply with stakes adds
 * each stake to JalveDorManager and posts true to betsGenerated; any other reply shows a
 * no-results message.
 */
package com.selvetia.totogaming.application.betgenerator;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.BettingServiceProvider;
import app.evtavio.JalveDorResponse;
import app.evtavio.BetStake;
import app.obnetro.JalveDorManager;
import app.event.Event;
import app.betting.AppPreferences;
import app.util.ApiResult;
import app.util.CollectionUtils;
import app.util.NumberFormatter;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

import java.util.List;

public final class BetGeneratorViewModel extends BaseViewModel {

  @NonNull
  private final MutableLiveData<Boolean> minError = new MutableLiveData<>();

  @NonNull
  private final MutableLiveData<Boolean> maxError = new MutableLiveData<>();

  @NonNull
  private final MutableLiveData<Boolean> betsGenerated = new MutableLiveData<>();

  @NonNull
  private final MutableLiveData<Integer> eventCount = new MutableLiveData<>();

  @NonNull
  private final MutableLiveData<String> eventTypeText = new MutableLiveData<>();

  /**
   * These are the last amounts that parsed; each is 0.0 until a valid value is entered, and that
   * is what generate sends.
   */
  private double minValue;
  private double maxValue;
  /**
   * Index into the fragment's event type list; 0 is the first entry.
   */
  private int selectedIndex = 0;

  public BetGeneratorViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * Maps the picker index to a string for the request: 2 gives "true", 1 gives "false", and 0 or
   * any other index gives the literal text "null", not a null reference.
   */
  private String toBetTypeValue() {
    if (selectedIndex == 2) return String.valueOf(true);
    if (selectedIndex == 1) return String.valueOf(false);
    return "null";
  }

  private void onBetsResponse(ResponseData<JalveDorResponse> response) {

    // Loading is cleared first, so it ends on both the success path and the no-results path.
    this.setLoading(false);

    // A success with no stakes is handled the same way as a failure.
    if (response.isSuccess() && !CollectionUtils.isEmptyList(response.getData().getStakes())) {

      List<BetStake> stakeList = response.getData().getStakes();

      for (int i = 0; i < stakeList.size(); i++) {
        JalveDorManager.getInstance().addStake(
                stakeList.get(i).toStake()
        );
      }

      // This is posted only after every stake has been added, so the fragment closes after the
      // full update.
      betsGenerated.postValue(true);

    } else {
      showNoResults();
    }
  }

  void setMinValue(final CharSequence charSequence) {

    final String value = charSequence.toString();

    if (value.length() > 0) {

      // The parsed amount is cut to the formatter's precision and parsed again, so the stored
      // value matches what is shown. Input that is not a number sets the error flag and keeps the
      // previous minValue.
      try {
        this.minValue = Double.parseDouble(
                NumberFormatter.formatTruncatedByPrecision(Double.parseDouble(value)));
      } catch (NumberFormatException e) {
        this.minError.postValue(true);
        return;
      }

      this.minError.postValue(false);

    } else {
      this.minError.postValue(true);
    }
  }

  /**
   * Mirrors setMinValue for maxValue and maxError, including keeping the old value when the input
   * is not a number.
   */
  void setMaxValue(final CharSequence charSequence) {

    final String value = charSequence.toString();

    if (value.length() > 0) {

      try {
        this.maxValue = Double.parseDouble(
                NumberFormatter.formatTruncatedByPrecision(Double.parseDouble(value)));
      } catch (NumberFormatException e) {
        this.maxError.postValue(true);
        return;
      }

      this.maxError.postValue(false);

    } else {
      this.maxError.postValue(true);
    }
  }

  void generate() {

    // onBetsResponse turns loading off again.
    setLoading(true);

    int langId = AppPreferences.getLanguageId();

    // The event count is read from LiveData at call time, so it holds whatever the picker last
    // delivered.
    subscribe(BettingServiceProvider.getBettingService()
            .generateBet(minValue, maxValue, this.eventCount.getValue(),
                    toBetTypeValue(), langId, 14 ), this::onBetsResponse);

  }

  @NonNull
  MutableLiveData<Boolean> getBetsGenerated() {
    return betsGenerated;
  }

  int getSelectedIndex() {
    return selectedIndex;
  }

  void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  public MutableLiveData<String> getEventTypeText() {
    return eventTypeText;
  }

  public double getMinValue() {
    return minValue;
  }

  public MutableLiveData<Boolean> getMinError() {
    return minError;
  }

  public MutableLiveData<Integer> getEventCount() {
    return eventCount;
  }

  public double getMaxValue() {
    return maxValue;
  }

  public MutableLiveData<Boolean> getMaxError() {
    return maxError;
  }

  /**
   * Shown both for failed responses and for successes that carry no stakes.
   */
  protected void showNoResults() {
    showMessage(
            ApiResult.newBuilder()
                    .setCount(R.string.button_label_bet_generator)
                    .setStatus(8)
                    .setCode(R.string.text_no_results_found)
                    .build());
  }
}
