/*
 * Finds an image's orientation or type by offering one source to each header parser in list order
 * and taking the first known answer. Each public method wraps its source (a rewindable file
 * descriptor, an input stream or a byte buffer) in a reader callback that hands it to one parser
 * and then restores its position. The private loop methods call that callback once per parser and
 * stop at the first result other than -1 or ImageType.UNKNOWN. Input streams are marked once
 * before the loop, so every parser starts from the same byte.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class a_2 {
    /**
     * Each parser gets a new buffered stream over the descriptor, which is rewound first, so no
     * parser sees bytes that another one has already consumed.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> list, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final ArrayPool bufferPool) throws IOException {
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream markableStream = null;
                try {
                    markableStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), bufferPool);
                    return imageHeaderParser.getOrientation(markableStream, bufferPool);
                } finally {
                    // A failure to close is ignored, so it cannot replace the parser's result or
                    // its exception.
                    if (markableStream != null) {
                        try {
                            markableStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Rewinds again after the parser has run, so the descriptor is left at its
                    // start for the next parser or the caller, even when the parser throws.
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Returns -1 for a null stream without calling any parser. A stream without mark support is
     * wrapped in a pooled buffered stream so that it can be reset.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> list, InputStream inputStream, @NonNull ArrayPool bufferPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, bufferPool);
        }
        InputStream markableStream = inputStream;
        // Lets every parser reset the stream to the start after reading the header.
        markableStream.mark(5242880);
        // The mark allows 5242880 bytes (5 × 1024 × 1024) to be read before reset. The final
        // aliases let the anonymous reader capture the stream and the pool.
        final InputStream headerStream = markableStream;
        final ArrayPool pool = bufferPool;
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(headerStream, pool);
                } finally {
                    // Resetting in finally returns the stream to the mark for the next parser and
                    // for the caller, even if the parser throws.
                    headerStream.reset();
                }
            }
        });
    }

    /**
     * Returns the first value other than -1, and later parsers are not called. For example,
     * parsers that answer -1 and then 6 yield 6. An empty list gives -1, and an IOException from a
     * reader stops the loop and propagates.
     */
    private static int getOrientationInternal(@NonNull List<ImageHeaderParser> list, OrientationReader orientationReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationReader.getOrientationAndRewind(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Handles the descriptor the same way as the orientation variant, but calls the parser's
     * getType with the stream alone.
     */
    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> list, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final ArrayPool bufferPool) throws IOException {
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream markableStream = null;
                try {
                    markableStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), bufferPool);
                    return imageHeaderParser.getType(markableStream);
                } finally {
                    if (markableStream != null) {
                        try {
                            markableStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * A null stream yields ImageType.UNKNOWN, and no parser is called.
     */
    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> list, InputStream inputStream, @NonNull ArrayPool bufferPool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, bufferPool);
        }
        InputStream markableStream = inputStream;
        // Lets every parser reset the stream to the start after reading the header.
        markableStream.mark(5242880);
        final InputStream headerStream = markableStream;
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(headerStream);
                } finally {
                    headerStream.reset();
                }
            }
        });
    }

    /**
     * The buffer is passed as it is to every parser, and nothing here resets its position between
     * parsers. A null buffer yields UNKNOWN.
     */
    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        final ByteBuffer headerBuffer = byteBuffer;
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.getType(headerBuffer);
            }
        });
    }

    /**
     * Works like the orientation loop: the first result other than UNKNOWN wins, and an empty list
     * yields UNKNOWN.
     */
    @NonNull
    private static ImageType getTypeInternal(@NonNull List<ImageHeaderParser> list, TypeReader typeReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageType read = typeReader.getTypeAndRewind(list.get(i));
            if (read != ImageType.UNKNOWN) {
                return read;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * A reader applies one parser to its source and must leave the source rewound for the next
     * parser.
     */
    private interface OrientationReader {
        int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    private interface TypeReader {
        ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
