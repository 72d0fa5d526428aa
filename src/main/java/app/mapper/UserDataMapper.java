/*
 * Builds a UserData from a UserDataPayload. Most fields are copied directly. Some are derived:
 * nullable numbers get defaults, gender becomes a nullable boolean, and a few target fields reuse
 * another source field.
 */
package app.mapper;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.response.UserDataPayload;

public final class UserDataMapper {
    @NonNull
    public UserData map(@NonNull UserDataPayload payload) {
        UserData userInfo = new UserData();
        userInfo.setZipCode(payload.getZipCode());
        userInfo.setSportCasinoUniqueID(payload.getSportCasinoUniqueId());
        userInfo.setMobileNumber(payload.getMobileNumber());
        // The secondary phone is filled from the mobile number, so both always match.
        userInfo.setSecondaryPhone(payload.getMobileNumber());
        userInfo.setEmail(payload.getEmail());
        userInfo.setId(payload.getId());
        userInfo.setCurrencySymbol(payload.getCurrencySymbol());
        // A missing referral id becomes 0, so UserData never receives null here.
        userInfo.setReferralId(payload.getReferralId() != null ? payload.getReferralId() : 0);
        userInfo.setFirstName(payload.getFirstName());
        userInfo.setLastName(payload.getLastName());
        // A gender of 0 maps to null; a gender of 2 (female) maps to true and any other value to false.
        userInfo.setGender(payload.getGender() == 0 ? null : payload.getGender() == 2);
        // A missing document type likewise defaults to 0.
        userInfo.setDocumentType(payload.getDocumentType() != null ? payload.getDocumentType() : 0);
        userInfo.setLastLoginDate(payload.getLastLoginDate());
        userInfo.setCountryId(payload.getCountryId());
        userInfo.setCityId(payload.getCityId());
        userInfo.setDocumentVerified(payload.isDocumentVerified());
        userInfo.setAddress(payload.getAddress());
        userInfo.setLanguageIsoCode(payload.getLanguageIsoCode());
        userInfo.setUsername(payload.getUsername());
        userInfo.setPartnerId(payload.getPartnerId());
        userInfo.setSecondLastName(payload.getSecondLastName());
        userInfo.setBirthDate(payload.getBirthDate());
        // The full name is set from the username, not from the first and last names.
        userInfo.setFullName(payload.getUsername());
        userInfo.setEmailVerified(payload.isEmailVerified());
        userInfo.setMobileVerified(payload.isMobileVerified());
        return userInfo;
    }
}
