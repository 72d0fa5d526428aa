/*
 * Describes one uploaded document's review state as Jackson reads it from JSON, and turns the
 * numeric status into Android resource ids for display. Several fields accept two JSON key names
 * through aliases, so one class can read replies that name them differently. Three getters switch
 * on mStatus against DocumentStatus constants to pick a background shape, a label string and a
 * text colour. The class extends the data-binding BaseObservable and implements BaseData, where
 * getName returns the document type text and getImgRes and getLabel return null.
 */
package com.selvetia.totogaming.model.rest.data.response.account.profile;

import androidx.databinding.BaseObservable;

import com.selvetia.totogaming.model.enums.DocumentStatus;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.xlivebet.sport.R;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UploadStatusResponse extends BaseObservable implements BaseData {

    /**
     * Read from either CreationTime or CreationDate and kept as the raw string; nothing here
     * parses it as a date.
     */
    @JsonAlias("CreationDate")
    @JsonProperty("CreationTime")
    private String mCreationTime;
    @JsonProperty("DocumentName")
    private String mDocumentName;
    /**
     * Never filled from JSON, so it is null until setDocumentType is called, and getName returns
     * null until then as well.
     */
    @JsonIgnore
    private String mDocumentType;
    /**
     * Both DocumentTypeId and DocumentType keys land here.
     */
    @JsonAlias("DocumentType")
    @JsonProperty("DocumentTypeId")
    private long mDocumentTypeId;
    /**
     * Reads Id or UserId, so when the reply carries UserId, that value is what getId returns.
     */
    @JsonAlias("UserId")
    @JsonProperty("Id")
    private int mId;
    @JsonProperty("Note")
    private String mNote;
    // 1 approved, 2 rejected, 3 uploaded, 4 expired, 5 inactive, anything else pending
    @JsonProperty("Status")
    private int mStatus;

    public String getCreationTime() {
        return mCreationTime;
    }

    public String getDocumentName() {
        return mDocumentName;
    }

    public String getDocumentType() {
        return mDocumentType;
    }

    public long getDocumentTypeId() {
        return mDocumentTypeId;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getImgRes() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public String getName() {
        return mDocumentType;
    }

    public String getNote() {
        return mNote;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Rejected, expired and inactive share the red shape, and approved gets green. Uploaded and
     * any value matching no constant fall to the secondary-colour shape.
     */
    public int getStatusBackgroundShape() {
        switch (mStatus) {
            case DocumentStatus.REJECTED:
            case DocumentStatus.EXPIRED:
            case DocumentStatus.INACTIVE:
                return R.drawable.shape_red;
            case DocumentStatus.APPROVED:
                return R.drawable.shape_green;
            default:
                return R.drawable.shape_secondary_color;
        }
    }

    /**
     * default is written first, but Java still tries every case label before using it. An UPLOADED
     * status therefore still yields text_uploaded, and only values matching no constant reach
     * text_pending_document.
     */
    public int getStatusText() {
        switch (mStatus) {
            default:
                return R.string.text_pending_document;
            case DocumentStatus.APPROVED:
                return R.string.text_approved;
            case DocumentStatus.REJECTED:
                return R.string.text_rejected;
            case DocumentStatus.UPLOADED:
                return R.string.text_uploaded;
            case DocumentStatus.EXPIRED:
                return R.string.text_expired;
            case DocumentStatus.INACTIVE:
                return R.string.text_inactive;
        }
    }

    /**
     * Approved, rejected, expired and inactive get colorPrimaryVariant, while UPLOADED and
     * unmatched values get new_text_color.
     */
    public int getStatusTextColor() {
        switch (mStatus) {
            default:
                return R.color.new_text_color;
            case DocumentStatus.APPROVED:
            case DocumentStatus.REJECTED:
            case DocumentStatus.EXPIRED:
            case DocumentStatus.INACTIVE:
                return R.color.colorPrimaryVariant;
        }
    }

    public void setCreationTime(String creationTime) {
        mCreationTime = creationTime;
    }

    public void setDocumentName(String documentName) {
        mDocumentName = documentName;
    }

    public void setDocumentType(String documentType) {
        mDocumentType = documentType;
    }

    public void setDocumentTypeId(long documentTypeId) {
        mDocumentTypeId = documentTypeId;
    }

    /**
     * Takes a long but narrows it with a cast, so ids beyond int range wrap; for example
     * 2147483648L becomes -2147483648.
     */
    public void setId(long id) {
        this.mId = (int) id;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
