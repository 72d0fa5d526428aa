/*
 * Each call is a lazy Single wrapping the Retrofit Response. An HTTP error status arrives as a
 * Response whose code shows the failure, so callers must check isSuccessful(). Only transport or
 * parsing problems reach onError.
 */
package app.service;

import androidx.annotation.NonNull;

import java.util.List;

import app.lookup.CityRecord;
import app.registration.CountryListResponse;
import app.registration.DocumentsResponse;
import app.registration.SettingsModel;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface of the platform API for settings and registration lookups (countries, cities
 * and document settings). Built by NetworkModule on the platform client, so each call carries the
 * platform headers and the stored user token.
 */
public interface AccountApi {

    /**
     * Takes no parameters; whatever identifies the user is added by the client, not here.
     */
    @GET("settings")
    @NonNull
    Single<Response<SettingsModel>> getSettings();

    /**
     * countryId becomes the query parameter, for example lookup/cities?countryId=5.
     */
    @GET("lookup/cities")
    @NonNull
    Single<Response<List<CityRecord>>> getCities(@Query("countryId") int countryId);

    @GET("lookup/countries")
    @NonNull
    Single<Response<CountryListResponse>> getCountries();

    @GET("lookup/documents")
    @NonNull
    Single<Response<DocumentsResponse>> getDocumentSettings();
}
