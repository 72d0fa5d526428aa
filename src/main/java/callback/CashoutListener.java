/*
 * Single-method callback: Pair.first is the cash out response, and Pair.second is the flag saying
 * whether the starting screen must close.
 */
package callback;

import android.util.Pair;

import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.Cashout;

/**
 * Receives the outcome of a cash out: the service's response and whether the screen that started
 * it has to be closed.
 */
public interface CashoutListener {
    void onResult(Pair<ResponseData<Cashout>, Boolean> result);
}
