/*
 * Lists registration BaseData rows, one layout per row. New lists go through BaseDataDiffCallback,
 * comparing the current items with the new list, and a row click reports the bound item to the
 * listener given at construction.
 */
package registration.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.RegistrationCountryBinding;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public final class SelectionAdapter extends BaseAdapter<BaseData> {

    private final ItemClickListener clickListener;

    public SelectionAdapter(ItemClickListener listener) {
        // Starts with an empty list, so the first setItems diff runs against nothing.
        super(new ArrayList<>());
        clickListener = listener;
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RegistrationCountryBinding binding = RegistrationCountryBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(binding, clickListener);
    }

    public <T extends BaseData> void setItems(List<T> list) {
        // The unchecked cast lets lists of any BaseData subtype be passed as-is. The differ only
        // reads the new list, comparing ids, labels, names and images.
        super.applyDiff(new BaseDataDiffCallback<>(items, (List<BaseData>) list));
    }

    public interface ItemClickListener {
        void onItemClick(BaseData data);
    }

    private static final class ItemViewHolder extends BaseViewHolder<BaseData> {

        private final RegistrationCountryBinding binding;

        private final ItemClickListener clickListener;

        /**
         * Rebound on each bind, so the click listener, which is wired once, always reports the
         * item currently shown.
         */
        private BaseData item;

        private ItemViewHolder(@NonNull RegistrationCountryBinding binding, ItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = listener;
            // Wired once per holder; notifyClick reads the item at click time rather than
            // capturing it.
            binding.getRoot().setOnClickListener(this::notifyClick);
        }

        @Override
        public void bind(BaseData baseData) {
            item = baseData;
            binding.setRegistrationData(baseData);
            binding.executePendingBindings();
        }

        private void notifyClick(View view) {
            clickListener.onItemClick(item);
        }
    }
}
