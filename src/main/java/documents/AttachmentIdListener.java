/*
 * Callback contract that passes an integer attachment id to implementers.
 */
package documents;

public interface AttachmentIdListener {
    void onAttachmentIdChanged(int attachmentId);
}
