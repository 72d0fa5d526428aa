/*
 * Finds a sport's drawable by reflection on the generated R.drawable class and caches each answer
 * in a sparse array. The method is synchronized, so reflection runs at most once per sport id.
 */
package app.util;

import android.util.SparseIntArray;

import androidx.annotation.DrawableRes;

import com.xlivebet.sport.R;

/**
 * Drawable of each sport, by sport id. The app's drawables for the sports are named
 * {@code ic_sport_<id>}; a sport without one is shown with the generic sport drawable.
 */
public final class SportIcons {

    private static final String ICON_PREFIX = "ic_sport_";

    /** Drawables already looked up, by sport id. */
    private static final SparseIntArray ICONS = new SparseIntArray();

    private SportIcons() {
    }

    /**
     * @return the drawable of the sport
     */
    @DrawableRes
    public static synchronized int getIcon(int sportId) {
        // 0 marks an id not looked up yet, since no real resource id is 0.
        int icon = ICONS.get(sportId, 0);
        if (icon == 0) {
            icon = findIcon(sportId);
            // The fallback is cached too, so a sport without a drawable is not looked up again.
            ICONS.put(sportId, icon);
        }
        return icon;
    }

    @DrawableRes
    private static int findIcon(int sportId) {
        try {
            // Reads the static int field named, for example, ic_sport_1 for sport 1. A negative id
            // gives a name like ic_sport_-1, which has no field.
            return R.drawable.class.getField(ICON_PREFIX + sportId).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return R.drawable.ic_nav_e_sport;
        }
    }
}
