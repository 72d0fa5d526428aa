/*
 * Adds nothing to BaseMatchUpdateViewModel; it only passes the Application to the base
 * constructor, giving the result pages a view model type of their own.
 */
package com.selvetia.totogaming.application.search;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;

public class SearchResultViewModel extends BaseMatchUpdateViewModel {

    public SearchResultViewModel(@NonNull Application application) {
        super(application);
    }
}
