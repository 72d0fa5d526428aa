/*
 * Home row with a horizontal strip of top sports for one home section, chosen by sectionType. The
 * selected position of each section lives in a SparseIntArray shared from outside and keyed by
 * sectionType. The tab adapter gets the same array, and bind scrolls the strip back to the stored
 * position. Tapping a sport reports it to the position listener with sectionType + 1. The row
 * starts collapsed and is shown by the first non-empty bind.
 */
package app.home2;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.championship.TopSportPositionListener;
import app.databinding.SportBinding;
import app.util.CollectionUtils;

import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.xlivebet.sport.R;

import match.list.TopSportTabAdapter;

import java.util.List;

public final class SportHolder extends RecyclerView.ViewHolder {

    private final SportBinding binding;
    private final TopSportTabAdapter tabAdapter;
    private final int sectionType;
    private final SparseIntArray positions;

    public SportHolder(@NonNull SportBinding binding,
                       @NonNull TopSportPositionListener positionListener,
                       int sectionType,
                       SparseIntArray positions) {
        super(binding.getRoot());
        this.binding = binding;
        this.sectionType = sectionType;
        this.positions = positions;
        // The click lambda captures the listener and section type, so every tap in this strip
        // reports the same section.
        tabAdapter = new TopSportTabAdapter(topSport -> onSportClick(positionListener, sectionType, topSport), positions, sectionType);
        binding.sportList.setAdapter(tabAdapter);
        binding.sportList.setHasFixedSize(true);
        binding.sportList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        final Context context = binding.getRoot().getContext();

        // Only section types 3, 5 and 7 set a title here; any other value leaves the title unset.
        if (3 == sectionType) {
            binding.setTitle(context.getString(R.string.title_text_top_upcoming_events));
        } else if (5 == sectionType) {
            binding.setTitle(context.getString(R.string.title_last_minute_bets));
        } else if (7 == sectionType) {
            binding.setTitle(context.getString(R.string.title_expert_sports, context.getString(R.string.app_name)));
        }
        hide();
        binding.executePendingBindings();
    }

    private static void onSportClick(@NonNull TopSportPositionListener positionListener, int sectionType, TopSport topSport) {
        // The reported value is one above the section type: a tap in section 3 reports 4.
        positionListener.onTopSportPositioned(topSport, sectionType + 1);
    }

    public void bind(List<TopSport> topSports) {
        if (!CollectionUtils.isEmptyList(topSports)) {
            // Restores full width and wrapped height, undoing the constructor's hide.
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            tabAdapter.setTopSports(topSports);
            // SparseIntArray.get returns 0 for a missing key, so a section with no stored position
            // starts at its first sport.
            binding.sportList.scrollToPosition(positions.get(sectionType));
        }
    }

    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }

}
