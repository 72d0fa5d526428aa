/*
 * Holds a pool of the numbers 1 to 42 and draws seven different ones. It shuffles the pool in
 * place and publishes a copy of the first seven entries. The loading, season and order-item
 * LiveData objects are created on first access, and this class never posts to them. observe(owner)
 * runs the base class's handling first, then removes the owner's observers from all four LiveData
 * objects.
 */
package com.selvetia.totogaming.application.prinevex;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotterySeason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrineVexViewModel extends BaseViewModel {

    /**
     * Always holds each of 1 to 42 exactly once, because the only change after construction is an
     * in-place shuffle. Its order has meaning only right after drawNumbers.
     */
    @NonNull
    private final List<Integer> numberPool;

    private MutableLiveData<Boolean> loadingLiveData;
    private MutableLiveData<List<Integer>> drawnNumbersLiveData;

    private MutableLiveData<ArrayList<LotterySeason>> seasonsLiveData;
    private MutableLiveData<List<LotteryOrderItem>> orderItemsLiveData;

    public PrineVexViewModel(@NonNull Application application) {
        super(application);
        this.numberPool = new ArrayList<>(42);

        for (int number = 1; number <= 42; ++number) {
            this.numberPool.add(number);
        }
    }

    @NonNull
    public MutableLiveData<Boolean> getLoadingLiveData() {
        // Created on first call, as in every getter here, so observe never sees a null holder.
        if (loadingLiveData == null) {
            loadingLiveData = new MutableLiveData<>();
        }
        return loadingLiveData;
    }

    public MutableLiveData<List<LotteryOrderItem>> getOrderItemsLiveData() {
        if (orderItemsLiveData == null) {
            orderItemsLiveData = new MutableLiveData<>();
        }
        return orderItemsLiveData;
    }

    @NonNull
    public MutableLiveData<ArrayList<LotterySeason>> getSeasonsLiveData() {
        if (seasonsLiveData == null) {
            seasonsLiveData = new MutableLiveData<>();
        }
        return seasonsLiveData;
    }

    public void drawNumbers() {
        // Shuffling reorders the pool without adding or removing values, so the first seven
        // entries are seven distinct numbers, e.g. [17, 3, 42, 8, 25, 1, 30].
        Collections.shuffle(numberPool);
        // Copied, since subList is a view of the pool that the next shuffle would change under the
        // previously published list.
        getDrawnNumbersLiveData().postValue(new ArrayList<>(numberPool.subList(0, 7)));
    }

    @NonNull
    public MutableLiveData<List<Integer>> getDrawnNumbersLiveData() {
        if (drawnNumbersLiveData == null) {
            drawnNumbersLiveData = new MutableLiveData<>();
        }
        return drawnNumbersLiveData;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner) {
        super.observe(owner);
        // Runs after the base class's handling, so no LiveData held here keeps notifying this
        // owner.
        getDrawnNumbersLiveData().removeObservers(owner);
        getLoadingLiveData().removeObservers(owner);
        getSeasonsLiveData().removeObservers(owner);
        getOrderItemsLiveData().removeObservers(owner);
    }
}
