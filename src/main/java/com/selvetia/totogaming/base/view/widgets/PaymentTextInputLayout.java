/*
 * Builds the input of one payment form field through create, which stores that field on the input.
 * The form can later call getPaymentField to learn which field each typed value belongs to.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;

/**
 * Input of one payment form field; it keeps the field it was made for.
 */
public class PaymentTextInputLayout extends CustomTextInputLayout {

    /**
     * Set only by create; an input made through a constructor keeps null here.
     */
    private PaymentFields paymentField;

    public PaymentTextInputLayout(@NonNull Context context) {
        super(context);
    }

    public PaymentTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes the input of a payment field: hinted with the field's hint and limited to its maximal
     * length when it has one.
     */
    @NonNull
    public static PaymentTextInputLayout create(@NonNull Context context, @NonNull PaymentFields paymentField) {
        PaymentTextInputLayout input = new PaymentTextInputLayout(context);
        input.paymentField = paymentField;
        input.setHint(paymentField.getHint());
        // A length of zero or less means no limit, so the text is capped only for a positive
        // length; for example, 16 caps the text at 16 characters.
        if (paymentField.getMaxCharacterLength() > 0) {
            input.setMaxLength(paymentField.getMaxCharacterLength());
        }
        return input;
    }

    /**
     * @return the payment field this input was made for
     */
    public PaymentFields getPaymentField() {
        return paymentField;
    }
}
