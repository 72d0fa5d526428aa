package app.datefilter;

import android.content.Context;

import androidx.annotation.NonNull;

import app.betting.SessionState;
import app.tournament.MonthNames;
import app.tournament.TournamentFilterItem;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds tournament lists (all, favorites) and the month and year
 * filter items together with their current selection.
 */
public final class TournamentFilterState {

    /**
     * The complete list of all available tournaments.
     */
    private List<SportTournamentDetail> allTournaments;

    /**
     * List of tournaments marked as favorites by the user.
     */
    private List<SportTournamentDetail> favoriteTournaments;

    /**
     * List of month filters available in the UI.
     */
    private ArrayList<TournamentFilterItem> months;

    /**
     * List of year filters available in the UI.
     */
    private ArrayList<TournamentFilterItem> years;

    /**
     * Index of the currently selected month.
     */
    private int selectedMonth;

    /**
     * Index of the currently selected year.
     */
    private int selectedYear;

    /**
     * Returns the list of all tournaments.
     * Initializes the list if not already set.
     *
     * @return the full list of all available tournaments; never {@code null}
     */
    @NonNull
    private List<SportTournamentDetail> getAllTournaments() {
        if (allTournaments == null) {
            allTournaments = new ArrayList<>();
        }
        return allTournaments;
    }

    /**
     * Returns the list of favorite tournaments.
     * Initializes the list if not already set.
     *
     * @return the list of favorite tournaments; never {@code null}
     */
    @NonNull
    private List<SportTournamentDetail> getFavoriteTournaments() {
        if (favoriteTournaments == null) {
            favoriteTournaments = new ArrayList<>();
        }
        return favoriteTournaments;
    }

    /**
     * Returns the list of available months for filtering.
     * Initializes the list if not already set.
     *
     * @return the list of months used in filter UI; never {@code null}
     */
    @NonNull
    public ArrayList<TournamentFilterItem> getMonths() {
        if (months == null) {
            months = new ArrayList<>();
        }
        return months;
    }

    /**
     * Returns the index of the current user's entry in the tournament list
     * of the given type.
     *
     * @param type 0 for all tournaments, 1 for favorites
     * @return the index of the matched tournament, or -1 if not found or no user is logged in
     */
    public int indexOfMe(int type) {
        // With no logged-in user, this always returns -1 without reading the lists.
        if (SessionState.getInstance().getUserData() != null) {
            List<SportTournamentDetail> tournaments;
            switch (type) {
                case 0: {
                    tournaments = getAllTournaments();
                    break;
                }
                case 1: {
                    tournaments = getFavoriteTournaments();
                    break;
                }
                // An unknown type searches an empty list, so the result is -1.
                default: {
                    tournaments = new ArrayList<>();
                }
            }
            for (int i = 0; i < tournaments.size(); i++) {
                // Returns the first entry flagged as the user's own.
                if (tournaments.get(i).isMe()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the currently selected month if available.
     *
     * @return the selected month as {@link TournamentFilterItem}, or {@code null} if out of bounds
     */
    public TournamentFilterItem getSelectedMonth() {
        // Guards against an index past the end, but not against a negative index.
        if (getMonths().size() > selectedMonth) {
            return getMonths().get(selectedMonth);
        }
        return null;
    }

    /**
     * Returns the currently selected year if available.
     *
     * @return the selected year as {@link TournamentFilterItem}, or {@code null} if list is empty
     */
    public TournamentFilterItem getSelectedYear() {
        // Only checks for emptiness; selectedYear is assumed to be within range.
        if (!getYears().isEmpty()) {
            return getYears().get(selectedYear);
        }
        return null;
    }

    /**
     * Returns the list of available years for filtering.
     * Initializes the list if not already set.
     *
     * @return the list of year filter items; never {@code null}
     */
    @NonNull
    public ArrayList<TournamentFilterItem> getYears() {
        if (years == null) {
            years = new ArrayList<>();
        }
        return years;
    }

    /**
     * Sets the full list of all tournaments.
     *
     * @param allTournaments the list of tournaments to assign
     */
    public void setAllTournaments(List<SportTournamentDetail> allTournaments) {
        this.allTournaments = allTournaments;
    }

    /**
     * Sets the list of favorite tournaments.
     * The new list replaces any previously stored favorites.
     *
     * @param favoriteTournaments the list of tournaments marked as favorites
     */
    public void setFavoriteTournaments(List<SportTournamentDetail> favoriteTournaments) {
        this.favoriteTournaments = favoriteTournaments;
    }

    /**
     * Builds a list of months between the given start and end calendars.
     * For ranges across two years, the months from the start month up to December
     * of the start year come first, followed by January up to the end month of the end year.
     *
     * @param calendarStart the start of the date range (inclusive)
     * @param calendarEnd   the end of the date range (inclusive)
     */
    public void buildMonths(Context context, Calendar calendarStart, Calendar calendarEnd) {
        // The list is rebuilt in place and the selection goes back to the first month.
        ArrayList<TournamentFilterItem> months = getMonths();
        months.clear();
        int month = 0;
        selectedMonth = 0;

        final int yearFrom = calendarStart.get(Calendar.YEAR);
        final int yearTo = calendarEnd.get(Calendar.YEAR);

        int monthFrom = calendarStart.get(Calendar.MONTH);
        final int monthTo = calendarEnd.get(Calendar.MONTH);

        // The cross-year case lists the rest of the start year first and the end year from
        // January. Only the years yearFrom and yearTo are covered, so years in between are
        // skipped. For example, Nov 2023 to Feb 2024 gives Nov, Dec (2023), then Jan, Feb (2024).
        if (yearFrom != yearTo) {
            for (; monthFrom <= 11; monthFrom++) {
                final int monthName = MonthNames.getMonthResId(monthFrom);

                TournamentFilterItem tournament = new TournamentFilterItem();
                // The month name string resource id doubles as the item id.
                tournament.setId(monthName);
                tournament.setName(context.getResources().getString(monthName));
                // The count field carries the year each month item belongs to.
                tournament.setCount(yearFrom);

                months.add(tournament);
            }
        } else {
            // In the same year, the list runs from the start month to the end month. If the start
            // is after the end, nothing is added.
            month = monthFrom;
        }

        for (; month <= monthTo; month++) {
            final int monthName = MonthNames.getMonthResId(month);

            TournamentFilterItem tournament = new TournamentFilterItem();
            tournament.setId(monthName);
            tournament.setName(context.getResources().getString(monthName));
            tournament.setCount(yearTo);

            months.add(tournament);
        }

        // Marks the first month as active, matching the selectedMonth reset above.
        if (!months.isEmpty()) {
            months.get(selectedMonth).setActive(true);
        }
    }

    /**
     * Builds a list of years between the given start and end calendars.
     *
     * @param calendarStart the start of the date range (inclusive)
     * @param calendarEnd   the end of the date range (inclusive)
     */
    public void buildYears(final Calendar calendarStart, final Calendar calendarEnd) {
        ArrayList<TournamentFilterItem> years = getYears();
        years.clear();
        selectedYear = 0;

        // One item per calendar year, inclusive. Ids are -1, and the count field holds the year
        // number.
        for (int year = calendarStart.get(Calendar.YEAR); year <= calendarEnd.get(Calendar.YEAR); year++) {
            TournamentFilterItem item = new TournamentFilterItem();
            item.setId(-1);
            item.setName(String.valueOf(year));
            years.add(item);
            item.setCount(year);
        }

        if (!years.isEmpty()) {
            years.get(selectedYear).setActive(true);
        }
    }

    /**
     * Sets the currently selected month by index.
     *
     * @param selectedMonth the index of the month to select
     */
    public void selectMonth(int selectedMonth) {
        final ArrayList<TournamentFilterItem> months = getMonths();
        // The active flags move only when both the old and the new index are in range, yet the
        // index is stored regardless.
        if (!months.isEmpty() && months.size() > this.selectedMonth && months.size() > selectedMonth) {
            months.get(this.selectedMonth).setActive(false);
            months.get(selectedMonth).setActive(true);
        }
        this.selectedMonth = selectedMonth;
    }

    /**
     * Sets the currently selected year by index.
     *
     * @param selectedYear the index of the year to select
     */
    public void selectYear(int selectedYear) {
        final ArrayList<TournamentFilterItem> years = getYears();
        // Unlike selectMonth, there is no bounds check, so an out-of-range index here throws.
        years.get(this.selectedYear).setActive(false);
        years.get(selectedYear).setActive(true);
        this.selectedYear = selectedYear;
    }
}
