/*
 * Lists editable fields as selectable rows and sends the tapped field to a SelectionListener. Each
 * row binds one FieldModel through an EditStatusBinding. updateItemText changes a field's value by
 * id and then refreshes that row.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import app.databinding.EditStatusBinding;

public final class SelectionAdapter extends BaseAdapter<FieldEditor.FieldModel> {

    private final SelectionListener listener;

    SelectionAdapter(@NonNull List<FieldEditor.FieldModel> list, SelectionListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    @NonNull
    public BaseViewHolder<FieldEditor.FieldModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EditStatusBinding binding = EditStatusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Every row shares the adapter's listener.
        return new SelectionViewHolder(listener, binding);
    }

    public void updateItemText(int fieldId, String text) {
        int position = 0;

        // Stops at the first item whose id matches, so duplicate ids beyond that one are left
        // unchanged.
        for (int i = 0; i < items.size(); i++) {
            FieldEditor.FieldModel item = items.get(i);
            if (item.getId() == fieldId) {
                item.setValue(text);
                position = i;
                break;
            }
        }

        notifyItemChanged(position);
    }

    private static final class SelectionViewHolder extends BaseViewHolder<FieldEditor.FieldModel> {

        private FieldEditor.FieldModel item;
        public final SelectionListener listener;
        @NonNull private final EditStatusBinding binding;

        SelectionViewHolder(SelectionListener listener, @NonNull EditStatusBinding binding) {
            super(binding.getRoot());
            this.listener = listener;
            this.binding = binding;

            // Rows get no click handler when the listener is null, because onItemClick calls it
            // directly.
            if (this.listener != null)
                binding.getRoot().setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Sends the item set by the most recent bind.
            this.listener.onItemSelected(item);
        }

        @Override
        public void bind(@NonNull FieldEditor.FieldModel item) {
            this.item = item;
            binding.setStatusItem(item);
            // Applies the item immediately, so a recycled row does not show stale text.
            binding.executePendingBindings();
        }
    }
}
