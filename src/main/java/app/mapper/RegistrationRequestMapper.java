/*
 * Turns the registration form data into a RegistrationRequest through one positional constructor
 * call. Most arguments come straight from the form, a few positions are fixed literals, and the
 * last name and referral id are normalised first.
 */
package app.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;

import app.util.NumberFormatter;

import app.request.RegistrationRequest;

public final class RegistrationRequestMapper {

    @NonNull
    public RegistrationRequest map(@NonNull RegistrationUserInfo item) {
        // An empty or null last name is sent as null. The password and city id each fill two
        // positions. The referral id is parsed only when NumberFormatter.matchesNumber accepts it,
        // otherwise it is null; for example, "123" gives 123 and "abc" gives null. The literal
        // true, 0, 100 and null arguments are the same on every call.
        return new RegistrationRequest(item.getZipCode(),
                TextUtils.isEmpty(item.getLastName()) ? null : item.getLastName(),
                item.getCaptchaId(),
                item.getGender(),
                item.getMobileNumber(),
                item.getDocumentNumber(),
                item.getCityId(),
                item.getCountryId(),
                true,
                null,
                item.getPassword(),
                item.getCaptcha(),
                item.getPassword(),
                null,
                0,
                item.getCurrencyId(),
                0,
                item.getEmail(),
                item.getAddress(),
                NumberFormatter.matchesNumber(item.getReferralId()) ? Integer.parseInt(item.getReferralId()) : null,
                item.getLanguageId(),
                item.getUserName(),
                item.getBirthDate(),
                0,
                item.getFirstName(),
                null,
                item.getCityId(),
                100,
                item.getSecondLastName(),
                null);
    }
}
