/*
 * Converts account lookup and verification records into the model types used elsewhere: KYC upload
 * items into upload statuses, city and country records into models, and a record of per-document
 * flags into a list of document types. Each public method is independent and builds a fresh object
 * on each call. Only the country code and the document type number are transformed; every other
 * value is copied as is.
 */
package app.mapper;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import app.response.KycResponseItem;
import app.util.CountryCodeUtils;

import app.document.DocumentType;

import app.lookup.CityRecord;
import app.lookup.CountryRecord;
import app.lookup.DocumentTypesRecord;

import java.util.ArrayList;
import java.util.List;

public final class ProfileMapper {

    @NonNull
    private DocumentTypes toDocumentType(@NonNull DocumentType source) {
        return new DocumentTypes(source.getId(), source.getName());
    }

    @NonNull
    public UploadStatusResponse toUploadStatus(@NonNull KycResponseItem item) {
        UploadStatusResponse uploadStatusResponse = new UploadStatusResponse();
        uploadStatusResponse.setStatus(item.getState());
        // The document name is filled from the item's document number, and the numeric type is
        // stored as its text form.
        uploadStatusResponse.setDocumentName(item.getDocumentNumber());
        uploadStatusResponse.setDocumentType(String.valueOf(item.getType()));
        uploadStatusResponse.setCreationTime(item.getCreatedDate());
        // Both documentTypeId and id receive the item's id, so the two always match.
        uploadStatusResponse.setDocumentTypeId(item.getId());
        uploadStatusResponse.setId(item.getId());
        return uploadStatusResponse;
    }

    @NonNull
    public CityModel toCityModel(@NonNull CityRecord item) {
        CityModel cityModel = new CityModel();
        cityModel.setName(item.getName());
        cityModel.setCode(item.getCode());
        cityModel.setCountryCode(item.getCountryCode());
        return cityModel;
    }

    @NonNull
    public Country toCountry(@NonNull CountryRecord item) {
        Country country = new Country();
        country.setName(item.getName());
        // Only the country code passes through CountryCodeUtils.toCountryCode; name, ISO code, id
        // and default flag are copied unchanged.
        country.setCountryCode(CountryCodeUtils.toCountryCode(item.getCountryCode()));
        country.setIsoCode(item.getIsoCode());
        country.setId(item.getId());
        country.setIsDefault(item.isDefault());
        return country;
    }

    @NonNull
    public List<DocumentTypes> toDocumentTypes(@NonNull DocumentTypesRecord item) {
        List<DocumentTypes> documentTypes = new ArrayList<>();
        if (item.isPassport()) {
            documentTypes.add(toDocumentType(DocumentType.PASSPORT));
        }
        if (item.isIdCard()) {
            documentTypes.add(toDocumentType(DocumentType.ID_CARD));
        }
        if (item.isDrivingLicense()) {
            documentTypes.add(toDocumentType(DocumentType.DRIVING_LICENSE));
        }
        if (item.isSelfie()) {
            documentTypes.add(toDocumentType(DocumentType.SELFIE));
        }
        if (item.isBankCard()) {
            documentTypes.add(toDocumentType(DocumentType.BANK_CARD));
        }
        return documentTypes;
    }
}
