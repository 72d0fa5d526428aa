/*
 * Pages a fixed list of fragments and builds custom tab views that show a title and a count badge.
 * createTabView inflates a badge binding for each tab and remembers it by index, so setTabProgress
 * can later update that tab's count.
 */
package com.selvetia.totogaming.application.withdrawal;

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

public class WithdrawalPagerAdapter extends FragmentPagerAdapter {
    @NonNull
    private final Context context;
    @NonNull
    private final List<Fragment> fragments;
    @NonNull
    private final TabHistoryBadgeBinding[] tabBindings;

    WithdrawalPagerAdapter(@NonNull Context context,
                           @NonNull FragmentManager fragmentManager,
                           @NonNull List<Fragment> fragmentList) {
        super(fragmentManager, 1);
        this.context = context;
        this.fragments = fragmentList;
        // One slot per page; each slot stays null until createTabView runs for that index.
        this.tabBindings = new TabHistoryBadgeBinding[fragmentList.size()];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    View createTabView(int index) {
        TabHistoryBadgeBinding tabBinding = TabHistoryBadgeBinding
                .inflate(LayoutInflater.from(context), null, false);
        tabBindings[index] = tabBinding;
        // The binding is inflated without a parent and so has no layout params, which is why
        // wrap-content params are set here.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        tabBinding.getRoot().setLayoutParams(params);
        // Only indexes 0 and 1 get a title, methods then history; any other index leaves the title
        // unset.
        switch (index) {
            case 0:
                tabBinding.setTitle(context.getString(R.string.deposit_methods_text));
                break;

            case 1:
                tabBinding.setTitle(context.getString(R.string.deposit_history_text));
                break;
        }
        return tabBinding.getRoot();
    }

    void setTabProgress(int index, int count) {
        // Expects createTabView(index) to have run already and index to be within the page count.
        TabHistoryBadgeBinding tabBinding = tabBindings[index];
        tabBinding.setCount(count);
    }
}
