/*
 * RecyclerView adapter that shows settings options in data-bound rows and reports taps to one
 * listener. The initial list goes to BaseAdapter. updateOptions then asks BaseAdapter to apply a
 * diff between its current items and the new list, computed by SettingsOptionDiffCallback. Every
 * view holder shares the adapter's listener and binds one option per call.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

import app.databinding.ItemSettingsOptionBinding;

import callbacks.SettingsOptionListener;

public final class SettingsOptionAdapter extends BaseAdapter<SettingsOption> {

    /**
     * May be null; rows are then bound without a click handler.
     */
    private final SettingsOptionListener<SettingsOption> listener;

    public SettingsOptionAdapter(@NonNull final List<SettingsOption> options, final SettingsOptionListener<SettingsOption> clickListener) {
        super(options);
        this.listener = clickListener;
    }

    @NonNull
    @Override
    public SettingsOptionViewHolder onCreateViewHolder(@NonNull final ViewGroup container, final int viewType) {
        final ItemSettingsOptionBinding itemBinding = ItemSettingsOptionBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return new SettingsOptionViewHolder(itemBinding, listener);
    }

    public void updateOptions(@NonNull final List<SettingsOption> newOptions) {
        // items is BaseAdapter's current list, and newOptions is compared against it to find the
        // changed rows.
        super.applyDiff(new SettingsOptionDiffCallback(items, newOptions));
    }

    private static final class SettingsOptionViewHolder extends BaseViewHolder<SettingsOption> {

        private final ItemSettingsOptionBinding binding;

        private final SettingsOptionListener<SettingsOption> clickListener;

        SettingsOptionViewHolder(final ItemSettingsOptionBinding binding, final SettingsOptionListener<SettingsOption> listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = listener;
        }

        @Override
        public void bind(final SettingsOption option) {
            binding.setOption(option);
            // Runs pending bindings at once so the row shows the new option before it is drawn.
            binding.executePendingBindings();

            // With a null listener no handler is set. Otherwise each bind replaces the previous
            // handler, so a tap reports the option most recently bound to this holder.
            if (clickListener != null) {
                binding.getRoot().setOnClickListener(v -> onOptionClick(option, v));
            }
        }

        private void onOptionClick(final SettingsOption option, final View view) {
            this.clickListener.onOptionSelected(option);
        }
    }
}
