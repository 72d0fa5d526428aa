/*
 * Builds ExoPlayer media sources for a URI, with an integer type choosing the data source. The
 * choices are HLS over a default HTTP source, a custom data source, or the default factory over
 * HTTP with a fixed user agent. A single shared instance is created lazily through a holder class.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import datasource.CustomDataSource;

public final class MediaSourceProvider {

    @NonNull
    private HlsMediaSource createHlsSource(Uri link) {
        // No user agent is set here, unlike the default source below.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(link));
    }

    @NonNull
    private MediaSource createDefaultSource(Uri link) {
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent("Exo2");
        return new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(MediaItem.fromUri(link));
    }

    @NonNull
    private MediaSource createCustomSource(Uri link) {
        // The custom data source factory is passed to DefaultMediaSourceFactory, so the stream
        // format is inferred from the URI.
        CustomDataSource.Factory dataSourceFactory = new CustomDataSource.Factory();
        return new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(MediaItem.fromUri(link));
    }

    /**
     * The JVM initializes the holder class on its first use, so the instance is created once,
     * thread-safely, when getInstance is first called.
     */
    private static final class SingletonHolder {
        private static final MediaSourceProvider INSTANCE = new MediaSourceProvider();

        static MediaSourceProvider getInstance() {
            return INSTANCE;
        }
    }

    @NonNull
    public static MediaSourceProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    // 0: HLS source, 1: custom data source, anything else: default HTTP source
    @NonNull
    MediaSource createMediaSource(Uri link, int mediaSourceType) {
        // For example, type 2 or -1 falls to the default branch and uses the "Exo2" user agent.
        switch (mediaSourceType) {
            case 0: {
                return createHlsSource(link);
            }

            case 1: {
                return createCustomSource(link);
            }

            default: {
                return createDefaultSource(link);
            }
        }
    }

    /**
     * Private, so the holder's INSTANCE is the only instance.
     */
    private MediaSourceProvider() {
    }
}
