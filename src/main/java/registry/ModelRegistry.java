/*
 * Registers model loader factories under category tags and returns them in tag order. Each tag
 * maps to a list of entries kept in append order, and a separate key list fixes the order in which
 * tags are scanned; reorder rewrites that list without touching the entries. A lookup matches an
 * entry when the model class is a subtype of the entry's data class and the entry's resource class
 * is a subtype of the requested one. All methods lock on the registry.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.model.ModelLoaderFactory;

/** Adds and retrieves {@link ModelLoaderFactory}s. */
public class ModelRegistry {
    private final List<String> keys = new ArrayList<>();
    private final Map<String, List<Entry<?, ?>>> entries = new HashMap<>();

    @NonNull
    private synchronized List<Entry<?, ?>> getOrCreateEntries(@NonNull String key) {
        // The contains check keeps each tag in the order list once, at the position of its first
        // use.
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List<Entry<?, ?>> entries = this.entries.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            this.entries.put(key, entries);
        }

        return entries;
    }

    public synchronized <T, R> void append(
            @NonNull String categoryTag,
            @NonNull ModelLoaderFactory<T, R> factory,
            @NonNull Class<T> modelClass,
            @NonNull Class<R> resourceClass) {
        List<Entry<?, ?>> entries = getOrCreateEntries(categoryTag);
        entries.add(new Entry<>(modelClass, resourceClass, factory));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<ModelLoaderFactory<T, R>> getFactories(
            @NonNull Class<T> modelClass, @NonNull Class<R> resourceClass) {
        List<ModelLoaderFactory<T, R>> factories = new ArrayList<>();
        for (String key : keys) {
            List<Entry<?, ?>> entries = this.entries.get(key);
            // Tags added only through reorder have no entry list and are skipped.
            if (entries == null) {
                continue;
            }

            for (Entry<?, ?> entry : entries) {
                if (entry.handles(modelClass, resourceClass)) {
                    // Factories from every matching entry are returned, not just the first.
                    factories.add((ModelLoaderFactory<T, R>) entry.factory);
                }
            }
        }

        return factories;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> getDataClasses(
            @NonNull Class<T> modelClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<Entry<?, ?>> entries = this.entries.get(key);
            if (entries == null) {
                continue;
            }

            for (Entry<?, ?> entry : entries) {
                if (entry.handles(modelClass, resourceClass)) {
                    // Collects the distinct resource classes of matching entries, in tag order and
                    // then append order.
                    if (!result.contains((Class<R>) entry.resourceClass)) {
                        result.add((Class<R>) entry.resourceClass);
                    }
                }
            }
        }

        return result;
    }

    public synchronized void reorder(@NonNull List<String> reOrderedKeys) {
        // Example: with keys [a, b, c], reorder([c, x]) leaves [c, x, a, b]; the copy is needed
        // because keys is cleared before the old order is read.
        List<String> copiedKeys = new ArrayList<>(keys);
        keys.clear();
        for (String key : reOrderedKeys) {
            keys.add(key);
        }
        // Keys missing from the new order are kept after it, in their previous order
        for (String copiedKey : copiedKeys) {
            if (!reOrderedKeys.contains(copiedKey)) {
                keys.add(copiedKey);
            }
        }
    }

    private static class Entry<T, R> {
        private final Class<T> dataClass;

        final Class<R> resourceClass;

        final ModelLoaderFactory<T, R> factory;

        public Entry(
                @NonNull Class<T> dataClass,
                @NonNull Class<R> resourceClass,
                ModelLoaderFactory<T, R> factory) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.factory = factory;
        }

        public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> resourceClass) {
            // Example: an entry for Object to File matches modelClass String with resourceClass
            // Object, but not with resourceClass String.
            return this.dataClass.isAssignableFrom(modelClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
