package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Utility class for loading drawables.
 * <p>
 * Loading first goes through {@link AppCompatResources} and falls back to
 * {@link ResourcesCompat} when that loader is unavailable or cannot find the resource.
 * <p>
 * {@link #vectorEnabled} is only disabled for class-loading failures
 * ({@link NoClassDefFoundError}), not for missing resources
 * ({@link android.content.res.Resources.NotFoundException}).
 */
public final class DrawableCompat {

    /**
     * Whether loading through {@link AppCompatResources} may be used. Only set to
     * {@code false} on class-loading failures ({@link NoClassDefFoundError});
     * a {@link Resources.NotFoundException} only affects the current call.
     */
    private static volatile boolean vectorEnabled = true;

    /**
     * Loads a drawable for the given resource ID.
     *
     * @param context context used to access resources
     * @param id      the resource identifier of the drawable
     * @param theme   the theme used to style the drawable, or {@code null}
     * @return the drawable
     */
    public static Drawable getDrawable(Context context, int id, Resources.Theme theme) {
        // The same context serves as both original and wrapped, so the package comparison on an
        // IllegalStateException always matches and the exception is rethrown.
        return loadDrawable(context, context, id, theme);
    }

    /**
     * Loads a drawable from the resources of {@code wrappedContext}.
     *
     * @param originalContext the original context, compared by package on failure
     * @param wrappedContext  the context whose resources are used to load the drawable
     * @param id              the resource identifier of the drawable
     * @return the drawable
     */
    public static Drawable getDrawableForContext(Context originalContext, Context wrappedContext, int id) {
        // No theme is passed, so the standard fallback uses the wrapped context's own theme.
        return loadDrawable(originalContext, wrappedContext, id, null);
    }

    /**
     * Core loading logic: loading through {@link AppCompatResources} first (if enabled),
     * then standard resources.
     *
     * @param originalContext the original context
     * @param wrappedContext  the context whose resources are used
     * @param id              the resource identifier
     * @param theme           the theme to use, or {@code null}
     * @return the drawable
     */
    private static Drawable loadDrawable(Context originalContext, Context wrappedContext,
                                         int id, Resources.Theme theme) {
        try {
            // Once disabled, every later call skips straight to the standard resource lookup.
            if (vectorEnabled) {
                return loadFromVector(wrappedContext, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            // The loader is not available; stop using it for the rest of the process.
            vectorEnabled = false;
        } catch (IllegalStateException e) {
            // An IllegalStateException is only swallowed when the wrapped context belongs to
            // another package; for the same package it propagates to the caller.
            if (originalContext.getPackageName().equals(wrappedContext.getPackageName())) {
                throw e;
            }
            // Context of another package: fall back to a plain lookup.
            return androidx.core.content.ContextCompat.getDrawable(wrappedContext, id);
        } catch (Resources.NotFoundException e) {
            // Fall through to the standard resource lookup below.
        }

        // A null theme is replaced by the wrapped context's theme, so the fallback is always
        // themed.
        return loadFromResources(wrappedContext, id,
                theme != null ? theme : wrappedContext.getTheme());
    }

    /**
     * Loads a drawable from Android resources through {@link ResourcesCompat}.
     *
     * @param wrappedContext the context with the target resources
     * @param id             the resource identifier
     * @param theme          the theme to use for styling
     * @return the drawable
     */
    private static Drawable loadFromResources(Context wrappedContext, int id,
                                               Resources.Theme theme) {
        return ResourcesCompat.getDrawable(
                wrappedContext.getResources(), id, theme);
    }

    /**
     * Loads a drawable using {@link AppCompatResources}.
     *
     * @param wrappedContext the context with the target resources
     * @param id             the resource identifier
     * @param theme          the theme to use (or {@code null} for the context's own theme)
     * @return the drawable
     */
    private static Drawable loadFromVector(Context wrappedContext, int id,
                                            Resources.Theme theme) {
        // Wrap the context when a custom theme is requested.
        Context ctx = theme != null
                ? new ContextThemeWrapper(wrappedContext, theme)
                : wrappedContext;

        // A NoClassDefFoundError, IllegalStateException or NotFoundException from here is handled
        // by the caller, loadDrawable.
        return AppCompatResources.getDrawable(ctx, id);
    }
}
