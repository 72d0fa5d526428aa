/*
 * Carries one document upload: image data as a string, a file name and a document type id, all set
 * by the constructor and changeable through setters.
 */
package com.selvetia.totogaming.model.rest.data.request.account.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class DocumentUploadPayload {

    /**
     * Primitive int, so DocumentTypeId is always written, as 0 if never given.
     */
    @JsonProperty(value = "DocumentTypeId")
    private int mDocumentTypeId;

    @JsonProperty(value = "ImageData")
    private String mImageData;

    @JsonProperty(value = "Name")
    private String mName;

    /**
     * Arguments come as image data, name, then type id, which differs from the field order, so
     * they must be passed in exactly this order.
     */
    public DocumentUploadPayload(String imageData, String name, int documentTypeId) {
        this.mImageData = imageData;
        this.mName = name;
        this.mDocumentTypeId = documentTypeId;
    }

    public int getDocumentTypeId() {
        return mDocumentTypeId;
    }

    public String getImageData() {
        return mImageData;
    }

    public String getName() {
        return mName;
    }

    public void setDocumentTypeId(int documentTypeId) {
        this.mDocumentTypeId = documentTypeId;
    }

    public void setImageData(String imageData) {
        this.mImageData = imageData;
    }

    public void setName(String name) {
        this.mName = name;
    }
}
