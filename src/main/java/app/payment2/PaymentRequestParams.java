/*
 * Builds the fields of a payment request in static state shared by every caller, so reset is
 * needed between requests. Keys named in initDefaults are stored as top-level fields; any other
 * key goes into a JSON object that toMap writes out as the Info string. toMap returns a fresh map
 * holding only non-null values.
 */
package app.payment2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRequestParams {

    private static final HashMap<String, Object> params = new HashMap<>();
    private static JSONObject infoJson;

    static {
        initDefaults();
    }

    public static void put(String key, Object object) {
        // Only the nine default keys are ever present in params, so this picks between a top-level
        // field and an Info entry.
        if (params.containsKey(key))
            params.put(key, object);
        else {
            if (infoJson == null) {
                infoJson = new JSONObject();
            }
            try {
                infoJson.put(key, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void reset() {
        infoJson = null;
        initDefaults();
    }

    private static void initDefaults() {
        params.put("Amount", null);
        params.put("CurrencyId", null);
        params.put("PartnerPaymentSystemId", null);
        params.put("PaymentSystemId", null);
        params.put("Info", null);
        params.put("Type", null);
        params.put("CommonParam", null);
        params.put("SendFrom", null);
        params.put("CancelBonus", false);
    }

    public static HashMap<String, Object> toMap() {
        HashMap<String, Object> resultParams = new HashMap<>();
        // Example: put("Amount", 50) then put("Extra", 1) gives Amount 50, CancelBonus false and
        // Info {"Extra":1}; the Info written here stays in params until reset.
        if (infoJson != null) {
            String info = infoJson.toString();
            params.put("Info", info);
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                resultParams.put(entry.getKey(), entry.getValue());
            }
        }
        return resultParams;
    }

}
