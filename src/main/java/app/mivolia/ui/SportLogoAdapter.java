/*
 * Lists sports as rows that show each sport's name and an icon. The icon is loaded with Glide from
 * a URL built from the sport's id. The adapter stores the caller's list reference and binds
 * entries by position. Holders keep their binding so rebinding a recycled row only resets the text
 * and starts a new image load.
 */
package app.mivolia.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsSportDataResponse;

import app.util.UrlProvider;

import java.util.List;

import app.base.BaseViewHolder;

import app.databinding.ItemMivoLiaSportsBinding;

public final class SportLogoAdapter extends RecyclerView.Adapter<SportLogoAdapter.SportLogoViewHolder> {

    @NonNull
    private final List<MivoLiaTournamentDetailsSportDataResponse> items;

    public SportLogoAdapter(List<MivoLiaTournamentDetailsSportDataResponse> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SportLogoViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public SportLogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params; the `RecyclerView` attaches the row itself.
        ItemMivoLiaSportsBinding binding = ItemMivoLiaSportsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SportLogoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    final static class SportLogoViewHolder extends BaseViewHolder<MivoLiaTournamentDetailsSportDataResponse> {

        private final ItemMivoLiaSportsBinding binding;

        SportLogoViewHolder(ItemMivoLiaSportsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull MivoLiaTournamentDetailsSportDataResponse sportData) {
            binding.valueText.setText(sportData.getName());
            // Glide ties the request to the row's context. Loading into the same `ImageView`
            // replaces any earlier request for that view, so a recycled row does not end up with
            // the previous sport's icon.
            com.bumptech.glide.Glide.with(binding.getRoot().getContext()).load(UrlProvider.getMivoLiaSportIconUrl(sportData.getId())).into(binding.iconView);
        }
    }
}
