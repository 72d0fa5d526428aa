/*
 * Declares a single Retrofit endpoint that posts a BonusSportsRequest to
 * Bonus/GetClientBonusSports. The returned Observable sends the request when it is subscribed and
 * emits the parsed BonusSportsMainResponse.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.bonus.BonusSportsRequest;
import com.selvetia.totogaming.model.rest.data.response.bonus.BonusSportsMainResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BonusSportsApi {

    @POST("Bonus/GetClientBonusSports")
    @NonNull
    Observable<BonusSportsMainResponse> getClientBonusSports(@Body BonusSportsRequest bonusSportsRequest);
}
