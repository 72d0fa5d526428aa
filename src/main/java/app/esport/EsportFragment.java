/*
 * Builds the E-sport tab's view: a pager with two pages (live at index 0, soon at index 1), a tab
 * strip tied to that pager, and the balance header. The page instances are kept in a field, so a
 * rebuilt view reuses them. Selecting a page records selectedPosition and switches the header icon
 * between back and hamburger. The choice depends on whether the base class's pageFragments holds
 * detail pages for that position. The back click and the two menu hooks read the same per-page
 * list for the selected position.
 */
package app.esport;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.esport.types.live.ESportLiveFragment;
import com.selvetia.totogaming.application.events.EventsBaseFragment;
import com.selvetia.totogaming.application.esport.types.soon.ESportSoonFragment;
import com.xlivebet.sport.R;

import java.util.ArrayList;
import java.util.List;

import app.betting.SessionState;
import app.databinding.EsportBinding;

/**
 * The E-sport tab of the main screen: the live e-sport matches with their stream and the coming
 * ones, in two pages under the balance header. Pages the main screen opens while this tab is shown
 * (match details and the like) are laid over it.
 */
public class EsportFragment extends EventsBaseFragment<EsportBinding> {

    /** The pages; made once so they keep their state when the view is made again. */
    private final List<Fragment> pages = new ArrayList<>(2);

    @NonNull
    public static EsportFragment newInstance() {
        return new EsportFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's onCreateView still runs, but its returned view is discarded, and this
        // fragment returns its own inflated binding root instead.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = EsportBinding.inflate(inflater, container, false);
        // initFragmentLists belongs to the base class and runs again for each new view.
        initFragmentLists();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check stops the two pages from being created again when the view is rebuilt. The
        // list therefore always holds exactly two pages in live-then-soon order, and getPageTitle
        // relies on that order.
        if (pages.isEmpty()) {
            pages.add(ESportLiveFragment.newInstance());
            pages.add(ESportSoonFragment.newInstance());
        }
        binding.pager.setAdapter(new PagesAdapter(requireContext(), getChildFragmentManager(), pages));
        // The limit equals the page count, 2, so the hidden page's view is kept while the other
        // page is shown.
        binding.pager.setOffscreenPageLimit(pages.size());
        binding.tabs.setupWithViewPager(binding.pager);
        // selectPage runs only when the page changes, not for the page that is shown first.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        // The header is filled from the session's user data each time a view is created.
        binding.header.setUserData(SessionState.getInstance().getUserData());
        binding.header.backIcon.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        // As on the events tab: with no page open over the current one, back goes to the host;
        // otherwise the host pops the top page.
        final List<Fragment> details = pageFragments.get(selectedPosition);
        if (details == null || details.isEmpty()) {
            onBackNavigation();
        } else {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void selectPage(int position) {
        selectedPosition = position;
        // For example, if position 1 has one MatchDetailsFragment stacked, the back arrow is
        // shown. If the list is null or empty, the hamburger is shown.
        final List<Fragment> details = pageFragments.get(position);
        updateNavigationIcon(details != null && !details.isEmpty());
    }

    @Override
    public void updateNavigationIcon(boolean state) {
        // The null check means that a call made while no view is bound changes nothing.
        if (binding != null) {
            binding.header.backIcon.setImageResource(state ? R.drawable.ic_back : R.drawable.ic_hamburger);
        }
    }

    /**
     * The main screen's menu was opened on this tab: the header shows the user's data again.
     */
    public void onMenuPageOpened() {
        if (binding != null) {
            binding.header.setUserData(SessionState.getInstance().getUserData());
        }
        final List<Fragment> details = pageFragments.get(selectedPosition);
        if (details != null) {
            for (final Fragment fragment : details) {
                // Only the first MatchDetailsFragment that is still added is told. The isAdded
                // check skips pages that have already been removed, and break stops the search
                // after the first match.
                if (fragment instanceof MatchDetailsFragment && fragment.isAdded()) {
                    ((MatchDetailsFragment) fragment).onParentViewDestroyed();
                    break;
                }
            }
        }
    }

    /**
     * The main screen's menu was closed over this tab: an open match page takes its view back.
     */
    public void onMenuPageClosed() {
        final List<Fragment> details = pageFragments.get(selectedPosition);
        if (details != null) {
            for (final Fragment fragment : details) {
                // This mirrors onMenuPageOpened: the same first added MatchDetailsFragment is told
                // to take its view back.
                if (fragment instanceof MatchDetailsFragment && fragment.isAdded()) {
                    ((MatchDetailsFragment) fragment).onParentViewCreated();
                    break;
                }
            }
        }
    }

    /**
     * The class is static, so it holds no reference to the fragment. It keeps the context and the
     * fragment's own pages list object, not a copy.
     */
    private static final class PagesAdapter extends FragmentPagerAdapter {

        private final Context context;
        private final List<Fragment> pages;

        PagesAdapter(@NonNull Context context, @NonNull FragmentManager fm, @NonNull List<Fragment> pages) {
            // Only the shown page is resumed.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.context = context;
            this.pages = pages;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the live title and any other position gets the prematch title, so
            // the order of the pages must stay live first.
            return context.getString(position == 0 ? R.string.page_title_live : R.string.page_title_prematches);
        }
    }
}
