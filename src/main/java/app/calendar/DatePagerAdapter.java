package app.calendar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.championship.MatchClickListener;

import com.selvetia.totogaming.application.livecalendar.CalendarItemFragment;

import java.util.List;

/**
 * Fragment pager adapter used in Calendar screen.
 * <p>
 * Each page corresponds to a calendar date and shows matching live games for that day.
 */
public class DatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Labels shown in the tab layout
     */
    @NonNull
    private final List<String> labels;
    /**
     * UNIX timestamps in seconds for each page
     */
    @NonNull
    private final List<Long> timestamps;
    /**
     * May be null; it is passed to every page fragment unchanged.
     */
    private final MatchClickListener listener;

    /**
     * Constructs adapter with given labels and timestamps.
     */
    DatePagerAdapter(
            @NonNull final FragmentManager fm,
            @NonNull final List<String> labels,
            @NonNull final List<Long> timestamps,
            final MatchClickListener listener
    ) {
        // The mode argument is passed through to the superclass as given.
        super(fm, 1);
        this.labels = labels;
        this.timestamps = timestamps;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The page count follows labels, so timestamps must have at least as many entries, or
        // getItem fails.
        return labels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return labels.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each page is created with its day's timestamp in seconds and its position index.
        CalendarItemFragment fragment = CalendarItemFragment.newInstance(
                timestamps.get(position),
                position
        );
        fragment.setListener(listener);
        return fragment;
    }
}
