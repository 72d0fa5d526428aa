package peltalix;

import java.util.List;

import app.util2.ImmutableLists;

public final class ListUtils {

    /**
     * Returns a list holding only the given element.
     */
    public static List singletonList(Object element) {
        // The result is built through ImmutableLists from a one-element array.
        return ImmutableLists.copyOf(new Object[]{element});
    }

}
