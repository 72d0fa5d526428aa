/*
 * Declares two Retrofit endpoints: one returns an unparsed body for a language and partner id, and
 * the other posts a LiveTvPayload for stream URL data.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.LiveTvPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonServiceApi {

    /**
     * ResponseBody bypasses the converter, so the caller reads the raw content and must close the
     * body. A null language is left out of the query, while the int partnerId is always sent.
     */
    @GET("CommonService/GetJs")
    @NonNull
    Observable<ResponseBody> getJs(
            @Query("language") String language,
            @Query("partnerId") int partnerId);

    @POST("CommonService/GetStreamUrl")
    @NonNull
    Observable<ResponseData<LiveStreamUrlResponse>> getStreamUrl(@Body LiveTvPayload request);
}
