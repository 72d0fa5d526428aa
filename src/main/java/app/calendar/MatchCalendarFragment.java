package app.calendar;

import analytics.AnalyticsEvents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.betting.SessionState;
import app.championship.MatchClickListener;
import app.databinding.CalendarBinding;
import app.databinding.CalendarHeaderBinding;
import app.dialog2.BaseMvvmFragment;
import app.util.DateFormatter;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Main calendar fragment used for match calendar functionality.
 * <p>
 * Shows one tab per day for the next five days
 * and allows to react to match clicks.
 */
public class MatchCalendarFragment
        extends BaseMvvmFragment<CalendarBinding>
        implements MatchClickListener {

    @NonNull
    public static MatchCalendarFragment newInstance() {
        return new MatchCalendarFragment();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = CalendarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(final boolean loading) {
        binding.loadingContainer.setLoading(loading);
    }

    /**
     * Called when a match is clicked. Opens match details view.
     *
     * @param match selected {@link Match} object
     */
    @Override
    public void onMatchClicked(@NonNull final Match match) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            // Only adds the details screen when the fragment is still attached to an activity.
            FragmentNavigator.addFragmentWithAnimation(
                    MatchDetailsFragment.newInstance(match.getId()),
                    fm,
                    R.id.child_content_holder_left,
                    true,
                    2
            );
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsEvents.logOpenCalendarPage();
        bindCalendarHeader();
        setupDatePages();
    }

    /**
     * Binds top header with user data and navigation back button.
     */
    private void bindCalendarHeader() {
        final UserData userData = SessionState.getInstance().getUserData();
        CalendarHeaderBinding header = binding.calendarHeader;
        header.setUserData(userData);
        header.setBackVisible(true);
        header.setTitleVisible(true);
        header.titleText.setText(R.string.navigation_label_calendar);
        header.backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Creates and populates date tabs using calendar paging.
     * Sets up the {@link ViewPager} and its tab layout.
     */
    private void setupDatePages() {
        // The calendar starts from the current moment, so the first tab is today and each later
        // tab is one day ahead.
        Calendar currentCal = Calendar.getInstance();
        // Calendar.HOUR_OF_DAY is the 24-hour field, so this moves the hour to midnight;
        // seconds and milliseconds are left as they are, so the timestamps are not exact
        // midnights.
        currentCal.set(Calendar.HOUR_OF_DAY, 0);
        currentCal.set(Calendar.MINUTE, 0);
        final ViewPager viewPager = binding.pager;
        // Keeps all five day pages alive at once, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(5);

        final List<String> titles = new ArrayList<>(5);
        final List<Long> timestamps = new ArrayList<>(5);

        // Builds five days in order: today plus the next four. The titles and timestamps lists
        // stay index-aligned for the adapter.
        for (byte i = 0; i < 5; i++) {
            String date = DateFormatter.formatDayAndMonth(currentCal);
            titles.add(date);
            // Stored in seconds, not milliseconds. For example, 1700000000000 ms becomes
            // 1700000000.
            timestamps.add(currentCal.getTimeInMillis() / 1000L);
            // Calendar.DATE rolls over month and year ends, so a start on the 30th of a 30-day
            // month continues on the 1st.
            currentCal.add(Calendar.DATE, 1);
        }

        // Each page gets this fragment as its match click listener, so clicks on any day open
        // details here.
        DatePagerAdapter adapter = new DatePagerAdapter(
                getChildFragmentManager(), titles, timestamps, this
        );

        viewPager.setAdapter(adapter);
        // Tab titles come from the adapter's getPageTitle, so the labels list supplies the tab
        // text.
        binding.tabLayout.setupWithViewPager(viewPager);
    }

    private void onBackClicked(View v) {
        // The activity can be null once the fragment is detached; then the click does nothing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
