/*
 * Binds document types to rows that show each type's name, and passes the tapped type to an
 * optional listener. The list is kept by reference as passed in. An empty list gives no rows, and
 * clicks do nothing when the list is empty or no listener was given. Click handling is wired once
 * per view holder when it is created, and the row's position is looked up only when it is tapped.
 */
package com.selvetia.totogaming.application.myprofile.attachdocument;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.xlivebet.sport.R;

import documents.DocumentTypesListener;

import app.util.CollectionUtils;

import java.util.List;

public final class DocumentTypeAdapter extends RecyclerView.Adapter<DocumentTypeAdapter.DocumentViewHolder> {

    /**
     * Held by reference; counting, binding and clicks all read it at call time.
     */
    private final List<DocumentTypes> documentTypes;
    private final DocumentTypesListener listener;

    DocumentTypeAdapter(final List<DocumentTypes> documentTypes,
                        @Nullable final DocumentTypesListener listener) {
        this.documentTypes = documentTypes;
        this.listener = listener;
    }

    @Override
    @NonNull
    public DocumentViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_document,
                parent, false);
        final DocumentViewHolder viewHolder = new DocumentViewHolder(view);
        // The listener goes on the document_item_layout child, not the row root, and is attached
        // once per holder. Because holders are reused, the type is found from the holder's
        // position at tap time rather than captured here.
        view.findViewById(R.id.document_item_layout)
                .setOnClickListener(v -> onDocumentClick(viewHolder, v));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final DocumentViewHolder viewHolder, final int position) {
        // Same guard as getItemCount, which reports 0 for an empty list, so binding never indexes
        // into an empty list.
        if (!CollectionUtils.isEmptyList(documentTypes)) {
            viewHolder.getNameText().setText(documentTypes.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmptyList(documentTypes) ? 0 : documentTypes.size();
    }

    private void onDocumentClick(@NonNull final DocumentViewHolder viewHolder, @NonNull final View v) {
        if (listener != null && !CollectionUtils.isEmptyList(documentTypes)) {
            // getBindingAdapterPosition gives the row's current position in this adapter. For
            // example, tapping the third row passes documentTypes.get(2).
            listener.onDocumentTypesChanged(documentTypes.get(viewHolder.getBindingAdapterPosition()));
        }
    }

    protected static final class DocumentViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;

        DocumentViewHolder(@NonNull final View v) {
            super(v);
            // Looked up once per holder so binding does not search the view tree each time.
            nameText = v.findViewById(R.id.text_document_name);
        }

        TextView getNameText() {
            return nameText;
        }
    }
}
