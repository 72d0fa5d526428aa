/*
 * Copies an array into an unmodifiable list and rejects null elements: copyOf(new String[]{"a",
 * null}) throws NullPointerException at the second element.
 */
package app.util2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists {

    public static <T> List<T> copyOf(T[] items) {
        List<T> list = new ArrayList<>(items.length);
        for (T item: items) {
            list.add(Objects.requireNonNull(item));
        }
        return Collections.unmodifiableList(list);
    }
}
