/*
 * Holds resources in a size-bounded least-recently-used cache keyed by Glide keys, sizing each
 * entry by its own getSize and passing each evicted resource to one registered listener. Platform
 * memory-pressure levels decide whether the cache is emptied or cut to half its budget.
 */
package image.cache;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;

import app.cache.Resource;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.LruCache;

public class LruBitmapCache extends LruCache<Key,Resource<?>> implements MemoryTrimmer {

    private ResourceRemovedListener listener;

    public LruBitmapCache(long size) {
            super(size);
    }


    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        // Background level and above drop everything. UI-hidden and above, or running-critical,
        // halve the budget: a 100 MB cache trims to 50 MB.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN ||
            level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public void setListener(@NonNull ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getSize(Resource<?> item) {
        return item == null ? super.getSize(null) : item.getSize();
    }

    @Override
    protected void onItemEvicted(@NonNull Key key, Resource<?> item) {
        if (listener != null && item != null) {
            listener.onResourceRemoved(item);
        }
    }
}
