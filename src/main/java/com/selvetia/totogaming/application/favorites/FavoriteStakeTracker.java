/*
 * Holds two process-wide LiveData streams: one carries (sport id, added or removed) pairs when a
 * favorite is toggled, the other carries Stake objects. The package-private notify methods publish
 * to them, and the public getters expose them as read-only LiveData.
 */
package com.selvetia.totogaming.application.favorites;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

public final class FavoriteStakeTracker {
    @NonNull
    private static final MutableLiveData<Pair<Integer, Boolean>> selectionChanges = new MutableLiveData<>();
    @NonNull
    private static final MutableLiveData<Stake> stakeUpdates = new MutableLiveData<>();

    static void notifyFavoriteAdded(int sportId) {
        selectionChanges.postValue(new Pair<>(sportId, true));
    }

    static void notifyFavoriteRemoved(int sportId) {
        selectionChanges.postValue(new Pair<>(sportId, false));
    }

    static void notifyStake(Stake stake) {
        // Each stake is posted to the main looper and set there with setValue, so every stake is
        // dispatched on its own instead of being merged the way rapid postValue calls are.
        new Handler(Looper.getMainLooper()).post(() -> stakeUpdates.setValue(stake));
    }

    @NonNull
    public static LiveData<Pair<Integer, Boolean>> getSelectionChanges() {
        return selectionChanges;
    }

    @NonNull
    public static LiveData<Stake> getStakeUpdates() {
        return stakeUpdates;
    }
}
