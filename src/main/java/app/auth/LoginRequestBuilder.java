/*
 * Collects the nine token-request values once in the constructor and turns them into form fields
 * when asked. build() makes a new HashMap on each call and sends every value through put, which
 * leaves out nulls, so the map holds only the fields that were given. The field names are fixed
 * snake_case keys. Since every field is final and strings do not change, repeated build() calls
 * give equal maps.
 */
package app.auth;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Form fields of a token request to the platform (an OAuth-style grant). Values passed as null are
 * left out of the form, because Retrofit rejects null values in a field map.
 */
public final class LoginRequestBuilder {

    private final String userName;
    private final String password;
    private final String deviceId;
    private final String deviceName;
    private final String verificationKey;
    private final String refreshToken;
    private final String grantType;
    private final String scope;
    private final String clientId;

    /**
     * Any argument may be null. Nulls are not rejected here; build leaves them out later.
     */
    public LoginRequestBuilder(String userName,
                               String password,
                               String deviceId,
                               String deviceName,
                               String verificationKey,
                               String refreshToken,
                               String grantType,
                               String scope,
                               String clientId) {
        this.userName = userName;
        this.password = password;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.verificationKey = verificationKey;
        this.refreshToken = refreshToken;
        this.grantType = grantType;
        this.scope = scope;
        this.clientId = clientId;
    }

    @NonNull
    public Map<String, String> build() {
        Map<String, String> fields = new HashMap<>();
        put(fields, "username", userName);
        put(fields, "password", password);
        put(fields, "device_id", deviceId);
        put(fields, "device_name", deviceName);
        put(fields, "verification_key", verificationKey);
        put(fields, "refresh_token", refreshToken);
        put(fields, "grant_type", grantType);
        put(fields, "scope", scope);
        put(fields, "client_id", clientId);
        return fields;
    }

    /**
     * An empty string is not null, so it is still sent as a field with an empty value.
     */
    private static void put(@NonNull Map<String, String> fields, @NonNull String name, String value) {
        if (value != null) {
            fields.put(name, value);
        }
    }
}
