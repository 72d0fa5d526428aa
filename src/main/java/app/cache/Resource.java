/*
 * Defines a held value of type `Z` with its class, size and a recycle hook.
 */
package app.cache;

import androidx.annotation.NonNull;

public interface Resource<Z> {
    @NonNull
    Class<Z> getResourceClass();
    @NonNull
    Z get();
    int getSize();
    void recycle();
}
