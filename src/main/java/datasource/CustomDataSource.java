/*
 * Hands ExoPlayer a DataSource.Factory whose every data source comes from one
 * DefaultHttpDataSource factory; the outer class only groups it and cannot be instantiated.
 */
package datasource;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * Network source of the live TV streams that are not HLS: plain HTTP with ExoPlayer's stock
 * user agent, following redirects between http and https as stream providers hand them out.
 */
public final class CustomDataSource {

    private CustomDataSource() {
    }

    /**
     * Makes the data sources a media source reads the stream through.
     */
    public static final class Factory implements DataSource.Factory {

        /**
         * Built once per Factory instance; each createDataSource call gets a new HTTP source with
         * the same settings.
         */
        private final DefaultHttpDataSource.Factory httpFactory =
                new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);

        @NonNull
        @Override
        public DataSource createDataSource() {
            return httpFactory.createDataSource();
        }
    }
}
