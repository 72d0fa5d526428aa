package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Document status ids 1 to 9; annotation only, so any int still compiles where this type is
 * expected.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DocumentStatus {

    /**
     * Approved status {@code 1}.
     */
    int APPROVED = 1;

    /**
     * Rejected status {@code 2}.
     */
    int REJECTED = 2;
    
    /**
     * Uploaded status {@code 3}.
     */
    int UPLOADED = 3;
    
    /**
     * Expired status {@code 4}.
     */
    int EXPIRED = 4;
    
    /**
     * Inactive status {@code 5}.
     */
    int INACTIVE = 5;
    
    /**
     * In Review status {@code 6}.
     */
    int IN_REVIEW = 6;

    /**
     * Follow Up status {@code 7}.
     */
    int FOLLOW_UP = 7;
    
    /**
     * In Process status {@code 8}.
     */
    int IN_PROCESS = 8;
    
    /**
     * CS Review status {@code 9}.
     */
    int CS_REVIEW = 9;
}
