/*
 * Resolves verification type codes to message string resources, and pulls the list of such codes
 * out of a failed payment reply whatever shape it arrives in.
 */
package app.payment2;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.xlivebet.sport.R;

public final class VerificationMessages {

    private static final SparseIntArray messages = new SparseIntArray();

    static {
        messages.put(0, R.string.text_email_not_verified);
        messages.put(1, R.string.text_phone_number_verification);
        messages.put(2, R.string.text_pass_id_validation);
        messages.put(4, R.string.text_gender_validation);
    }

    public static int getMessage(int verificationType) {
        // Types 0, 1, 2 and 4 have their own text; any other, such as 3, reads as 0 and falls back
        // to the email message that type 0 also uses.
        if (messages.get(verificationType) == 0) {
            return R.string.text_email_not_verified;
        }
        return messages.get(verificationType);
    }

    /**
     * The verification types a failed payment reply lists: the reply is the list itself, or a
     * platform reply that carries it as its data. Anything else lists none.
     */
    public static List<Integer> extractMessageList(Object response) {
        Object data = response;
        if (response instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) response;
            // A "Data" key wins even when its value is null; "data" is read only when "Data" is
            // absent.
            data = map.containsKey("Data") ? map.get("Data") : map.get("data");
        } else if (response instanceof ResponseData) {
            data = ((ResponseData<?>) response).getData();
        }
        List<Integer> types = new ArrayList<>();
        if (data instanceof List) {
            for (Object item : (List<?>) data) {
                // Non-numbers are skipped and fractions truncated: [1, 2.7, "x"] gives [1, 2]. A
                // non-list yields an empty list, never null.
                if (item instanceof Number) {
                    types.add(((Number) item).intValue());
                }
            }
        }
        return types;
    }
}
