/*
 * Pager adapter that serves a fixed list of fragments as pages and builds a custom tab view for
 * each page, keeping each tab's binding so its count can be changed later. Tab views come from
 * createTabView, which must run for a position before setTabText updates it; the binding array is
 * sized once from the list given to the constructor.
 */
package deposit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xlivebet.sport.R;

import app.util.DeviceUtils;

import app.databinding.TabHistoryBadgeBinding;

import java.util.List;

public final class DepositPagerAdapter extends FragmentPagerAdapter {

    @NonNull
    private final List<Fragment> fragments;
    @NonNull
    private final TabHistoryBadgeBinding[] bindings;
    @NonNull
    private final Context context;

    DepositPagerAdapter(@NonNull Context context,
                        @NonNull FragmentManager fm,
                        @NonNull List<Fragment> fragments) {
        super(fm, 1);
        this.context = context;
        this.fragments = fragments;
        // One slot per page, filled by createTabView; a slot stays null until then.
        this.bindings = new TabHistoryBadgeBinding[fragments.size()];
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
        TabHistoryBadgeBinding binding = TabHistoryBadgeBinding.inflate(LayoutInflater.from(context), null, false);
        bindings[position] = binding;

        // When DeviceUtils.isFeatureOff() is true, the count text takes the detail_market colour.
        if (DeviceUtils.isFeatureOff()) {
            binding.secondText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.detail_market));
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(lp);

        // Only positions 0 and 1 get a title; this code leaves other positions untitled.
        switch (position) {
            case 0:
                binding.setTitle(context.getString(R.string.deposit_methods_text));
                break;
            case 1:
                binding.setTitle(context.getString(R.string.deposit_history_text));
                break;
        }

        return binding.getRoot();
    }

    void setTabText(int position, int count) {
        // Throws if no tab view was built for this position, since the slot is still null.
        bindings[position].setCount(count);
    }
}
