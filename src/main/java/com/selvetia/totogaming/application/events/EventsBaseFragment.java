/*
 * Shared base for the two events screens: it holds three tab fragments (home, live championships,
 * sports) built once per fragment instance, plus a per-page stack of detail fragments in
 * pageFragments keyed by pager position. Subclasses must call initFragmentLists before anything
 * reads a page stack, and initViewModel before refreshEvents has any effect. applyFragmentAction
 * edits the stack of the page at selectedPosition using numeric action codes and switches the
 * navigation icon. handleBackPress pops the top detail fragment of that page or reports that the
 * stack is empty.
 */
package com.selvetia.totogaming.application.events;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dialog2.BaseMvvmFragment;
import app.home.HomeFragment;
import app.util.FragmentNavigator;

import com.selvetia.totogaming.application.live.championship.LiveChampionshipsFragment;
import com.selvetia.totogaming.application.redact.ChequeRedactManager;
import com.selvetia.totogaming.application.sports.SportsFragment;

import java.util.ArrayList;
import java.util.List;

import pager.PageSelectionListener;

public abstract class EventsBaseFragment<T extends ViewDataBinding> extends BaseMvvmFragment<T> implements PageSelectionListener {
    EventsViewModel viewModel;
    List<Fragment> tabFragments;
    /**
     * Index into pageFragments; subclasses update it when the pager page changes, and it stays 0
     * until then.
     */
    protected int selectedPosition;

    @NonNull
    protected final android.util.SparseArray<List<Fragment>> pageFragments = new SparseArray<>(3);

    /**
     * An index of -1 appends; any other index replaces in place. Through this path a page stack
     * holds at most one fragment of each runtime class.
     */
    private void putFragment(@NonNull Fragment fragment, @NonNull List<Fragment> fragments, int index) {
        if (index == -1) {
            fragments.add(fragment);
        } else {
            fragments.set(index, fragment);
        }
    }

    /**
     * Matches by exact runtime class, not by instance or subclass, so a new instance of an already
     * stacked type replaces the old one. A null fragment yields -1.
     */
    private int indexOfFragmentType(@Nullable Fragment fragment, @NonNull List<Fragment> fragments) {
        if (fragment != null) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i).getClass().equals(fragment.getClass())) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * The index is an int, so List.remove(int) removes by position; -1 means the type was not
     * found and leaves the list unchanged.
     */
    private void removeFragment(@NonNull List<Fragment> fragments, int index) {
        if (index != -1) {
            fragments.remove(index);
        }
    }

    @Override
    public void onDestroy() {
        // Nulling this lets the next initTabFragments build fresh tab fragments; while the
        // fragment lives, the early return there reuses the same instances across view recreation.
        tabFragments = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // After this, refreshEvents does nothing until initViewModel runs again.
        if (viewModel != null) {
            viewModel.removeObservers(this);
            viewModel = null;
        }

        super.onDestroyView();
    }

    public void refreshEvents() {
        if (viewModel != null) {
            viewModel.loadRedactState();
        }
    }

    void initViewModel() {
        // Scoped to this fragment, so the same EventsViewModel comes back after a view is
        // recreated, as long as the fragment itself survives.
        viewModel = new ViewModelProvider(this).get(EventsViewModel.class);
        super.observeViewModel(viewModel);
    }

    void initTabFragments(boolean isFromCheque) {
        if (tabFragments != null) {
            return;
        }
        tabFragments = new ArrayList<>(3);
        // The order home, live, sports gives pager positions 0, 1 and 2, which EventsPagerAdapter
        // titles and openTournament's index 2 depend on.
        final HomeFragment home = HomeFragment.newInstance(isFromCheque);
        home.setListener(this);
        tabFragments.add(home);
        tabFragments.add(LiveChampionshipsFragment.newInstance(isFromCheque));
        tabFragments.add(SportsFragment.newInstance(isFromCheque));
    }

    protected void initFragmentLists() {
        // All three keys are filled together, so checking key 0 alone tells whether the lists
        // exist.
        if (pageFragments.get(0) == null) {
            pageFragments.put(0, new ArrayList<>());
            pageFragments.put(1, new ArrayList<>());
            pageFragments.put(2, new ArrayList<>());
        }
    }

    /**
     * Returns false when a detail fragment was handled, and true when the current page stack is
     * empty so the caller must handle back itself.
     */
    public boolean handleBackPress() {
        final List<Fragment> fragments = pageFragments.get(selectedPosition);
        final int size = fragments != null ? fragments.size() : 0;
        final boolean isFromCheque = ChequeRedactManager.getInstance().isEnabled();
        if (size > 0) {
            if (getActivity() != null) {
                FragmentNavigator.removeFragment(fragments.get(size - 1), getActivity().getSupportFragmentManager(), true);
            }

            // The codes passed match those applyFragmentAction handles. In cheque mode the code is
            // always -1. Otherwise a stack of 1 gets -2, whose case also restores the hamburger
            // icon, and a stack of 3 gets -1.
            if (isFromCheque) {
                openFragment(-1, fragments.get(size - 1));
            } else if (size == 1) {
                openFragment(-2, fragments.get(size - 1));
            } else {
                openFragment(-1, fragments.get(size - 1));
            }

            return false;
        } else {
            // With an empty stack in cheque mode the whole fragment removes itself from the
            // activity.
            if (isFromCheque && getActivity() != null) {
                FragmentNavigator.removeFragment(this, getActivity().getSupportFragmentManager(), true);
            }

            return true;
        }
    }

    /**
     * Ignored while detached. Code 2 adds and shows back; -2 removes and shows hamburger; -1
     * removes only; 1 adds only; 0 recomputes the icon; other codes do nothing. The page list must
     * already exist.
     */
    public void applyFragmentAction(int action, Fragment detailsFragment) {
        if (isAdded()) {
            final List<Fragment> detailsFragments = pageFragments.get(selectedPosition);
            final int index = indexOfFragmentType(detailsFragment, detailsFragments);

            switch (action) {
                case 2:
                    putFragment(detailsFragment, detailsFragments, index);
                    updateNavigationIcon(true);
                    break;
                case -2:
                    removeFragment(detailsFragments, index);
                    updateNavigationIcon(false);
                    break;
                case -1:
                    removeFragment(detailsFragments, index);
                    break;
                case 1:
                    putFragment(detailsFragment, detailsFragments, index);
                    break;
                case 0:
                    updateNavigationIcon(detailsFragments.size() != 0 || ChequeRedactManager.getInstance().isEnabled());
                    break;
            }
        }
    }

    /**
     * True asks for the back icon; false asks for the subclass's menu icon.
     */
    public abstract void updateNavigationIcon(boolean state);
}
