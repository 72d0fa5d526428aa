/*
 * Shows championship league entries in a `RecyclerView`, one row per list element, with each row
 * showing the entry's value as its title. The adapter stores the caller's list reference without
 * copying it and reads it by adapter position when binding. Rows are inflated from the item
 * binding class, and each holder keeps its binding so views are not looked up again on rebind.
 */
package app.mivolia.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsSportLeagues;

import java.util.List;

import app.base.BaseViewHolder;

import app.databinding.MivoLiaChampionshipsItemBinding;

public final class ChampionshipAdapter extends RecyclerView.Adapter<ChampionshipAdapter.ChampionshipViewHolder> {

    @NonNull
    private final List<MivoLiaTournamentDetailsSportLeagues> items;

    public ChampionshipAdapter(@NonNull List<MivoLiaTournamentDetailsSportLeagues> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ChampionshipViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ChampionshipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // `attachToRoot` is false because `RecyclerView` attaches rows itself. Passing `parent`
        // still gives the row layout params that fit the list.
        MivoLiaChampionshipsItemBinding binding = MivoLiaChampionshipsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChampionshipViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ChampionshipViewHolder extends BaseViewHolder<MivoLiaTournamentDetailsSportLeagues> {

        private final MivoLiaChampionshipsItemBinding binding;

        ChampionshipViewHolder(@NonNull MivoLiaChampionshipsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(MivoLiaTournamentDetailsSportLeagues championship) {
            // Only the entry's value is shown; no other field of the league entry is used.
            binding.titleText.setText(championship.getValue());
        }
    }
}
