/*
 * Thread-safe cache from a data, resource and transcode class triple to a list of classes. Lookups
 * reuse one mutable key to avoid allocating on each call, while the map itself is guarded by its
 * own lock.
 */
package registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DecodePathCache {
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    private final androidx.collection.ArrayMap<MultiClassKey, List<Class<?>>> cache = new androidx.collection.ArrayMap<>();

    /** Returns the cached (possibly null) list of classes for the given combination of classes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List<Class<?>> get(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass) {
        List<Class<?>> result;
        // Taking the shared key out atomically means only one thread mutates it; a concurrent
        // caller finds null and builds its own key.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        synchronized (cache) {
            result = cache.get(key);
        }
        // Returns the key for the next lookup; a combination never put gives null.
        reusableKey.set(key);
        return result;
    }

    /** Caches the given list of classes for the given combination of classes. */
    public void put(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @NonNull List<Class<?>> decodePaths) {
        synchronized (cache) {
            // Stores a fresh key, because later lookups mutate the reusable key, which would
            // corrupt the map if it were kept as an entry.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodePaths);
        }
    }
}
