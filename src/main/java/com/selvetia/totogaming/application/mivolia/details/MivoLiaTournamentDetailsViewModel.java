/*
 * Exposes nothing beyond BaseViewModel; the constructor only hands the Application to the base
 * class.
 */
package com.selvetia.totogaming.application.mivolia.details;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

public class MivoLiaTournamentDetailsViewModel extends BaseViewModel {

    public MivoLiaTournamentDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
