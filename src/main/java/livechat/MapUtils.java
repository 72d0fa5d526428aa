/*
 * Builds a map from three key–value pairs by passing them as SimpleEntry objects to
 * MapBuilder.ofEntries. The raw types leave key and value types to the caller's assignment.
 */
package livechat;

import java.util.AbstractMap;
import java.util.Map;

public final class MapUtils {
    public static Map mapOf(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3) {
        return MapBuilder.ofEntries(
                new Map.Entry[]{
                        new AbstractMap.SimpleEntry(key1, value1),
                        new AbstractMap.SimpleEntry(key2, value2),
                        new AbstractMap.SimpleEntry(key3, value3)
                });

    }
}
