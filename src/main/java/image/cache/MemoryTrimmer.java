package image.cache;

import androidx.annotation.NonNull;

import app.cache.Resource;

import com.bumptech.glide.load.Key;

/**
 * Memory cache contract: trims on system memory callbacks and supports put and remove by key.
 */
public interface MemoryTrimmer {
    /**
     * level is a ComponentCallbacks2 trim level.
     */
    void trimMemory(int level);
    void clearMemory();

    /**
     * Sets a listener that will be notified when individual resources are evicted from the cache.
     */
    void setListener(@NonNull ResourceRemovedListener listener);

    /**
     * Adds the given resource for the given key.
     */
    Resource<?>  put(@NonNull Key key, Resource<?>  resource);

    /**
     * Removes the resource for the given key.
     */
    Resource<?>  remove(@NonNull Key key);

    /**
     * An interface for listening to resource removals.
     */
    interface ResourceRemovedListener {

        /**
         * Called when a resource is removed from cache.
         */
        void onResourceRemoved(@NonNull Resource<?>  resource);
    }
}
