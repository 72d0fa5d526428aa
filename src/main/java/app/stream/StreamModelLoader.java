/*
 * Fetches image streams for Glide from GlideUrl models through HttpUrlFetcher. StreamLoaderFactory
 * owns one ModelCache shared by every loader it builds, so equal URLs resolve to one stored
 * instance. Each load reads its timeout from the request options.
 */
package app.stream;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

/**
 * Glide model loader that turns a GlideUrl into an HttpUrlFetcher stream, reusing an equal model
 * already held in the cache so equal URLs share one key instance.
 */
public class StreamModelLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Requests that do not set this option get 2500, which HttpUrlFetcher uses as a timeout in
     * milliseconds.
     */
    public static final Option<Integer> timeoutOption = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    private final ModelCache<GlideUrl, GlideUrl> modelCache;

    public StreamModelLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        GlideUrl url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0, so every requested size shares one cache entry per
            // URL.
            GlideUrl cached = modelCache.get(model, 0, 0);
            if (cached == null) {
                modelCache.put(model, 0, 0, model);
            } else {
                url = cached;
            }
        }
        int timeout = options.get(timeoutOption);
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl, so any GlideUrl request reaching this loader is fetched over
        // HTTP.
        return true;
    }

    public static class StreamLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Holds up to 500 URLs and lives as long as the factory, shared by all loaders it builds.
         */
        private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new StreamModelLoader(modelCache);
        }

        @Override
        public void teardown() {
            // Nothing to release: the cache lives as long as the factory.
        }
    }

}
