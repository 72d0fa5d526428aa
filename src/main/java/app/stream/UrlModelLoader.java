package app.stream;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

import options.Options;

import model.ModelLoaderFactory;
import model.UrlModel;

/**
 * Adapts java.net.URL models by wrapping them in UrlModel and delegating to whichever UrlModel
 * loader is registered.
 */
public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    private final ModelLoader<UrlModel, InputStream> urlLoader;

    public UrlModelLoader(ModelLoader<UrlModel, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height, @NonNull Options options) {
        // A new UrlModel per call; any deduplication is left to the delegate loader.
        return urlLoader.buildLoadData(new UrlModel(model), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        return true;
    }

    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Resolved through the multi-factory, so the delegate is whatever is registered for
            // UrlModel to InputStream.
            return new UrlModelLoader(multiFactory.build(UrlModel.class, InputStream.class));
        }
    }
}
