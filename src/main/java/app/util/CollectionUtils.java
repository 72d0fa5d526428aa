package app.util;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.collection.SparseArrayCompat;
import com.fasterxml.jackson.core.type.TypeReference;

public final class CollectionUtils {

    /**
     * Converts a {@link SparseArrayCompat} object into a standard {@link List}.
     *
     * @param sparseArray The {@link SparseArrayCompat} object to be converted.
     * @param <C>         The type of elements in the {@link SparseArrayCompat}.
     * @return A standard {@link List} containing the same elements as the input {@link SparseArrayCompat}.
     */
    @NonNull
    public static <C> List<C> toList(@NonNull SparseArrayCompat<C> sparseArray) {
        // Values are copied in index order.
        List<C> result = new ArrayList<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            result.add(sparseArray.valueAt(i));
        }
        return result;
    }

    public static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptySet(Set set) {
        return set == null || set.isEmpty();
    }

    public static Map<String, String> parseStringMap(String data) {
        ObjectMapper mapper = new ObjectMapper();
        // The input is a String, so auto-closing the source has no practical effect here.
        mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true);

        TypeReference<HashMap<String, String>> typeRef = new TypeReference<HashMap<String, String>>() {
        };

        try {
            // Returns null for null input or for JSON that cannot be parsed as a flat string map.
            return data != null ? mapper.readValue(data, typeRef) : null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

}
