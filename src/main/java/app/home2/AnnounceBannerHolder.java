/*
 * Home-screen row showing a swipeable ViewPager2 of announcement banners with a tab strip beneath.
 * The pager's inner RecyclerView shares a view pool passed in from outside. Its adapter gets this
 * holder and the announce listener. With a non-empty list, bind fills the pager and shows the row.
 * With two or more banners it also builds one tab per banner and keeps the selected tab in step
 * with the page. hide collapses the row to zero size instead of removing it.
 */
package app.home2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.championship.AnnounceListener;
import app.databinding.AnnounceBannerBinding;
import app.home.HomeAdapter;
import app.home.StakeViewHolder;
import app.home3.AnnounceAdapter;
import app.util.CollectionUtils;
import app.util.ViewHelper;

import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class AnnounceBannerHolder extends StakeViewHolder {

    private final AnnounceBannerBinding binding;

    private final AnnounceAdapter announceAdapter;

    public AnnounceBannerHolder(@NonNull AnnounceBannerBinding binding,
                                @NonNull RecyclerView.RecycledViewPool recycledViewPool,
                                @NonNull HomeAdapter.OnStakeActionListener listener,
                                @NonNull AnnounceListener announceListener
    ) {
        super(listener, binding.getRoot());
        this.binding = binding;
        this.announceAdapter = new AnnounceAdapter(this, announceListener);
        final ViewPager2 viewPager = binding.viewPager;
        // The helper may find no inner RecyclerView; the shared pool is only set when one is
        // returned.
        final RecyclerView recyclerView = ViewHelper.getPagerRecyclerView(viewPager);
        if (recyclerView != null) {
            recyclerView.setRecycledViewPool(recycledViewPool);
        }
        viewPager.setAdapter(announceAdapter);
    }

    private void setupTabs(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2, int count) {
        // The start page is a multiple of count, so it maps to tab 0. With 3 banners the pager
        // starts at 3000, and 3000 % 3 = 0 selects the first tab.
        final int firstValue = count * 1000;
        viewPager2.setCurrentItem(firstValue);
        // Old tabs are cleared first, so rebinding with a different count leaves exactly count
        // tabs.
        tabLayout.removeAllTabs();

        for (int i = 0; i < count; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        // Pages repeat; the selected tab follows the page position modulo count.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int newPosition = position % count;
                tabLayout.selectTab(tabLayout.getTabAt(newPosition));
            }
        });
    }

    public void bind(List<Announce> announces) {
        // An empty list changes nothing, and the row keeps its current size and content.
        if (!CollectionUtils.isEmptyList(announces)) {
            // Restores full width and wrapped height, undoing any earlier hide.
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            announceAdapter.setAnnounces(announces);
            binding.loadingView.setLoading(false);
            binding.loadingView.setVisibility(View.GONE);
            // With a single banner the strip is INVISIBLE rather than GONE, so it still takes its
            // space and the row height stays the same.
            if (announces.size() < 2) {
                binding.tabLayout.setVisibility(View.INVISIBLE);
            } else {
                setupTabs(binding.tabLayout, binding.viewPager, announces.size());
                binding.tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hide() {
        // Zero-size layout params make the row take no space while it stays in the adapter.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }


}
