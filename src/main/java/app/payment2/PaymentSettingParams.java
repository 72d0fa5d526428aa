/*
 * Collects payment setting fields in static state shared by every caller, split like the request
 * builder: the fifteen keys from initDefaults are fields, and any other key passed to put goes
 * into a JSON object that toMap writes out as Info.
 */
package app.payment2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentSettingParams {

    private static final HashMap<String, Object> params = new HashMap<>();
    private static JSONObject infoJson;

    static {
        initDefaults();
    }

    public static void put(String key, Object object) {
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

    /**
     * Drops the extras and sets every field back to null, ready for the next setting.
     */
    public static void reset() {
        infoJson = null;
        initDefaults();
    }

    private static void initDefaults() {
        params.put("Amount", null);
        params.put("CurrencyId", null);
        params.put("PartnerPaymentSettingId", null);
        params.put("BetShopId", null);
        params.put("PaymentSystemId", null);
        params.put("Info", null);
        params.put("Type", null);
        params.put("CommonParam", null);
        params.put("SendFrom", null);
        params.put("CancelActiveBonus", null);
        params.put("Id", null);
        params.put("CreationTime", null);
        params.put("LastUpdateTime", null);
        params.put("Status", null);
        params.put("CashCode", null);
    }

    /**
     * Returns the shared static map itself with null values kept, so changes a caller makes to it
     * persist into later calls.
     */
    public static HashMap<String, Object> toMap() {
        if (infoJson != null) {
            String info = infoJson.toString();
            params.put("Info", info);
        }
        return params;
    }

    /**
     * Replaces the extras object; later puts of non-field keys are added to the object passed
     * here, and after a null the next such put starts a new one.
     */
    public static void setInfoJson(JSONObject infoJson) {
        PaymentSettingParams.infoJson = infoJson;
    }
}
