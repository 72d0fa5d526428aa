/*
 * Serves registration data as RxJava Singles: security-value uploads, KYC upload statuses and
 * their count, cities, countries and document types. Every method branches on isRemoteEnabled()
 * between the AccountApi or RemoteDataSource calls and the ClientApiFactory or
 * ConfigurationApiFactory calls. List results pass through a Flowable, are deduplicated by name
 * where needed and are collected with toList. A response that is filtered out therefore gives an
 * empty list, not an error. Countries and document settings have per-instance cache fields. When a
 * cache is set, its value is emitted through Single.create instead of calling the network.
 */
package app.remote;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationListResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentSettingsItem;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentSettingsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import app.betting.AppPreferences;

import app.mapper.ProfileMapper;

import app.api.ClientApiFactory;
import app.api.ConfigurationApiFactory;

import app.response.KycResponseItem;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import app.lookup.CountryRecord;
import app.registration.CountryListResponse;
import app.registration.DocumentSettingsHolder;
import app.registration.DocumentSettingsWrapper;
import app.registration.DocumentsResponse;

import retrofit2.Response;

import app.service.AccountApi;
import app.service.RemoteDataSource;

/**
 * Repository for registration data:
 * countries, cities, document types and upload statuses.
 *
 * <p>Each method uses {@link AccountApi} or {@link RemoteDataSource} when
 * {@link #isRemoteEnabled()} is set, otherwise {@link ClientApiFactory} or
 * {@link ConfigurationApiFactory}.
 */
public final class RegistrationRepository extends BaseRepository {

    // ── State ─────────────────────────────────────────────────────────────────

    @NonNull
    private final RemoteDataSource dataSource;

    /**
     * Used for cities, countries and document settings on the isRemoteEnabled() branch.
     */
    @NonNull
    private final AccountApi accountApi;

    /**
     * Set by cacheCountries when a successful country response passes through. Once it is
     * non-null, getCountries serves it without a network call.
     */
    private CountryListResponse countryCache;
    /**
     * When non-null, getDocumentTypes builds its result from this response instead of calling
     * getDocumentSettings.
     */
    private DocumentsResponse documentCache;

    public RegistrationRepository(@NonNull AccountApi accountApi,
                                  @NonNull RemoteDataSource dataSource) {
        this.accountApi   = accountApi;
        this.dataSource   = dataSource;
    }

    // ── Submission ────────────────────────────────────────────────────────────

    public Single<FinalResponse<Object>> submitSecurityChange(
            MultipartBody.Part changeType,
            RequestBody oldValue,
            RequestBody newValue) {
        if (isRemoteEnabled()) {
            // upload receives newValue before oldValue, while the client-API call below takes
            // oldValue then newValue. The response body is dropped and replaced by an empty
            // Object.
            return dataSource.upload(changeType, newValue, oldValue)
                    .map(res -> successWithoutData(res));
        }
        // A failed platform response empties the Maybe, so toSingle fails with
        // NoSuchElementException. A success returns the response data as it is.
        return ClientApiFactory.create()
                .uploadImageFromClient(changeType, oldValue, newValue).singleOrError()
                .filter(ResponseData::isSuccessPlatform)
                .map(res -> toResponse(res))
                .toSingle();
    }

    private FinalResponse<Object> toResponse(ResponseData res) {
        return successResponse(res.getData());
    }

    // ── Registration count ────────────────────────────────────────────────────

    /**
     * Returns the number of loaded upload-status entries as a string.
     */
    @NonNull
    public Single<String> getRegistrationCount() {
        if (isRemoteEnabled()) {
            // The KYC document list is fetched with an empty parameter map, and its size becomes
            // the string. Example: three entries give "3".
            return dataSource.getKycDocuments(Collections.emptyMap())
                    .map(res -> asList(res))
                    .map(RegistrationRepository::toCountOrNull)
                    .map(String::valueOf);
        }
        // An empty list and a failed platform response both map to a count of 0.
        return ClientApiFactory.create()
                .getClientKycStatus().singleOrError()
                .map(res -> successList(res))
                .map(RegistrationRepository::toSizeOrNull)
                .map(String::valueOf);
    }

    // ── Upload statuses ───────────────────────────────────────────────────────

    /**
     * Returns the list of document upload statuses; on the {@link RemoteDataSource}
     * path they are mapped from {@link KycResponseItem} entries.
     */
    @NonNull
    public Single<List<UploadStatusResponse>> getUploadStatuses() {
        if (isRemoteEnabled()) {
            // ProfileMapper.toUploadStatus converts each KycResponseItem, keeping the list order.
            return dataSource.getKycDocuments(Collections.emptyMap())
                    .map(res -> passThroughList(res))
                    .map(RegistrationRepository::toUploadStatuses);
        }
        // Here a failed platform response fails the Single through toSingle, whereas
        // getRegistrationCount turns it into 0.
        return ClientApiFactory.create()
                .getClientKycStatus().singleOrError()
                .filter(ResponseData::isSuccessPlatform)
                .map(ResponseData::getData)
                .toSingle();
    }

    // ── Cities & Countries ────────────────────────────────────────────────────

    /**
     * Returns the list of cities for the given country.
     */
    @NonNull
    public Single<List<CityModel>> getCities(int countryId) {
        if (isRemoteEnabled()) {
            // A non-successful HTTP response leaves the Flowable empty, so toList yields an empty
            // list instead of an error. distinct keeps the first city for each name: two entries
            // with the same name collapse into one.
            return accountApi.getCities(countryId)
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .toFlowable()
                    .flatMap(Flowable::fromIterable)
                    .map(new ProfileMapper()::toCityModel)
                    .distinct(CityModel::getName)
                    .toList();
        }
        // Same flow on the configuration API, deduplicated by BaseData name, with no mapping step.
        return ConfigurationApiFactory.create()
                .getAvailableCityList(countryId).singleOrError()
                .filter(ResponseData::isSuccessPlatform)
                .map(ResponseData::getData)
                .toFlowable()
                .flatMap(Flowable::fromIterable)
                .distinct(BaseData::getName)
                .toList();
    }

    /**
     * Returns the list of countries available for registration.
     * <p>
     * On the {@link AccountApi} path the result is cached as {@link CountryListResponse}
     * and served from cache on subsequent calls.
     */
    @NonNull
    public Single<List<Country>> getCountries() {
        if (isRemoteEnabled()) {
            ProfileMapper mapper = new ProfileMapper();
            // A cached response skips the request entirely. The mapping and the name deduplication
            // match the network branch, so both return the same list shape.
            if (countryCache != null) {
                return cachedCountries()
                        .map(CountryListResponse::getCountries)
                        .toFlowable()
                        .flatMap(Flowable::fromIterable)
                        .map(mapper::toCountry)
                        .distinct(Country::getName)
                        .toList();
            }
            // cacheCountries stores the whole response as a side effect of this map step, so the
            // cache fills only when the response is successful and has a body.
            return accountApi.getCountries()
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(res -> this.cacheCountries(res))
                    .toFlowable()
                    .flatMap(Flowable::fromIterable)
                    .map(mapper::toCountry)
                    .distinct(Country::getName)
                    .toList();
        }
        // Only responses whose isSuccess holds are kept; any other response gives an empty list.
        return ConfigurationApiFactory.create()
                .getAvailableCountryList().singleOrError()
                .filter(BaseRegistrationListResponse::isSuccess)
                .map(BaseRegistrationListResponse::getResponseObject)
                .toFlowable()
                .flatMap(Flowable::fromIterable)
                .distinct(Country::getName)
                .toList();
    }

    /**
     * Stores the full response in countryCache and hands its country records on for mapping.
     */
    private List<CountryRecord> cacheCountries(CountryListResponse countries) {
        countryCache = countries;
        return countries.getCountries();
    }

    // ── Document types ────────────────────────────────────────────────────────

    /**
     * Returns the document types. On the {@link ClientApiFactory} path the types are
     * merged with their settings and filtered by visibility in registration or KYC.
     */
    @NonNull
    public Single<List<DocumentTypes>> getDocumentTypes(boolean visibleInRegistration) {
        if (isRemoteEnabled()) {
            ProfileMapper mapper = new ProfileMapper();
            if (documentCache != null) {
                // The filters act on one settings wrapper. If it is disabled or has no document
                // type, the Maybe empties and toList gives an empty list.
                return cachedDocumentSettings()
                        .map(DocumentsResponse::getSettingsHolder)
                        .map(DocumentSettingsHolder::getSettings)
                        .filter(DocumentSettingsWrapper::isEnabled)
                        .filter(RegistrationRepository::hasDocumentTypes)
                        .map(DocumentSettingsWrapper::getDocumentType)
                        .map(mapper::toDocumentTypes)
                        .toFlowable()
                        .flatMap(Flowable::fromIterable)
                        .toList();
            }
            // Same chain as the cached branch, fed by the HTTP response; a non-successful response
            // also ends in an empty list.
            return accountApi.getDocumentSettings()
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(DocumentsResponse::getSettingsHolder)
                    .map(DocumentSettingsHolder::getSettings)
                    .filter(DocumentSettingsWrapper::isEnabled)
                    .filter(RegistrationRepository::hasDocumentSettings)
                    .map(DocumentSettingsWrapper::getDocumentType)
                    .map(mapper::toDocumentTypes)
                    .toFlowable()
                    .flatMap(Flowable::fromIterable)
                    .toList();
        }
        // Settings are merged into the types first. Each type is then kept only if the visibility
        // flag set by the merge allows the requested context.
        return ClientApiFactory.create()
                .getPartnerDocumentSettings().singleOrError()
                .filter(ResponseData::isSuccessPlatform)
                .map(res -> this.mergeDocumentSettings(res))
                .toFlowable()
                .flatMap(Flowable::fromIterable)
                .filter(types -> isDocumentVisible(visibleInRegistration, types))
                .toList();
    }

    private List<DocumentTypes> mergeDocumentSettings(ResponseData res) {
        List<DocumentTypes> dataList = ((DocumentSettingsResponse) res.getData()).getDocumentList();
        List<DocumentSettingsItem> documentSettings = ((DocumentSettingsResponse) res.getData()).getDocumentSettings();
        // If either list is null nothing is merged and dataList is returned as it is. A null
        // dataList then fails the map step.
        if (dataList != null && documentSettings != null) {
            // An explicit Iterator lets types be removed while iterating without a
            // ConcurrentModificationException.
            Iterator iterator = dataList.iterator();

            while (iterator.hasNext()) {
                DocumentTypes documentTypes = (DocumentTypes) iterator.next();
                DocumentSettingsItem documentSettingModel = this.findSettingFor(documentTypes, documentSettings);
                // A type with no setting for its id and the current language is removed from
                // dataList itself, which is changed in place. Example: types 1 and 2 with a
                // setting only for id 1 leave just type 1, with the three flags copied from that
                // setting.
                if (documentSettingModel == null) {
                    iterator.remove();
                } else {
                    documentTypes.setDefaultInRegistration(documentSettingModel.isDefaultInRegistration());
                    documentTypes.setVisibleInRegistration(documentSettingModel.isVisibleInRegistration());
                    documentTypes.setVisibleInKYC(documentSettingModel.isVisibleInKYC());
                }
            }
        }
        return dataList;
    }

    private static boolean isDocumentVisible(boolean visibleInRegistration, DocumentTypes types) {
        // Example: true selects the type's registration flag; false selects its KYC flag.
        return visibleInRegistration
                ? types.isVisibleInRegistration()
                : types.isVisibleInKYC();
    }

    /**
     * Emits the country cache as it is. Callers check that it is non-null first, because onSuccess
     * rejects null.
     */
    private void emitCachedCountries(SingleEmitter emitter){
        emitter.onSuccess(countryCache);
    }
    /**
     * Returns the {@link DocumentSettingsItem} that matches the given document type id and the
     * currently active locale, or {@code null} when no such setting exists.
     */
    private DocumentSettingsItem findSettingFor(DocumentTypes documentType,
                                                @NonNull List<DocumentSettingsItem> documentSettings) {
            // The first item whose type id matches wins. The language check compares the document
            // type's own language id, not the item's, with the stored language ISO code. A type in
            // another language therefore never matches any item.
            for (DocumentSettingsItem item : documentSettings) {
                if (item.getDocumentTypeId() != documentType.getId()) continue;
                if (!documentType.getLanguageId().equals(AppPreferences.getLanguageIsoCode())) continue;
                return item;
            }
            return null;
    }

    /**
     * Emits documentCache; getDocumentTypes calls this only when the cache is non-null.
     */
    private void emitCachedDocumentSettings(SingleEmitter emitter){
        emitter.onSuccess(documentCache);
    }

    @NonNull
    private Single<CountryListResponse> cachedCountries(){
        // Single.create reads the field only on subscription, so the value emitted is whatever the
        // cache holds at that moment.
        return Single.create(emitter -> emitCachedCountries(emitter));
    }

    @NonNull
    private Single<DocumentsResponse> cachedDocumentSettings(){
        return Single.create(emitter -> emitCachedDocumentSettings(emitter));
    }

    private static boolean hasDocumentTypes(DocumentSettingsWrapper w) {
        return w.getDocumentType() != null;
    }

    private static boolean hasDocumentSettings(DocumentSettingsWrapper w) {
        return w.getDocumentType() != null;
    }

    /**
     * The response body is ignored; the success always carries a new Object as its data.
     */
    private FinalResponse successWithoutData(ResponseBody error){
        return successResponse(new Object());
    }

    private static Integer toCountOrNull(List res) {
        // An empty list maps to 0.
        return res.size();
    }

    private static List asList(List res) {
        return res;
    }

    private static List successList(ResponseData res) {
        // A failed response or missing data gives an empty list.
        List data = res.isSuccessPlatform() ? (List) res.getData() : null;
        return data != null ? data : Collections.emptyList();
    }

    private static Integer toSizeOrNull(List res) {
        return res.size();
    }

    private static List passThroughList(List res) {
        return res;
    }

    private static List toUploadStatuses(List raw) {
        ProfileMapper mapper = new ProfileMapper();
        // One UploadStatusResponse per KycResponseItem, in the same order.
        List result = new ArrayList(raw.size());
        for (Object item : raw) {
            result.add(mapper.toUploadStatus((KycResponseItem) item));
        }
        return result;
    }
}
