/*
 * Static helpers that read view positions and sizes, turn base64 text or raw bytes into bitmaps,
 * and set an app bar's state without animation. They also reach ViewPager2's inner RecyclerView
 * and report whether an adapter is empty. The class holds no state of its own. The empty-state
 * helper leaves an observer registered on the adapter.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import app.util2.BooleanCallback;

/**
 * Small view helpers shared by the screens: positions and sizes, pictures sent as base64 text,
 * the app bar and the empty state of lists.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * The view's top edge in screen coordinates.
     */
    public static int getScreenY(@NonNull View view) {
        // getLocationOnScreen fills [x, y], so index 1 is the top edge.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    public static int getScreenWidth(@NonNull Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The width of the current display metrics in pixels.
        return metrics.widthPixels;
    }

    /**
     * The view's height; a view that is not laid out yet is measured first.
     */
    public static int getHeight(@NonNull View view) {
        // A positive height means the view is laid out, and that height is returned as it is.
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED in both directions gives the height the view wants without
        // limits. This can differ from its laid-out height, for example when its text would wrap
        // at the real width.
        view.measure(unspecified, unspecified);
        return view.getMeasuredHeight();
    }

    /**
     * A picture sent as base64 text (a "data:image/...;base64," prefix is allowed); null when
     * there is none or it cannot be read.
     */
    @Nullable
    public static Bitmap decodeThumbnail(@Nullable String base64Image) {
        if (TextUtils.isEmpty(base64Image)) {
            return null;
        }
        String data = base64Image;
        int comma = data.indexOf(',');
        // Only text that starts with "data:" and holds a comma loses everything up to and
        // including the first comma. Other text is decoded whole.
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            // Base64.decode throws IllegalArgumentException on bad base64, and decodeByteArray
            // returns null for bytes that are not an image. Both failures end as null.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A picture whose bytes came already decoded (the JSON reader turns base64 text into bytes);
     * null when there is none or it cannot be read.
     */
    @Nullable
    public static Bitmap decodeThumbnail(@Nullable byte[] image) {
        if (image == null || image.length == 0) {
            return null;
        }
        // Returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    /**
     * Expands or collapses the app bar without animation.
     */
    public static void setAppBarExpanded(boolean expanded, @NonNull AppBarLayout appBar) {
        appBar.setExpanded(expanded, false);
    }

    /**
     * The RecyclerView that a ViewPager2 keeps as its only child, or null.
     */
    @Nullable
    public static RecyclerView getPagerRecyclerView(@NonNull ViewPager2 viewPager) {
        // Relies on ViewPager2 keeping its RecyclerView as child 0; any other child gives null.
        View child = viewPager.getChildAt(0);
        return child instanceof RecyclerView ? (RecyclerView) child : null;
    }

    /**
     * Tells the listener whether the adapter is empty now and after every change of its items.
     */
    public static void observeEmptyState(@NonNull RecyclerView.Adapter<?> adapter,
                                         @NonNull BooleanCallback listener) {
        // Called once with the current state before observing, so the listener never waits for a
        // first change.
        listener.onChanged(adapter.getItemCount() == 0);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                listener.onChanged(adapter.getItemCount() == 0);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Insertions and removals recount through onChanged. Item changes and moves keep
                // the count and are not reported.
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }
}
