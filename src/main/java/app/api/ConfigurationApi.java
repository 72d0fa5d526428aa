/*
 * Declares Retrofit endpoints for reference lists. Countries and currencies are parsed into
 * BaseRegistrationListResponse, while cities by region and partner bet shops come back in
 * ResponseData.
 */
package app.api;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.BetShopItem;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationListResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ConfigurationApi {

    @POST("Configuration/GetAvailableCountryList")
    @NonNull
    Observable<BaseRegistrationListResponse<Country>> getAvailableCountryList();

    @POST("Configuration/GetAvailableCurrencyList")
    @NonNull
    Observable<BaseRegistrationListResponse<Currency>> getAvailableCurrencyList();

    /**
     * POST without a body: the region id travels as the RegionId query parameter in the URL, and
     * Retrofit sends an empty request body.
     */
    @POST("Configuration/GetAvailableCityList")
    @NonNull
    Observable<ResponseData<List<CityModel>>> getAvailableCityList(@Query("RegionId") int regionId);

    @POST("Configuration/GetPartnerBetshopsList")
    @NonNull
    Observable<ResponseData<List<BetShopItem>>> getPartnerBetshopsList();
}
