/*
 * Ties one on-screen PaymentTextInputLayout to the PaymentChooseItem options loaded for it and to
 * the chosen one. The list and the selection are set separately, and setSelectedItemByName
 * searches whatever list is set at that moment, so the list has to be set first.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A picker field of a payment form: the input it fills, the choices loaded for it and the one
 * picked. Kept on the screen only, never sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentActionItem {

    @JsonIgnore
    private PaymentTextInputLayout mCustomTextInputLayout;

    @JsonIgnore
    private List<PaymentChooseItem> mPaymentChooseItems;

    @JsonIgnore
    private PaymentChooseItem mSelectedChooseItem;

    public PaymentActionItem(PaymentTextInputLayout customTextInputLayout) {
        mCustomTextInputLayout = customTextInputLayout;
    }

    /**
     * Picks the loaded choice with the given title; nothing changes when none has it.
     */
    public void setSelectedItemByName(String name) {
        if (mPaymentChooseItems == null || name == null) {
            return;
        }
        // Scans in list order and stops at the first title match, so with titles A, B, A the first
        // A wins; name.equals also handles items whose title is null.
        for (PaymentChooseItem item : mPaymentChooseItems) {
            if (name.equals(item.getTitle())) {
                mSelectedChooseItem = item;
                return;
            }
        }
    }

    @JsonIgnore
    public PaymentTextInputLayout getCustomTextInputLayout() {
        return mCustomTextInputLayout;
    }

    @JsonIgnore
    public List<PaymentChooseItem> getPaymentChooseItems() {
        return mPaymentChooseItems;
    }

    /**
     * Replacing the list leaves the current selection as it was, even if that item is not in the
     * new list.
     */
    @JsonIgnore
    public void setPaymentChooseItems(List<PaymentChooseItem> paymentChooseItems) {
        mPaymentChooseItems = paymentChooseItems;
    }

    @JsonIgnore
    public PaymentChooseItem getSelectedChooseItem() {
        return mSelectedChooseItem;
    }

    @JsonIgnore
    public void setSelectedChooseItem(PaymentChooseItem selectedChooseItem) {
        mSelectedChooseItem = selectedChooseItem;
    }
}
