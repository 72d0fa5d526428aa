/*
 * Shows a list of CityModel items in a RecyclerView, inflating one data-bound row per item and
 * passing row taps to an optional click listener. A new list is applied by diffing it against the
 * current items with CityDiffCallback, so only changed rows are updated. Each view holder keeps
 * the city it last bound, and its click handler reports that city.
 */
package app.city;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.local.CityModel;

import java.util.List;

import app.databinding.CityItemBinding;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;

public final class CityAdapter extends BaseAdapter<CityModel> {

    private final OnCityClickListener listener;

    CityAdapter(@NonNull List<CityModel> cities, OnCityClickListener listener) {
        super(cities);
        this.listener = listener;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CityItemBinding binding = CityItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new CityViewHolder(binding, listener);
    }

    /**
     * Diffs the adapter's current items against the given list and lets the base adapter's
     * applyDiff apply the changes; the parameter holds cities despite its name.
     */
    public void submitCities(List<CityModel> countries) {
        CityDiffCallback callback = new CityDiffCallback(items, countries);
        applyDiff(callback);
    }

    public interface OnCityClickListener {
        void onCityClick(CityModel city);
    }

    static final class CityViewHolder extends BaseViewHolder<CityModel> {

        @NonNull
        private final CityItemBinding binding;

        private CityModel city;

        CityViewHolder(@NonNull CityItemBinding binding, OnCityClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;

            // The handler is attached once per holder and reads the city field when tapped, so a
            // recycled holder reports whatever item it is bound to at that moment.
            this.binding.getRoot().setOnClickListener(v -> onItemClicked(listener, v));
        }

        private void onItemClicked(OnCityClickListener listener, View v) {
            // With no listener, taps are ignored.
            if (listener != null) {
                listener.onCityClick(city);
            }
        }

        @Override
        public void bind(CityModel item) {
            this.city = item;
            binding.setModel(city);
            // Applies the binding at once rather than on the next frame, so the row shows the new
            // city before it is laid out.
            binding.executePendingBindings();
        }
    }
}
