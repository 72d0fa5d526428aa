/*
 * Common accessors implemented by Bank, Country, Currency, DocumentTypes and UploadStatusResponse.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

public interface BaseData {

    int getId();

    String getImgRes();

    String getLabel();

    String getName();
}
