/*
 * Holds one process-wide store, created on the first getInstance call, for championship groups and
 * for observable outcome and match selections. Only setItems changes state here. itemsById starts
 * empty and is exposed through itemsByIdLiveData, and selectedLiveData starts out holding null.
 */
package app.selection;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.championship.model.BetOutcomeItem;
import app.championship.model.ChampionshipGroup;
import app.championship.model.MatchItem;

import java.util.ArrayList;

public final class SelectionRepository {

    private static SelectionRepository instance;

    private ArrayList<ChampionshipGroup> items = null;

        @NonNull
    private final SparseArray<BetOutcomeItem> itemsById;
        @NonNull
    private final MutableLiveData<SparseArray<BetOutcomeItem>> itemsByIdLiveData;

        @NonNull
    private final MutableLiveData<MatchItem> selectedLiveData;

    private SelectionRepository() {
        this.itemsById = new SparseArray<>();
        // The LiveData starts out holding the same SparseArray instance, not a copy.
        this.itemsByIdLiveData = new MutableLiveData<>(itemsById);
        this.selectedLiveData = new MutableLiveData<>(null);
    }

    @NonNull
    public static SelectionRepository getInstance() {
        // Built on first call; every later call returns the same object.
        if (instance == null) {
            instance = new SelectionRepository();
        }
        return instance;
    }

    public void setItems(ArrayList<ChampionshipGroup> items) {
        this.items = items;
    }
}
