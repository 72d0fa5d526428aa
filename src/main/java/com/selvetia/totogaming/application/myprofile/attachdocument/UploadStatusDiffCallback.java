/*
 * Supplies the item and content checks for diffing the old and new upload status lists held by
 * BaseDiffCallback.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.text.TextUtils;

import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

import java.util.List;

import app.base.BaseDiffCallback;

/**
 * Diffs upload status lists: an entry is the same upload when its id matches, and it is rebound
 * when its status, note or document name changed.
 */
final class UploadStatusDiffCallback extends BaseDiffCallback<UploadStatusResponse> {

    UploadStatusDiffCallback(List<UploadStatusResponse> oldList, List<UploadStatusResponse> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        UploadStatusResponse oldItem = getOldItem(oldItemPosition);
        UploadStatusResponse newItem = getNewItem(newItemPosition);
        // If either position yields null, the two items never count as the same.
        return oldItem != null && newItem != null && oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UploadStatusResponse oldItem = getOldItem(oldItemPosition);
        UploadStatusResponse newItem = getNewItem(newItemPosition);
        // Only status, note and document name are compared, so a change in any other field alone
        // does not rebind the row. TextUtils.equals treats two nulls as equal, so a note missing
        // in both lists leaves the contents the same.
        return oldItem != null && newItem != null
                && oldItem.getStatus() == newItem.getStatus()
                && TextUtils.equals(oldItem.getNote(), newItem.getNote())
                && TextUtils.equals(oldItem.getDocumentName(), newItem.getDocumentName());
    }
}
