/*
 * A view model for the results details screen that adds nothing to BaseViewModel beyond passing
 * the Application to its constructor.
 */
package com.selvetia.totogaming.application.sporttournament.tournmentresult.resultdetails;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

public final class SportTournamentResultsDetailsViewModel extends BaseViewModel {

    public SportTournamentResultsDetailsViewModel(@NonNull Application application) {
        super(application);
    }

}
