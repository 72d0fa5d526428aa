/*
 * Delivers a withdrawal request's key-value parameters, amount and method id to the implementer.
 */
package app.withdrawal;

import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;

import java.util.List;

public interface WithdrawalRequestListener {
    void onRequest(List<KeyValuePair> params, double amount, int methodId);
}
