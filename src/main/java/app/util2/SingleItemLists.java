/*
 * Returns an unmodifiable single-item list via ImmutableLists.copyOf; a null item throws
 * NullPointerException.
 */
package app.util2;

import java.util.List;

public final class SingleItemLists {

    @SuppressWarnings("unchecked")
    public static <T> List<T> ofSingle(T item) {
        return ImmutableLists.copyOf((T[]) new Object[]{item});
    }
}
