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

import hk.c_2;
import hk.l_2;
import hk.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import om.c0_2;
import om.e0_2;
import om.y_2;

import app.registration.CountryListResponse;
import app.registration.DocumentSettingsHolder;
import app.registration.DocumentSettingsWrapper;
import app.registration.DocumentsResponse;

import sn.a0_2;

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

    @NonNull
    private final AccountApi accountApi;

    /**
     * Caches filled on the first remote load and kept for the life of this repository; there is no
     * expiry.
     */
    private CountryListResponse countryCache;
    private DocumentsResponse documentCache;

    public RegistrationRepository(@NonNull AccountApi accountApi,
                                  @NonNull RemoteDataSource dataSource) {
        this.accountApi   = accountApi;
        this.dataSource   = dataSource;
    }

    // ── Submission ────────────────────────────────────────────────────────────

    public l_2<FinalResponse<Object>> submitSecurityChange(
            y_2.c_2 changeType,
            c0_2 oldValue,
            c0_2 newValue) {
        if (isRemoteEnabled()) {
            // Note that the remote call passes the new value before the old one, while the legacy
            // call passes the old value first.
            return dataSource.upload(changeType, newValue, oldValue)
                    .h(res -> successWithoutData(res));
        }
        // A failed platform response is filtered out, so the caller sees an empty completion
        // instead of an error.
        return ClientApiFactory.create()
                .upload(changeType, oldValue, newValue)
                .g(ResponseData::isSuccessPlatform)
                .c(res -> toResponse(res))
                .j();
    }

    private FinalResponse toResponse(ResponseData res) {
        return successResponse(res.getData());
    }

    // ── Registration count ────────────────────────────────────────────────────

    /**
     * Returns the number of loaded upload-status entries as a string.
     */
    @NonNull
    public l_2<String> getRegistrationCount() {
        if (isRemoteEnabled()) {
            // An empty map means the request carries no filter parameters.
            return dataSource.getKycDocuments(Collections.emptyMap())
                    .h(res -> asList(res))
                    .h(RegistrationRepository::toCountOrNull)
                    .h(String::valueOf);
        }
        // An empty list maps to null here, and a failed platform response gives a null list, so
        // both depend on how String::valueOf and the stream treat null.
        return ClientApiFactory.create()
                .getUploadStatuses()
                .h(res -> successList(res))
                .h(RegistrationRepository::toSizeOrNull)
                .h(String::valueOf);
    }

    // ── Upload statuses ───────────────────────────────────────────────────────

    /**
     * Returns the list of document upload statuses; on the {@link RemoteDataSource}
     * path they are mapped from {@link KycResponseItem} entries.
     */
    @NonNull
    public l_2<List<UploadStatusResponse>> getUploadStatuses() {
        if (isRemoteEnabled()) {
            return dataSource.getKycDocuments(Collections.emptyMap())
                    .h(res -> passThroughList(res))
                    .h(RegistrationRepository::toUploadStatuses);
        }
        return ClientApiFactory.create()
                .getUploadStatuses()
                .g(ResponseData::isSuccessPlatform)
                .c(ResponseData::getData)
                .j();
    }

    // ── Cities & Countries ────────────────────────────────────────────────────

    /**
     * Returns the list of cities for the given country.
     */
    @NonNull
    public l_2<List<CityModel>> getCities(int countryId) {
        if (isRemoteEnabled()) {
            // Turns the single list into a stream of items, maps each item to CityModel and sorts
            // the result by name.
            return accountApi.getCities(countryId)
                    .g(a0_2::f)
                    .c(a0_2::a)
                    .i()
                    .j(c_2::l)
                    .p(new ProfileMapper()::toCityModel)
                    .c(CityModel::getName)
                    .A();
        }
        // The legacy result is also sorted by name, before it is collected back into a list.
        return ConfigurationApiFactory.create()
                .getCities(countryId)
                .g(ResponseData::isSuccessPlatform)
                .c(ResponseData::getData)
                .i()
                .j(c_2::l)
                .c(BaseData::getName)
                .A();
    }

    /**
     * Returns the list of countries available for registration.
     * <p>
     * On the {@link AccountApi} path the result is cached as {@link CountryListResponse}
     * and served from cache on subsequent calls.
     */
    @NonNull
    public l_2<List<Country>> getCountries() {
        if (isRemoteEnabled()) {
            ProfileMapper mapper = new ProfileMapper();
            // Once a remote load has stored the countries, later calls rebuild the list from the
            // cache without a network request.
            if (countryCache != null) {
                return cachedCountries()
                        .h(CountryListResponse::getCountries)
                        .n()
                        .j(c_2::l)
                        .p(mapper::toCountry)
                        .c(Country::getName)
                        .A();
            }
            return accountApi.getCountries()
                    .g(a0_2::f)
                    .c(a0_2::a)
                    .c(res -> this.cacheCountries(res))
                    .i()
                    .j(c_2::l)
                    .p(mapper::toCountry)
                    .c(Country::getName)
                    .A();
        }
        return ConfigurationApiFactory.create()
                .getCountries()
                .g(BaseRegistrationListResponse::isSuccess)
                .c(BaseRegistrationListResponse::getResponseObject)
                .i()
                .j(c_2::l)
                .c(Country::getName)
                .A();
    }

    /**
     * Side effect: this overwrites countryCache on every remote load.
     */
    private List cacheCountries(CountryListResponse countries) {
        countryCache = countries;
        return countries.getCountries();
    }

    // ── Document types ────────────────────────────────────────────────────────

    /**
     * Returns the document types. On the {@link ClientApiFactory} path the types are
     * merged with their settings and filtered by visibility in registration or KYC.
     */
    @NonNull
    public l_2<List<DocumentTypes>> getDocumentTypes(boolean visibleInRegistration) {
        if (isRemoteEnabled()) {
            ProfileMapper mapper = new ProfileMapper();
            if (documentCache != null) {
                // Rebuilds the document types from cached settings, keeping only enabled settings
                // that have a document type.
                return cachedDocumentSettings()
                        .h(DocumentsResponse::getSettingsHolder)
                        .h(DocumentSettingsHolder::getSettings)
                        .g(DocumentSettingsWrapper::isEnabled)
                        .b(RegistrationRepository::hasDocumentTypes)
                        .c(DocumentSettingsWrapper::getDocumentType)
                        .c(mapper::toDocumentTypes)
                        .i()
                        .j(c_2::l)
                        .A();
            }
            return accountApi.getDocumentSettings()
                    .g(a0_2::f)
                    .c(a0_2::a)
                    .c(DocumentsResponse::getSettingsHolder)
                    .c(DocumentSettingsHolder::getSettings)
                    .b(DocumentSettingsWrapper::isEnabled)
                    .b(RegistrationRepository::hasDocumentSettings)
                    .c(DocumentSettingsWrapper::getDocumentType)
                    .c(mapper::toDocumentTypes)
                    .i()
                    .j(c_2::l)
                    .A();
        }
        // Only types that have a setting for the current language survive the merge, and they are
        // then filtered by the visibility flag that matches the caller's context.
        return ClientApiFactory.create()
                .getDocumentSettings()
                .g(ResponseData::isSuccessPlatform)
                .c(res -> this.mergeDocumentSettings(res))
                .i()
                .j(c_2::l)
                .i(types -> isDocumentVisible(visibleInRegistration, types))
                .A();
    }

    /**
     * Changes the DocumentTypes objects from the response in place and removes unmatched ones
     * through the iterator, which avoids a ConcurrentModificationException. If either list is
     * null, the data list is returned unchanged.
     */
    private List mergeDocumentSettings(ResponseData res) {
        List<DocumentTypes> dataList = ((DocumentSettingsResponse) res.getData()).getDocumentList();
        List<DocumentSettingsItem> documentSettings = ((DocumentSettingsResponse) res.getData()).getDocumentSettings();
        if (dataList != null && documentSettings != null) {
            Iterator iterator = dataList.iterator();

            while (iterator.hasNext()) {
                DocumentTypes documentTypes = (DocumentTypes) iterator.next();
                DocumentSettingsItem documentSettingModel = this.findSettingFor(documentTypes, documentSettings);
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
        // True selects registration visibility; false selects KYC visibility.
        return visibleInRegistration
                ? types.isVisibleInRegistration()
                : types.isVisibleInKYC();
    }

    private void emitCachedCountries(m_2 emitter){
        emitter.d(countryCache);
    }
    /**
     * Returns the {@link DocumentSettingsItem} that matches the given document type id and the
     * currently active locale, or {@code null} when no such setting exists.
     */
    private DocumentSettingsItem findSettingFor(DocumentTypes documentType,
                                                @NonNull List<DocumentSettingsItem> documentSettings) {
            // Returns the first match, so later settings that share the same id are ignored.
            for (DocumentSettingsItem item : documentSettings) {
                if (item.getDocumentTypeId() != documentType.getId()) continue;
                // Matching requires both the type id and the document type's language being equal
                // to the app language; getLanguageId must not be null.
                if (!documentType.getLanguageId().equals(AppPreferences.getLanguageIsoCode())) continue;
                return item;
            }
            return null;
    }

    private void emitCachedDocumentSettings(m_2 emitter){
        emitter.d(documentCache);
    }

    @NonNull
    private l_2<CountryListResponse> cachedCountries(){
        // Emits the cache value when subscribed, not when the stream is created.
        return l_2.c(emitter -> emitCachedCountries(emitter));
    }

    @NonNull
    private l_2<DocumentsResponse> cachedDocumentSettings(){
        return l_2.c(emitter -> emitCachedDocumentSettings(emitter));
    }

    private static boolean hasDocumentTypes(DocumentSettingsWrapper w) {
        return w.getDocumentType() != null;
    }

    private static boolean hasDocumentSettings(DocumentSettingsWrapper w) {
        return w.getDocumentType() != null;
    }

    private FinalResponse successWithoutData(e0_2 error){
        return successResponse(new Object());
    }

    private static Integer toCountOrNull(List res) {
        // An empty list maps to null instead of 0.
        return res.size() > 0 ? res.size() : null;
    }

    private static List asList(List res) {
        return res;
    }

    private static List successList(ResponseData res) {
        // A failed response gives null, which the next step's size() call cannot handle.
        return res.isSuccessPlatform() ? (List) res.getData() : null;
    }

    private static Integer toSizeOrNull(List res) {
        return res.size() > 0 ? res.size() : null;
    }

    private static List passThroughList(List res) {
        return res;
    }

    private static List toUploadStatuses(List raw) {
        ProfileMapper mapper = new ProfileMapper();
        // Maps each KYC item to an upload status, keeping their order.
        List result = new ArrayList(raw.size());
        for (Object item : raw) {
            result.add(mapper.toUploadStatus((KycResponseItem) item));
        }
        return result;
    }
}
