/*
 * Hosts the search screen: text typed into a SearchView is fed by SearchViewModel.bindSearchView
 * into a debounced search, and a two-tab pager shows the results. The live page (index 0) and the
 * pre-match page (index 1) are SearchResultsFragment pages that receive the keyword and result
 * rows through LiveData observers. The fragment is also the listener for those pages: stake taps
 * change the bet selection or the cheque being edited, and match taps open a details screen. A
 * boolean argument switches on cheque-editing mode, which changes stake handling, disables long
 * press and picks the details container. An optional keyword argument is submitted once on resume
 * and then removed.
 */
package com.selvetia.totogaming.application.search;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.xlivebet.sport.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.dialog2.BaseMvvmFragment;
import app.databinding.SearchBinding;
import app.util.FragmentNavigator;
import app.betting.StakeLiveData;

public final class SearchFragment extends BaseMvvmFragment<SearchBinding> implements SearchFragmentListener {

    /**
     * Created in setupViewModel and null before onViewCreated, which is why the listener callbacks
     * check it first.
     */
    private SearchViewModel viewModel;
    /**
     * Built once per fragment instance; index 0 is the live page and index 1 the pre-match page,
     * matching the pager titles and the two result observers.
     */
    private List<SearchResultsFragment> tabFragments;
    /**
     * Read from the arguments in onViewCreated before the tab pages are built, because each page
     * is created with this flag.
     */
    private boolean fromChequeRedact;
    private SearchView searchView;

    /**
     * Builds a search screen that submits keyword once when first resumed and opens on the given
     * tab index, 0 for live and 1 for pre-match.
     */
    @NonNull
    public static SearchFragment createWithKeyword(String keyword, int selectedTabIndex, boolean isFromChequeRedactPage) {

        final SearchFragment searchFragment = new SearchFragment();
        Bundle arguments = new Bundle(3);
        arguments.putString("key_search_keyword", keyword);
        arguments.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedactPage);
        arguments.putInt("key_selected_tab", selectedTabIndex);
        searchFragment.setArguments(arguments);

        return searchFragment;
    }

    /**
     * Builds a search screen with no initial query, so the pager opens on tab 0.
     */
    @NonNull
    public static SearchFragment createFromCheque(boolean isFromChequeRedactPage) {

        final SearchFragment searchFragment = new SearchFragment();

        final Bundle args = new Bundle(1);
        args.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedactPage);

        searchFragment.setArguments(args);
        return searchFragment;
    }

    @Override
    public void onStakeSelected(int stakeType, String stakeIdentifier) {
        // Result pages may call this before the view model exists; such calls are dropped.
        if (viewModel != null) {
            viewModel.updateStakeSelection(stakeType, stakeIdentifier);
        }
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.loadingContainer.setLoading(isLoading);
    }

    /**
     * A null pair is ignored; otherwise the keyword and rows always go to tabFragments index 0
     * here and index 1 in the pre-match handler.
     */
    private void onLiveResults(Pair<String, List<BaseData>> result) {
        if (result != null) {
            tabFragments.get(0).showResults(result.first, result.second);
        }
    }

    private void onPreMatchResults(Pair<String, List<BaseData>> result) {
        if (result != null) {
            tabFragments.get(1).showResults(result.first, result.second);
        }
    }

    @Override
    public boolean onStakeLongPress(View view, Stake stake, final boolean isSelected) {

        // In cheque-editing mode a long press is not consumed and no bet is placed.
        if (fromChequeRedact) {
            return false;
        }
        return placeBet(stake, isSelected);
    }

    @Override
    public void onStakeSelected(View view, Stake stake) {

        // Taps are ignored while a bet request is in progress.
        if (getBetViewModel().isBetLoading()) {
            return;
        }

        // Writing !(factor > 0) rejects a NaN factor as well as zero or negative odds.
        if (viewModel == null || stake == null || !(stake.getFactor() > 0.0)) {
            return;
        }

        // The tapped view may be the StakeView itself or a row containing one with id view_stake.
        StakeView stakeView = view instanceof StakeView ? (StakeView) view : view.findViewById(R.id.view_stake);
        if (stakeView == null) {
            return;
        }

        // The view's current state sets the direction: an unselected stake is added and a selected
        // one removed.
        boolean shouldAddStake = !stakeView.isSelected();
        if (fromChequeRedact) {

            // In cheque mode the view mirrors the view model's answer: it is selected only if
            // addToCheque returns true, and it stays selected if removeFromCheque returns false.
            if (shouldAddStake) {
                stakeView.setOddSelected(viewModel.addToCheque(stake));
            } else {
                stakeView.setOddSelected(!viewModel.removeFromCheque(stake));
            }

        } else {

            // Outside cheque mode the view toggles at once. The stake is tagged with its source
            // page before it is added, and every add or remove is then posted to StakeLiveData for
            // other observers.
            stakeView.setOddSelected(shouldAddStake);
            if (shouldAddStake) {
                stake.setFromPage("SEARCH_PAGE");
                viewModel.addStake(stake);
            } else {
                viewModel.removeStake(stake);
            }

            StakeLiveData.postStake(stake);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // The binding field is assigned here and used by setLoading and by every step in
        // onViewCreated.
        binding = SearchBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        openFragment(1, this);

        // This must run before setupViewPager, since createTabFragments passes fromChequeRedact
        // into each page.
        if (getArguments() != null) {
            fromChequeRedact = getArguments().getBoolean("is_from_cheque_redact_page_key");
        }

        binding.includedSearch.setSearchVisible(false);
        binding.includedSearch.backButton.setOnClickListener(this::onBackClick);

        setupViewModel();
        setupViewPager();

        searchView = binding.includedSearch.searchView;
        searchView.setIconifiedByDefault(false);
        // Returning true consumes the close event, so the SearchView does not clear its text and
        // collapse.
        searchView.setOnCloseListener(SearchFragment::onSearchClose);
        searchView.requestFocus();

        // Focus also goes to the SearchView's inner text field, so that field is the focused view
        // the keyboard is later shown for.
        searchView.findViewById(androidx.appcompat.R.id.search_src_text).requestFocus();
        // Each time the query field gains focus, the keyboard is shown 200 ms later for whatever
        // view then holds focus under the root.
        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> onQueryFocusChange(view, v, hasFocus));

        tintSearchIcon();
        // This needs viewModel from setupViewModel; from here on, typed text drives searches.
        viewModel.bindSearchView(searchView);
    }

    @Override
    public void onResume() {
        super.onResume();

        final Bundle args = getArguments();
        if (args != null) {
            String keyword = args.getString("key_search_keyword", null);
            if (!TextUtils.isEmpty(keyword)) {
                // Submitting the stored keyword fires the query text listener, so it goes through
                // the same debounced search as typed text. Removing it afterwards stops later
                // resumes from searching it again.
                searchView.setQuery(keyword, true);
                args.remove("key_search_keyword");
            }
        }
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        if (getArguments() != null) {
            // The keyword is removed here too, so a recreated view does not resubmit one that was
            // never consumed.
            getArguments().remove("key_search_keyword");
        }
        super.onDestroyView();
    }

    private static boolean onSearchClose() {
        return true;
    }

    private void onBackClick(View view) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The keyboard is hidden before the back press is dispatched.
            hideKeyboard();
            activity.onBackPressed();
        }
    }

    private void onQueryFocusChange(View rootView, View v, boolean hasFocus) {
        if (hasFocus) {
            rootView.postDelayed(() -> showKeyboard(rootView), 200);
        }
    }

    private void showKeyboard(View view) {
        // This runs from a delayed post and may fire after the fragment is detached, so it does
        // nothing unless the fragment is still added.
        if (isAdded()) {
            InputMethodManager imm = (InputMethodManager) requireContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view.findFocus(), 0);
        }
    }

    private void setupViewModel() {

        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        super.observeViewModel(viewModel);

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        viewModel.getLiveResults().observe(getViewLifecycleOwner(), this::onLiveResults);
        viewModel.getPreMatchResults().observe(getViewLifecycleOwner(), this::onPreMatchResults);
        viewModel.getNoResults().observe(getViewLifecycleOwner(), this::onNoResults);
    }

    private void tintSearchIcon() {

        try {
            // Reads the private hint icon of the AppCompat SearchView by reflection and tints it
            // with the hint colour. If the field is missing or inaccessible, the exception is
            // printed and the icon is left as it is.
            final Field c0Field = SearchView.class.getDeclaredField("mSearchHintIcon");
            c0Field.setAccessible(true);

            final Drawable c0Drawable = (Drawable) c0Field.get(binding.includedSearch.searchView);
            if (c0Drawable != null) {
                c0Drawable.setColorFilter(getResources().getColor(R.color.input_layout_floating_hint_color),
                        PorterDuff.Mode.SRC_IN);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNoResults(Boolean result) {
        // True means the search stream failed. An alert is shown, the old subscription is disposed
        // and a new one is bound, because an RxJava stream that has delivered an error emits
        // nothing more.
        if (result) {
            showNoInternetAlert();
            viewModel.cancelSearch();
            viewModel.bindSearchView(searchView);
        }
    }

    private void setupViewPager() {

        // Without a context no pages are created and tabFragments stays null.
        if (getContext() == null) {
            return;
        }

        createTabFragments();
        final SearchPagerAdapter adapter = new SearchPagerAdapter(getContext(), getChildFragmentManager(), tabFragments);
        final ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(adapter);
        // The off-screen limit equals the page count, so no page is destroyed while the user
        // swipes between them.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setupWithViewPager(viewPager);

        // Defaults to the live tab when no index was given.
        int selectedTabIndex = 0;
        Bundle args = getArguments();
        if (args != null) {
            selectedTabIndex = args.getInt("key_selected_tab", 0);
        }
        // set selected tab
        viewPager.setCurrentItem(selectedTabIndex);
    }

    private void createTabFragments() {
        // Only the first call builds the pages; when the view is recreated, the same page
        // instances are handed to the new adapter.
        if (tabFragments == null) {
            tabFragments = new ArrayList<>();

            // Page type 1 is added first and type 2 second, the order the pager titles and the
            // result handlers expect.
            tabFragments.add(SearchResultsFragment.newInstance(1, fromChequeRedact)
                    .setListener(this));
            tabFragments.add(SearchResultsFragment.newInstance(2, fromChequeRedact)
                    .setListener(this));
        }
    }

    @Override
    public void onItemClick(@NonNull View view, int matchId) {
        if (viewModel != null) {
            // Favourite button clicks on a match row arrive here and are passed on with the match
            // id.
            viewModel.onFavoriteClick(view, matchId);
        }
    }

    @Override
    public void onDelete(View view, int matchId) {
        SearchFragmentListener.super.onDelete(view, matchId);
    }

    @Override
    public void onMatchClicked(@NonNull Match match) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        hideKeyboard();
        final FragmentManager fm = activity.getSupportFragmentManager();
        // Details open in the cheque-redact child container in cheque-editing mode and in the full
        // content holder otherwise; the keyboard is hidden first.
        final int childContainer = fromChequeRedact ? R.id.child_container_cheque_redact
                : R.id.content_holder_full;
        FragmentNavigator.addFragmentWithAnimation(MatchDetailsFragment.newInstance(fromChequeRedact, match.getId()), fm, childContainer, true, 2);
    }
}
