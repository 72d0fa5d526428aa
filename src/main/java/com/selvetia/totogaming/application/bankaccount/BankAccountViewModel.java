/*
 * Declares a view model that only hands the application to its base class and adds no state of its
 * own.
 */
package com.selvetia.totogaming.application.bankaccount;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

public final class BankAccountViewModel extends BaseViewModel {

    public BankAccountViewModel(@NonNull Application application) {
        super(application);
    }
}
