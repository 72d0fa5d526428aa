/*
 * Shares the cheque-redact slip with the events fragments through a lazily created LiveData,
 * filled from ChequeRedactManager by loadRedactState. Removing observers for an owner also
 * discards unsaved redact changes.
 */
package com.selvetia.totogaming.application.events;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.application.redact.BetAmountRange;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

public final class EventsViewModel extends BaseViewModel {

    private MutableLiveData<BetAmountRange> eventsLiveData;
    public EventsViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    MutableLiveData<BetAmountRange> getEventsLiveData() {
        if (eventsLiveData == null) {
            eventsLiveData = new MutableLiveData<>();
        }

        return eventsLiveData;
    }

    void loadRedactState() {
        BetAmountRange betAmountRange = ChequeRedactManager.getInstance().getSlip();
        // postValue delivers asynchronously; when called on the main thread, delivery comes after
        // this method returns, and since the same object is posted, observers see the values set
        // below.
        getEventsLiveData().postValue(betAmountRange);

        betAmountRange.setMaxValue(ChequeRedactManager.getInstance().countReplaced());
        betAmountRange.setAmount(ChequeRedactManager.getInstance().countAdded());
    }

    void detachOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // Same as removeObservers, so it also clears unsaved redact changes.
        removeObservers(lifecycleOwner);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);

        // Runs on every observer removal, so tearing down either events view drops unsaved redact
        // edits.
        ChequeRedactManager.getInstance().clearUnsaved();
        getEventsLiveData().removeObservers(lifecycleOwner);
    }
}
