/*
 * Shows one row per upload status response, using data binding. The adapter starts empty and
 * changes only through updateItems, which hands the base class a diff between its current items
 * and the new list. Each row binds the response first and then styles its status label from
 * resource ids the response supplies.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import app.databinding.ItemUploadDocumentStatusBinding;

import java.util.ArrayList;
import java.util.List;

public final class UploadStatusAdapter extends BaseAdapter<UploadStatusResponse> {

    UploadStatusAdapter() {
        // Starts with an empty list; rows appear only after updateItems is called.
        super(new ArrayList<>());
    }

    @NonNull
    @Override
    public BaseViewHolder<UploadStatusResponse> onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ItemUploadDocumentStatusBinding binding = ItemUploadDocumentStatusBinding.inflate(inflater, parent, false);
        return new UploadStatusViewHolder(binding);
    }

    public void updateItems(final List<UploadStatusResponse> data) {
        // UploadStatusDiffCallback compares the current items with data, and the base adapter's
        // applyDiff applies the result to the rows.
        super.applyDiff(new UploadStatusDiffCallback(this.items, data));
    }

    private final static class UploadStatusViewHolder extends BaseViewHolder<UploadStatusResponse> {

        @NonNull
        private final ItemUploadDocumentStatusBinding binding;

        UploadStatusViewHolder(@NonNull final ItemUploadDocumentStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull final UploadStatusResponse data) {
            binding.setUploadStatus(data);
            // Applies the bound values now instead of on the next frame, so the row is complete
            // before the status label is styled below.
            binding.executePendingBindings();
            final TextView statusText = binding.headerSection.statusText;
            // getStatusBackgroundShape is used as a drawable resource id.
            statusText.setBackgroundResource(data.getStatusBackgroundShape());
            // getStatusTextColor yields a color resource id, which is resolved to a color against
            // the label's context.
            statusText.setTextColor(ContextCompat.getColor(statusText.getContext(), data.getStatusTextColor()));
        }
    }
}
