/*
 * Extends the live TV view model with getPipData, which returns the stream of the SingleEventHub
 * singleton, so every PipViewModel instance observes the same events.
 */
package com.selvetia.totogaming.application.details.sections;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selvetia.totogaming.application.details.sections.livetv.LiveTvViewModel;

import app.betting.SingleEventHub;
import app.event.Event;

public class PipViewModel extends LiveTvViewModel {
    public PipViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Event<Object>> getPipData() {
        return SingleEventHub.getInstance().observe();
    }
}
