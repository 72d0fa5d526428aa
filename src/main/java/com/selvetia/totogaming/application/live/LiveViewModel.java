package com.selvetia.totogaming.application.live;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;

/**
 * ViewModel for the live screen.
 *
 * @see BaseMatchUpdateViewModel
 */
public final class LiveViewModel extends BaseMatchUpdateViewModel {

    /**
     * Calls the base ViewModel constructor.
     *
     * @param application the application.
     */
    public LiveViewModel(@NonNull Application application) {
        // All behaviour is inherited; this class only gives the live screen its own ViewModel
        // type.
        super(application);
    }
}
