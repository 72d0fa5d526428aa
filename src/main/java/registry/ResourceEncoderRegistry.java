/*
 * Keeps resource encoders in append order and returns the first one registered for the requested
 * resource class or a supertype of it, or null when none matches.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class ResourceEncoderRegistry {
    private final List<Entry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void append(
            @NonNull Class<Z> resourceClass, @NonNull ResourceEncoder<Z> encoder) {
        encoders.add(new Entry<>(resourceClass, encoder));
    }

    public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        // Linear scan, so an earlier, broader registration shadows a later, more specific one for
        // the same class.
        for (Entry<?> entry : encoders) {
            if (entry.handles(resourceClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    private static final class Entry<T> {
        private final Class<T> resourceClass;

        final ResourceEncoder<T> encoder;

        Entry(@NonNull Class<T> resourceClass, @NonNull ResourceEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> resourceClass) {
            // True when the stored class equals or is a supertype of the requested one.
            return this.resourceClass.isAssignableFrom(resourceClass);
        }
    }
}
