/*
 * Loads a drawable by resource id through AppCompatResources; the class holds no state and is
 * never instantiated.
 */
package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Resource lookups for the bindings. Drawables go through AppCompatResources so vector drawables
 * load on every API level.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        // The result may be null, so callers must check it before use.
        return AppCompatResources.getDrawable(context, resId);
    }
}
