/*
 * Builds the championships that carry a bonus for one sport and posts them sorted.
 * processChampionships fetches them from SportTreeRepository and keeps only those with child
 * entries. It then sorts the kept championships, plus each one's tournaments and children, by
 * order and name. setChampionships runs that step and posts a copy, or an empty list when the
 * repository returned null.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsTournamentResponse;
import com.selvetia.totogaming.model.websocket.data.response.Championship;

import app.betting.SportTreeRepository;

import app.util.ListSorter;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class NewBonusTournamentsViewModel extends BaseViewModel {

    /**
     * Holds the last filtered result; it is null when the repository returned none.
     */
    private List<Championship> championships;
    private MutableLiveData<List<Championship>> championshipsData;

    public NewBonusTournamentsViewModel(@NonNull Application application) {
        super(application);
    }

    private void processChampionships(@NonNull String sportId, List<BonusSportsTournamentResponse> tournaments) {
        championships = SportTreeRepository.getInstance()
                .getChampionshipsWithBonus(sportId, tournaments);

        List<Championship> list = new ArrayList<>();
        if (championships != null) {
            for (Championship champ : championships) {
                // Championships with a null or empty child list are dropped here.
                if (!CollectionUtils.isEmptyList(champ.getChildList())) {
                    list.add(champ);
                }
            }
            championships = list;
            ListSorter.sortByOrderAndName(list);

            for (Championship tournament : championships) {
                // Tournaments and children are sorted only when the tournament list is non-null.
                if (tournament.getTournaments() != null) {
                    ListSorter.sortByOrderAndName(tournament.getTournaments());
                    ListSorter.sortByOrderAndName(tournament.getChildList());

                }
            }
        }
    }

    @NonNull
    MutableLiveData<List<Championship>> getChampionshipsData() {
        if (championshipsData == null) {
            championshipsData = new MutableLiveData<>();
        }
        return championshipsData;
    }

    public void setChampionships(@NonNull String sportId, List<BonusSportsTournamentResponse> list) {
        processChampionships(sportId, list);
        if (championships != null) {
            // A new ArrayList is posted, so later changes to the field do not alter the list
            // observers already hold.
            getChampionshipsData().setValue(new ArrayList<>(ListSorter.sortByOrderAndName(championships)));
        }
        else {
            getChampionshipsData().setValue(new ArrayList<>());
        }
    }
}
