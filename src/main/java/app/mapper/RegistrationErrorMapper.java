/*
 * Converts a RegistrationErrorResponse into a BaseRegistrationErrorResponse of RegistrationError
 * entries. Each error item becomes one entry holding its key and message text, and the response
 * code is carried over.
 */
package app.mapper;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationErrorResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.RegistrationError;

import app.registration.RegistrationErrorItem;
import app.registration.RegistrationErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class RegistrationErrorMapper {

    @NonNull
    public BaseRegistrationErrorResponse<RegistrationError> map(@NonNull RegistrationErrorResponse item) {
        List<RegistrationErrorItem> errorRecord = item.getErrors();
        List<RegistrationError> errors = new ArrayList<>();
        BaseRegistrationErrorResponse<RegistrationError> errorResponse = new BaseRegistrationErrorResponse<>();
        // A null error list is treated like an empty one, so the error object is an empty list
        // rather than null.
        if (errorRecord != null) {
            for (RegistrationErrorItem subItem : errorRecord) {
                RegistrationError registrationError = new RegistrationError();
                registrationError.setKey(subItem.getKey());
                // String.valueOf gives the message's text form; a null message becomes the text
                // "null".
                registrationError.setMessage(String.valueOf(subItem.getMessage()));
                errors.add(registrationError);
            }
        }
        // The response code is copied whether or not any errors were present.
        errorResponse.setResponseCode(item.getResponseCode());
        errorResponse.setErrorObject(errors);
        return errorResponse;
    }
}
