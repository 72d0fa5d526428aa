/*
 * Paged list adapter that shows notifications, binding each row through a data-binding layout.
 * DiffUtil matches rows by id and treats them as unchanged while the body text is equal. A click
 * on a row marks its model as read in place. It then passes the adapter position and model to the
 * NotificationClickListener given at construction, which every view holder shares.
 */
package com.selvetia.totogaming.application.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.selvetia.totogaming.model.enums.NotificationState;
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

import app.base.BaseViewHolder;
import app.databinding.NotificationBaseBinding;
import app.util.CollectionUtils;

import androidx.paging.PagedListAdapter;

final class NotificationAdapter extends PagedListAdapter<NotificationModel, NotificationAdapter.NotificationViewHolder> {

    /**
     * Identity is the numeric id, and content equality looks only at the body. A change to status
     * or title alone therefore does not count as a content change to DiffUtil.
     */
    private static final DiffUtil.ItemCallback<NotificationModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<NotificationModel>() {

        @Override
        public boolean areContentsTheSame(@NonNull final NotificationModel oldItem, @NonNull final NotificationModel newItem) {
            return oldItem.getBody().equals(newItem.getBody());
        }

        @Override
        public boolean areItemsTheSame(@NonNull final NotificationModel oldItem, @NonNull final NotificationModel newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    private final NotificationClickListener listener;

    NotificationAdapter(final NotificationClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final NotificationViewHolder baseViewHolder, final int i) {
        // With placeholders enabled, getItem returns null for a position whose page has not loaded
        // yet, and nothing is bound for it.
        final NotificationModel notification = getItem(i);
        if (notification != null) {
            baseViewHolder.bind(notification);
        }
    }

    @Override
    @NonNull
    public NotificationViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        final NotificationBaseBinding binding = NotificationBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new NotificationViewHolder(binding, listener);
    }

    @Override
    public int getItemCount() {
        // Reports zero when CollectionUtils.isEmptyList accepts the current list, which is null
        // before the first submit. Otherwise it reports the list's size, which with placeholders
        // also counts unloaded positions.
        return CollectionUtils.isEmptyList(getCurrentList()) ? 0 : getCurrentList().size();
    }

    public static class NotificationViewHolder extends BaseViewHolder<NotificationModel> {

        @NonNull
        private final NotificationBaseBinding binding;
        private final NotificationClickListener listener;

        NotificationViewHolder(@NonNull final NotificationBaseBinding binding,
                               final NotificationClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        @Override
        public void bind(@NonNull final NotificationModel notification) {
            binding.setModel(notification);

            // Without a listener the row gets no click handler at all.
            if (listener != null) {
                binding.root.setOnClickListener(view -> onNotificationClicked(notification, view));
            }

            binding.executePendingBindings();
        }

        private void onNotificationClicked(final NotificationModel notification, final View view) {
            // The status is set on the adapter's own model object before the listener runs, so the
            // listener and any rebind see it as read.
            notification.setStatus(NotificationState.READ);
            listener.onNotificationClick(getAdapterPosition(), notification);
        }
    }
}
