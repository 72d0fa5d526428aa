/*
 * Wraps the betting service's bet and deposit-options calls as RxJava Singles that deliver results
 * on the Android main thread for BetViewModel.
 */
package com.selvetia.totogaming.application.main;

import androidx.annotation.NonNull;

import app.api.BettingServiceProvider;

import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

final class PlaceBetApi {
    /**
     * Requests to place a bet; results are delivered on the main thread.
     *
     * @param betRequest the bet request parameters for placing a bet
     */
    @NonNull
    Single<ResponseData<PlaceBetResponse>> requestPlaceBet(@NonNull BetRequest betRequest) {
        // Only downstream callbacks move to the main thread, which BetViewModel's handlers need
        // because they call setValue; the thread the request runs on is left to the service.
        return BettingServiceProvider.getBettingService().makeBet(betRequest)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests what the top-up offers for a bet of that amount; results are delivered on the main thread.
     */
    @NonNull
    Single<ResponseData<DepositOptions>> requestDepositOptions(double betAmount) {
        return BettingServiceProvider.getBettingService().getDepositOptions(betAmount)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
