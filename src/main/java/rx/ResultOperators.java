/*
 * Identity helper that returns the same list instance it receives, without copying or filtering.
 */
package rx;

import java.util.List;

/**
 * Operators for reactive result chains.
 */
public final class ResultOperators {

    private ResultOperators() {
    }

    /**
     * Hands a result list on as the items to emit one by one (for flatMapIterable).
     */
    public static <T> List<T> unwrap(List<T> list) {
        return list;
    }
}
