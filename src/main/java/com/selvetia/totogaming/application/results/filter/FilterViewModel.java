/*
 * Loads sports and countries for the results filter through the match-feed API and publishes them,
 * together with a derived championship list, through three lazily created LiveData holders.
 * loadSports and loadCountries switch the loading flag on and subscribe a callback that switches
 * it off again and posts the response data. The country callback also keeps the list in a field
 * and posts the first country's championships. filterChampionshipsByCountry works only on that
 * kept list, so it does nothing until a country response has arrived.
 */
package com.selvetia.totogaming.application.results.filter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.MatchFeedApiProvider;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ViewModel responsible for loading all data
 * for {@link ResultsFilterFragment}.
 */
public final class FilterViewModel extends BaseViewModel {

    /**
     * Last country list received; it is the only source filterChampionshipsByCountry reads from.
     */
    private List<CountryForResults> countries;
    private MutableLiveData<List<SportForResults>> sportsLiveData;
    private MutableLiveData<List<CountryForResults>> countriesLiveData;
    private MutableLiveData<List<ChampionshipForResults>> championshipsLiveData;

    public FilterViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    MutableLiveData<List<ChampionshipForResults>> getChampionshipsLiveData() {
        // Created on first access, so observers and setters share one instance whichever getter
        // runs first.
        if (championshipsLiveData == null) {
            championshipsLiveData = new MutableLiveData<>();
        }
        return championshipsLiveData;
    }

    @NonNull
    MutableLiveData<List<CountryForResults>> getCountriesLiveData() {
        if (countriesLiveData == null) {
            countriesLiveData = new MutableLiveData<>();
        }
        return countriesLiveData;
    }

    @NonNull
    MutableLiveData<List<SportForResults>> getSportsLiveData() {
        if (sportsLiveData == null) {
            sportsLiveData = new MutableLiveData<>();
        }
        return sportsLiveData;
    }

    /**
     * countryId 0 means all countries, and the championships of every country are merged in list
     * order. Any other id uses the first country with that id, and no match leaves the LiveData
     * unchanged. For example, countries A [x, y] and B [z] with id 0 give [x, y, z].
     */
    void filterChampionshipsByCountry(int countryId) {
        if (countries == null || countries.isEmpty()) {
            return;
        }

        if (countryId != 0) {
            for (CountryForResults country : countries) {
                if (country != null && country.getId() == countryId) {
                    getChampionshipsLiveData().setValue(country.getChampionships());
                    break;
                }
            }
        } else {
            List<ChampionshipForResults> allChampionships = new ArrayList<>();
            for (CountryForResults country : countries) {
                if (country != null && country.getChampionships() != null) {
                    allChampionships.addAll(country.getChampionships());
                }
            }
            getChampionshipsLiveData().setValue(allChampionships);
        }
    }

    void loadSports(int partnerId, int languageId) {
        setLoading(true);
        subscribe(MatchFeedApiProvider.getMatchFeedApi().getSports(partnerId, languageId),
            this::onSportsLoaded);
    }

    void loadCountries(@NonNull Map<String, String> params) {
        setLoading(true);
        subscribe(MatchFeedApiProvider.getMatchFeedApi().getCountries(params),
            this::onCountriesLoaded);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        // Observers on all three holders are detached for the given owner, in addition to whatever
        // the base class removes.
        super.removeObservers(owner);
        getCountriesLiveData().removeObservers(owner);
        getChampionshipsLiveData().removeObservers(owner);
        getSportsLiveData().removeObservers(owner);
    }

    private void onCountriesLoaded(ResponseData response) {
        setLoading(false);
        if (response != null) {
            // The response data is cast without a type check, and no isSuccess check is made here,
            // so any non-null response replaces the kept list, possibly with null.
            countries = (List<CountryForResults>) response.getData();
            getCountriesLiveData().setValue(countries);

            if (countries != null && !countries.isEmpty()) {
                // The first country's championships are published right away, before any country
                // is chosen.
                getChampionshipsLiveData().setValue(countries.get(0).getChampionships());
            }
        }
    }

    private void onSportsLoaded(ResponseData response) {
        setLoading(false);
        // A null or unsuccessful response leaves the previous sports list in place, while the
        // loading flag is still cleared above.
        if (response != null && response.isSuccess()) {
            getSportsLiveData().setValue((List<SportForResults>) response.getData());
        }
    }
}
