/*
 * Static helper that turns an entry array into an insertion-ordered, read-only map.
 */
package livechat;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds maps from their entries. */
final class MapBuilder {

    private MapBuilder() {
    }

    /** An unmodifiable map of the given entries, in their order; a repeated key is an error. */
    static Map ofEntries(Map.Entry[] entries) {
        // The capacity is twice the entry count, so the map does not resize under the default load
        // factor while it fills.
        Map map = new LinkedHashMap(entries.length * 2);
        for (Map.Entry entry : entries) {
            // The first repeated or null key aborts the build by throwing, so no partial map
            // escapes.
            if (map.put(entry.getKey(), entry.getValue()) != null || entry.getKey() == null) {
                throw new IllegalArgumentException("duplicate or null key: " + entry.getKey());
            }
        }
        return Collections.unmodifiableMap(map);
    }
}
