/*
 * Keeps one Match and updates it in place from BROADCAST_MATCH_UPDATED socket messages. setMatch
 * stores the match and registers a socket callback keyed by this view model's hashCode.
 * removeObservers removes that callback under the same key, along with the LiveData observers of
 * the given owner.
 */
package com.selvetia.totogaming.application.details.sections.liveinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.socket.Response;
import app.socket.ResponseCallback;
import app.socket.SocketClient;
import app.util.NoOpLogger;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.enams.ResponseType;

import com.fasterxml.jackson.core.type.TypeReference;

public final class PipViewModel extends BaseViewModel {

    /**
     * Updated in place by match.update, so anyone holding this reference sees the changes.
     */
    private Match match;
    private MutableLiveData<Match> matchLiveData;

    public PipViewModel(@NonNull Application application) {
        super(application);
    }

    private void subscribeMatch() {
        // The hashCode key must match the one passed to removeListCallback in removeObservers.
        SocketClient.getInstance().registerCallback(ResponseType.BROADCAST_MATCH_UPDATED, this.hashCode(),
                new TypeReference<ResponseModel<Match>>() {
                },
                new ResponseCallback<ResponseModel<Match>>() {
                    @Override
                    public void onSuccess(Response<ResponseModel<Match>> response) {
                        if (response.hasBody()) {
                            Match socketMatch = response.getBody().getData();
                            // A missing stored match or a null payload is ignored, and so is a
                            // match with another id; with id 42 stored, an update for 43 changes
                            // nothing.
                            if (match != null && socketMatch != null) {
                                if (match.getId() == socketMatch.getId()) {
                                    match.update(socketMatch);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure it clears the base loading flag and logs the message.
                        setLoading(false);
                        NoOpLogger.logTag(throwable.getMessage());
                    }
                });
    }

    public void setMatch(Match match) {
        this.match = match;
        subscribeMatch();
    }

    @NonNull
    public MutableLiveData<Match> getMatchLiveData() {
        // Created on first use, so it always returns the same instance.
        if (matchLiveData == null) {
            matchLiveData = new MutableLiveData<>();
        }
        return matchLiveData;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        SocketClient.getInstance().removeListCallback(ResponseType.BROADCAST_MATCH_UPDATED, this.hashCode());
        getMatchLiveData().removeObservers(owner);
    }

}
