package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

/**
 * Lets a ByteBuffer be reread from its start each time it is requested, with the Factory creating
 * one rewinder per buffer.
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
  private final ByteBuffer buffer;

  public ByteBufferRewinder(final ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @NonNull
  @Override
  public ByteBuffer rewindAndGet() {
    // Resetting the position makes each caller read from the first byte even after earlier reads
    // advanced it.
    buffer.position(0);
    return buffer;
  }

  /**
   * No resources are held, so cleanup has nothing to release.
   */
  @Override
  public void cleanup() {
    // Do nothing.
  }

  public static class Factory implements DataRewinder.Factory<ByteBuffer> {
    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataRewinder<ByteBuffer> build(final ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }
  }
}
