/*
 * Callback contract that delivers a DocumentTypes response object to implementers.
 */
package documents;

import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

public interface DocumentTypesListener {
    void onDocumentTypesChanged(DocumentTypes documentTypes);
}
