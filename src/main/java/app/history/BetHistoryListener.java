/*
 * Callback that receives the payload built when the bet history filter is applied.
 */
package app.history;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;

public interface BetHistoryListener {

        void onHistoryFilterApplied(@NonNull UserOrderPayload payload);
}
