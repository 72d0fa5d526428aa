/*
 * Exposes a bet-type selection and the user's balance texts to a view as LiveData. The selected
 * type comes from the shared display mode held by JalveDorManager. Each isTypeNSelected mapping
 * turns that mode into a flag that is true only for its own number, and selectType1, selectType2
 * and selectType3 write the mode back. Balance texts are mapped from one UserBalanceDetails
 * snapshot read from SessionState when the view model is created.
 */
package com.selvetia.totogaming.application.bettype;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;

import app.betting.SessionState;

import app.util.AccountHelper;

import app.obnetro.JalveDorManager;

public class BetTypeViewModel extends ViewModel {

    private final LiveData<Integer> selectedType;
    private final MutableLiveData<UserBalanceDetails> balance;

    public BetTypeViewModel() {
        // Comes from the shared JalveDorManager, so a selectTypeN call here or anywhere else
        // reaches every mapped flag.
        selectedType = JalveDorManager.getInstance().getDisplayModeLiveData();
        // Snapshot taken once at construction; nothing in this class sets it again, so the three
        // balance texts reflect the balance at that moment.
        balance = new MutableLiveData<>(SessionState.getUserBalance());
    }

    private static Boolean isTypeTwo(Integer type) {
        // The Integer is unboxed and compared with 2, so mode 2 maps to true and modes 1 or 3 map
        // to false.
        return type == 2;
    }

    private static Boolean isTypeOne(Integer type) {
        return type == 1;
    }

    private static Boolean isTypeThree(Integer type) {
        return type == 3;
    }

    public void selectType3() {
        JalveDorManager.setDisplayMode(3);
    }

    public LiveData<String> getBonusBalanceText() {
        return Transformations.map(balance, UserBalanceDetails::getBonusBalanceText);
    }

    public LiveData<Boolean> isSportsEnabled() {
        // Builds a new LiveData on each call holding the AccountHelper value read at that moment;
        // it does not change afterwards.
        return new MutableLiveData<>(AccountHelper.isSelectBetEnabled());
    }

    public LiveData<Boolean> isLiveEnabled() {
        return new MutableLiveData<>(AccountHelper.isTournamentIntervalSet());
    }

    public LiveData<Boolean> isTypeTwoSelected() {
        // Each call creates a separate mapped LiveData that emits true while the shared mode is 2
        // and false otherwise.
        return Transformations.map(selectedType, BetTypeViewModel::isTypeTwo);
    }

    public LiveData<Boolean> isTypeOneSelected() {
        return Transformations.map(selectedType, BetTypeViewModel::isTypeOne);
    }

    public LiveData<Boolean> isTypeThreeSelected() {
        return Transformations.map(selectedType, BetTypeViewModel::isTypeThree);
    }

    public LiveData<String> getBalanceText() {
        return Transformations.map(balance, UserBalanceDetails::getBalanceText);
    }

    public LiveData<String> getTournamentBalanceText() {
        return Transformations.map(balance, UserBalanceDetails::getTournamentBalanceText);
    }

    public void selectType2() {
        JalveDorManager.setDisplayMode(2);
    }

    public void selectType1() {
        JalveDorManager.setDisplayMode(1);
    }
}
