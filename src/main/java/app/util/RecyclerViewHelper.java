/*
 * Sets up a horizontal RecyclerView whose items snap to, and are centered on, the screen.
 */
package app.util;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.managers.layout.CenterZoomLayoutManager;
import com.xlivebet.sport.R;

public final class RecyclerViewHelper {

    public static void applyCenteredPadding(@NonNull Activity activity, @NonNull RecyclerView recyclerView) {

        // Any existing start padding is taken as already applied, so repeated calls keep the first
        // padding.
        if (recyclerView.getPaddingStart() > 0) {
            return;
        }

        int itemWidth = activity.getResources().getDimensionPixelSize(R.dimen.top_nav_item_width);

        // Side padding lets the first and last items reach the center; a 1080 px screen and a 200
        // px item give 440 px on each side.
        int padding = (ViewHelper.getScreenWidth(activity) - itemWidth) / 2;

        recyclerView.setPadding(padding, 0, padding, 0);
    }

    public static void setupCenteredAdapter(@NonNull RecyclerView recyclerView, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener
        // is already set, so any earlier one is cleared first.
        recyclerView.setOnFlingListener(null);
        // Lets items draw inside the padding so neighbors stay visible beside the centered item.
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new CenterZoomLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(recyclerView);
    }
}
