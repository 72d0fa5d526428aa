/*
 * Int status codes for documents; uses of this annotation are kept only in source.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TotoDocumentStatus {
    int APPROVED = 0;
    int PENDING = 1;
    int REJECTED = 2;
}
