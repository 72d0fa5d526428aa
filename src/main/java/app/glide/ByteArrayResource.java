/*
 * Wraps a non-null byte array as a cache resource whose size is the array length.
 */
package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import app.cache.Resource;

/** A {@link app.cache.Resource} for wrapping byte[]s. */
public class ByteArrayResource implements Resource<byte[]> {
  private final byte[] data;

  public ByteArrayResource(byte[] data) {
    // Rejects null here, so get and getSize can rely on a non-null array.
    this.data = Preconditions.checkNotNull(data);
  }

  /**
   * Nothing is pooled, so there is nothing to return; the array remains whatever get() handed out.
   */
  @Override
  public void recycle() {
    // Do nothing.
  }

  @NonNull
  @Override
  public byte[] get() {
    return data;
  }

  @Override
  public int getSize() {
    return data.length;
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }
}
