/*
 * Feeds release notes into the popup's RecyclerView, one ReleaseNoteItemBinding row per item,
 * while BaseAdapter stores the list. The constructor is package-private, so only the popup package
 * creates it; ShowNotesDialogFragment passes itself as the listener that receives update-button
 * taps.
 */
package com.selvetia.totogaming.application.aboutapp.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import app.databinding.ReleaseNoteItemBinding;

import app.releasenote.ReleaseNoteListener;

public final class ShowNotesAdapter extends BaseAdapter<ReleaseNoteData> {

    private final ReleaseNoteListener listener;

    ShowNotesAdapter(@NonNull final List<ReleaseNoteData> releaseNotes,
                     final ReleaseNoteListener listener) {
        super(releaseNotes);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ShowNotesViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup,
                                                  final int viewType) {
        // Inflated without attaching, because RecyclerView adds the item view to the parent
        // itself.
        final ReleaseNoteItemBinding binding =
                ReleaseNoteItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ShowNotesViewHolder(binding, listener);
    }

    /**
     * The listener is fixed per holder, so all rows from one adapter behave the same on tap.
     */
    private static final class ShowNotesViewHolder extends BaseViewHolder<ReleaseNoteData> {

        @NonNull
        private final ReleaseNoteItemBinding binding;
        private final ReleaseNoteListener listener;

        ShowNotesViewHolder(@NonNull final ReleaseNoteItemBinding binding, final ReleaseNoteListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        private void onItemClick(ReleaseNoteData releaseNote, View view) {
            listener.onReleaseNote(releaseNote);
        }

        @Override
        public void bind(@NonNull final ReleaseNoteData releaseNote) {
            // A null listener leaves the button without a handler. The lambda captures the note
            // bound now, so after recycling a tap reports the newly bound note.
            if (listener != null) {
                binding.updateButton.setOnClickListener(view -> onItemClick(releaseNote, view));
            }
            binding.setReleaseNote(releaseNote);
            // Forces the binding to apply immediately so a reused row never briefly shows stale
            // data.
            binding.executePendingBindings();
        }
    }
}
