/*
 * Shows a row of TopSport tabs and highlights the selected one. The selection is a position stored
 * in a SparseIntArray under tabKey, and that array is supplied and kept by the caller, so a new
 * adapter given the same array and key restores the earlier choice. Clicking a different tab
 * writes its position into the array, tells the listener which TopSport was picked, and redraws
 * every tab so the old highlight clears and the new one appears.
 */
package match.list;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.championship.TopSportListener;
import app.databinding.TopSportTabBinding;
import app.util.CollectionUtils;

import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.xlivebet.sport.R;

import java.util.List;

public final class TopSportTabAdapter extends RecyclerView.Adapter<TopSportTabAdapter.TabViewHolder> {

    private final TopSportListener tabListener;

    /**
     * Owned by the caller and shared; this adapter writes only the entry under tabKey.
     */
    private final SparseIntArray selectedTabs;

    private final int tabKey;

    private List<TopSport> topSports;

    /**
     * Mirrors the array entry so a click on the tab that is already selected can be ignored
     * cheaply.
     */
    private int selectedIndex;

    public TopSportTabAdapter(TopSportListener listener, SparseIntArray array, int tabKey) {
        tabListener = listener;
        selectedTabs = array;
        // SparseIntArray.get returns 0 for a missing key, so with no stored choice the first tab
        // starts selected.
        selectedIndex = array.get(tabKey);
        this.tabKey = tabKey;
        // Stable ids let RecyclerView keep each holder tied to its slot across
        // notifyDataSetChanged.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        // Only called for positions below getItemCount, which is 0 while topSports is null, so
        // topSports is set here.
        holder.bindTab(topSports.get(position));
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TopSportTabBinding binding = TopSportTabBinding.inflate(layoutInflater, parent, false);
        return new TabViewHolder(binding);
    }

    public void setTopSports(List<TopSport> topSports) {
        this.topSports = topSports;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmptyList(topSports) ? 0 : topSports.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids stay stable only while tabs keep their order.
        return position;
    }

    protected final class TabViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final TopSportTabBinding binding;

        public TabViewHolder(@NonNull TopSportTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this::onTabClick);
        }

        void bindTab(TopSport topSport) {
            binding.setTopSport(topSport);
            Context context = binding.getRoot().getContext();
            // Compares against the shared array rather than selectedIndex, so the highlight
            // follows whatever position is stored for tabKey.
            if (getLayoutPosition() == selectedTabs.get(tabKey)) {
                binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary));
                binding.titleText.setBackgroundColor(ContextCompat.getColor(context, R.color.detail_market));
            } else {
                binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.tab_detail_text_inactive));
                binding.titleText.setBackgroundColor(ContextCompat.getColor(context, R.color.detail_tab_layout_bg_color));
            }
        }

        private void onTabClick(View view) {
            int position = getAdapterPosition();

            // NO_POSITION shows up while the holder is being removed or the data has changed and
            // not been laid out yet; acting on it would index the list with −1.
            if (position == RecyclerView.NO_POSITION) return;
            // Re-clicking the selected tab neither notifies the listener nor redraws.
            if (selectedIndex == position) return;

            selectedTabs.put(tabKey, position);
            selectedIndex = position;

            if (tabListener != null)
                tabListener.onTopSportSelected(topSports.get(selectedIndex));
            // A full refresh is needed because two rows change: the old tab loses its highlight
            // and the new one gains it.
            TopSportTabAdapter.this.notifyDataSetChanged();
        }
    }
}
