/*
 * Declares one Retrofit call: launchRealGame posts a LaunchGamePayload body and emits the
 * LaunchGame, wrapped in ResponseData, once per subscription.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LaunchGameApi {

    @POST("Product/LaunchGameReal")
    @NonNull
    Single<ResponseData<LaunchGame>> launchRealGame(@Body LaunchGamePayload request);

}
