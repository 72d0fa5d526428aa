package app.payment2;

import android.util.SparseIntArray;

import com.xlivebet.sport.R;

/**
 * Maps verification types to messages; unknown types show the email text.
 */
public final class VerificationMessages {

    private static final SparseIntArray messages = new SparseIntArray();

    static {
        messages.put(0, R.string.text_email_not_verified);
        messages.put(1, R.string.text_phone_number_verification);
        messages.put(2, R.string.text_pass_id_validation);
        messages.put(4, R.string.text_gender_validation);
    }

    public static int getMessage(int verificationType) {
        // An absent key reads back as 0, so types 3 and 5+ fall back.
        if (messages.get(verificationType) == 0) {
            return R.string.text_email_not_verified;
        }
        return messages.get(verificationType);
    }
}
