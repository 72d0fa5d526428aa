/*
 * Holds the favorite toggle for the match main-info tab and keeps a button's selected state and
 * FavoriteManager in step.
 */
package com.selvetia.totogaming.application.details.sections;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import app.util.FavoriteManager;

public final class MatchDetailMainInfoViewModel extends BaseViewModel {
    private Match match;

    public MatchDetailMainInfoViewModel(@NonNull Application application) {
        super(application);
    }

    private void markFavorite(@NonNull View view, int id) {
        view.setSelected(true);
        FavoriteManager.addFavoriteMatch(id);
    }

    private void unmarkFavorite(@NonNull View view, int id) {
        view.setSelected(false);
        FavoriteManager.removeFavoriteMatch(id);
    }

    /**
     * The view's selected state decides the action. A selected button is deselected and its id
     * removed from favorites; an unselected one is selected and its id added.
     */
    void toggleFavorite(@NonNull View view, int id) {
        if (view.isSelected()) {
            unmarkFavorite(view, id);
        } else {
            markFavorite(view, id);
        }
    }

    public void setMatch(Match match) {
        this.match = match;
    }
}
