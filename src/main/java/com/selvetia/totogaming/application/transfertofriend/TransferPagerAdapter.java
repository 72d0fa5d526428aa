/*
 * Supplies the two pages of the friend-transfer screen to a ViewPager from a fixed list of
 * fragments, and builds a custom tab view for each page from a badge layout. Each inflated tab
 * binding is kept by position so setTabBadge can later update that tab's count. createTabView must
 * therefore run for a position before its badge is set.
 */
package com.selvetia.totogaming.application.transfertofriend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xlivebet.sport.R;

import java.util.List;

import app.databinding.TabHistoryBadgeBinding;
import app.dialog2.BaseMvvmFragment;

public final class TransferPagerAdapter extends
        FragmentPagerAdapter {
    @NonNull
    private final Context context;
    @NonNull
    private final List<BaseMvvmFragment> fragments;
    @NonNull
    private final TabHistoryBadgeBinding[] tabBindings;

    TransferPagerAdapter(
            @NonNull Context context,
            @NonNull FragmentManager fragmentManager,
            @NonNull List<BaseMvvmFragment> fragments) {
        // With this behavior only the page on screen is resumed; the other page stays at most
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
        // One slot per page; each slot stays null until createTabView fills it.
        this.tabBindings = new TabHistoryBadgeBinding[fragments.size()];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    View createTabView(int position) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final TabHistoryBadgeBinding binding = TabHistoryBadgeBinding.inflate(
                inflater, null, false);
        // Kept so setTabBadge can still reach this tab's count after the view has been handed to
        // the TabLayout.
        tabBindings[position] = binding;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(lp);

        // Only positions 0 and 1 get a title; any other position keeps whatever the layout shows
        // by default.
        switch (position) {
            case 0: {
                binding.setTitle(context.getString(R.string.title_transfer_to_friend_from));
                break;
            }
            case 1: {
                binding.setTitle(context.getString(R.string.deposit_history_text));
                break;
            }
        }

        return binding.getRoot();
    }

    void setTabBadge(int tabIndex, int count) {
        // Throws if createTabView has not yet run for tabIndex, since that slot is still null.
        tabBindings[tabIndex].setCount(count);
    }
}
