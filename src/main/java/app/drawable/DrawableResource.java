/*
 * Wraps a non-null Drawable as a Resource that can be initialized ahead of use. initialize
 * prepares the backing bitmap of a BitmapDrawable or the first frame of a GifDrawable for drawing.
 * get returns a fresh drawable built from the wrapped one's constant state when that state exists,
 * and otherwise the wrapped instance itself.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import app.cache.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {

    protected final T drawable;

    public DrawableResource(T drawable) {
        // Preconditions.checkNotNull throws on null, so every other method can use drawable
        // without a null check.
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @Override
    public void initialize() {
        // Calling prepareToDraw on the bitmap lets the platform prepare it before the first draw.
        // Any other drawable type is left alone.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

    @NonNull
    @Override
    public final T get() {
        // Drawables share mutable state, so a new instance from the constant state lets each
        // caller change bounds or alpha without affecting others.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            // Without a constant state the same instance is returned on every call and is shared
            // by all callers.
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }
}
