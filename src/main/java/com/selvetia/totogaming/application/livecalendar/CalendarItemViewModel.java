/*
 * Loads the scheduled events for a date, keeps the full list, and derives from it the TV and sport
 * name arrays used for filtering. Each response is stored in allItems, the two name arrays are
 * rebuilt and posted, then the list itself is posted. filterItems always starts from allItems, so
 * filters never compound. The three LiveData fields are created lazily by their getters, so code
 * must go through the getters rather than the fields.
 */
package com.selvetia.totogaming.application.livecalendar;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.matches.LiveCalendarPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

import app.api.MatchFeedApiProvider;
import io.reactivex.Flowable;

public class CalendarItemViewModel extends BaseViewModel {

    private MutableLiveData<List<LiveCalendarItem>> liveCalendarItems;
    private MutableLiveData<String[]> sportNames;
    private MutableLiveData<String[]> tvNames;
    /**
     * Unfiltered result of the last successful load; null until then.
     */
    private List<LiveCalendarItem> allItems;

    public CalendarItemViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    MutableLiveData<List<LiveCalendarItem>> getLiveCalendarItemsLiveData() {
        if (this.liveCalendarItems == null) {
            this.liveCalendarItems = new MutableLiveData<>();
        }
        return this.liveCalendarItems;
    }

    @NonNull
    MutableLiveData<String[]> getSportNamesLiveData() {
        if (this.sportNames == null) {
            this.sportNames = new MutableLiveData<>();
        }
        return this.sportNames;
    }

    @NonNull
    MutableLiveData<String[]> getTvNamesLiveData() {
        if (this.tvNames == null) {
            this.tvNames = new MutableLiveData<>();
        }
        return this.tvNames;
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Removes the owner's observers from all three streams after the base class's own removal.
        getLiveCalendarItemsLiveData().removeObservers(owner);
        getTvNamesLiveData().removeObservers(owner);
        getSportNamesLiveData().removeObservers(owner);
    }

    private void setCalendarItems(Context context, List<LiveCalendarItem> liveCalendarItems) {
        setLoading(false);
        allItems = liveCalendarItems;

        buildTvNames(context, liveCalendarItems);
        buildSportNames(context, liveCalendarItems);

        getLiveCalendarItemsLiveData().postValue(liveCalendarItems);
    }

    void loadCalendar(@NonNull Context context, long date, int position) {
        final LiveCalendarPayload liveCalendarPayload = new LiveCalendarPayload(date);

        // Only position 0 shows the loading state; other positions load silently, though
        // completion and error still clear it.
        if (position == 0) {
            setLoading(true);
        }

        addDisposable(MatchFeedApiProvider.getMatchFeedApi()
                .getScheduledEvents(liveCalendarPayload)
                .filter(ResponseData::isSuccess)
                .map(ResponseData::getData)
                .subscribe(liveCalendarItems -> handleCalendarLoaded(context, liveCalendarItems),
                        this::onLoadError,
                        this::onLoadComplete));
    }

    private void onLoadComplete() {
        setLoading(false);
    }

    /**
     * Errors only clear the loading state; the last posted list stays on screen.
     */
    private void onLoadError(Throwable error) {
        setLoading(false);
    }

    private void buildSportNames(Context context, List<LiveCalendarItem> items) {
        final ArrayList<String> sportNames = new ArrayList<>();
        // The all label always comes first, which is why the fragment treats index 0 as all.
        sportNames.add(context.getString(R.string.filter_result_all));
        for (int i = 0; i < items.size(); i++) {
            final LiveCalendarItem calendarItem = items.get(i);
            // Items with sport id 0 add no name, and duplicates are skipped by name. Example:
            // Football(1), Football(1), Tennis(2) and an item with id 0 give [all, Football,
            // Tennis].
            if (calendarItem.getSportId() != 0) {
                if (!sportNames.contains(calendarItem.getSportName())) {
                    sportNames.add(calendarItem.getSportName());
                }
            }
        }

        final String[] stringArray = new String[sportNames.size()];
        sportNames.toArray(stringArray);

        getSportNamesLiveData().postValue(stringArray);
    }

    private void buildTvNames(Context context, List<LiveCalendarItem> items) {
        final ArrayList<String> tvNames = new ArrayList<>();
        tvNames.add(context.getString(R.string.filter_result_all));
        for (int i = 0; i < items.size(); i++) {
            final LiveCalendarItem calendarItem = items.get(i);
            // Items without a TV list are skipped; each channel appears once, in first-seen order,
            // after the all label.
            if (calendarItem.getTvName() != null) {
                final List<String> calendarTvNames = calendarItem.getTvName();
                for (int j = 0; j < calendarTvNames.size(); j++) {
                    if (!tvNames.contains(calendarTvNames.get(j))) {
                        tvNames.add(calendarTvNames.get(j));
                    }
                }
            }
        }

        final String[] stringArray = new String[tvNames.size()];
        tvNames.toArray(stringArray);

        getTvNamesLiveData().postValue(stringArray);
    }

    private void handleCalendarLoaded(Context context, List<LiveCalendarItem> items) {
        setCalendarItems(context, items);
    }

    void filterItems(Context context, String filterName, List<String> additionalFilters) {
        // With both filters at all, the stored list is posted as is, with no filtering.
        if (filterName.equals(context.getString(R.string.filter_result_all))
                && additionalFilters.contains(context.getString(R.string.filter_result_all))) {
            getLiveCalendarItemsLiveData().postValue(allItems);
        } else {
            // No scheduler is set, so the filtering runs on the calling thread and the result is
            // posted with postValue.
            addDisposable(Flowable.fromIterable(allItems)
                    .filter(item -> matchesFilter(context, filterName, additionalFilters, item))
                    .toList()
                    .subscribe(this::postFilteredItems, this::onFilterError));
        }
    }

    private void onFilterError(Throwable throwable) {
        setLoading(false);
    }

    private void postFilteredItems(List<LiveCalendarItem> items) {
        getLiveCalendarItemsLiveData().postValue(items);
    }

    private boolean matchesFilter(Context context,
                                  String mainSelected,
                                  List<String> additionalSelected,
                                  LiveCalendarItem item) {

        boolean result = false;
        // Three cases. TV all: keep items whose sport is in the list. A specific TV with all
        // sports: keep items whose TV list contains it. A specific TV and specific sports: both
        // must hold. Example: TV A with sports [Tennis] keeps a Tennis item on [A, B] and drops a
        // Football item on A.
        if (mainSelected.equals(context.getString(R.string.filter_result_all))) {
            result = additionalSelected.contains(item.getSportName());
        } else {
            if (additionalSelected.contains(context.getString(R.string.filter_result_all))) {
                if (item.getTvName() != null && item.getTvName().contains(mainSelected)) {
                    result = true;
                }
            } else {
                if (item.getTvName() != null && item.getTvName().contains(mainSelected)) {
                    if (additionalSelected.contains(item.getSportName())) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }
}
