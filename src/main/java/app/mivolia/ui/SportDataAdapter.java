/*
 * Lists sports that have championships. Each row shows the sport's name above a nested grid of its
 * championships, which is fed to `ChampionshipAdapter`. The adapter holds the caller's list
 * reference and binds entries by position. Every bind builds a fresh nested adapter and grid
 * layout manager for that row.
 */
package app.mivolia.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsSportDataResponse;

import java.util.List;

import app.base.BaseViewHolder;

import app.databinding.MivoLiaLeaguesItemBinding;

public final class SportDataAdapter extends RecyclerView.Adapter<SportDataAdapter.SportDataViewHolder> {

    @NonNull
    private final List<MivoLiaTournamentDetailsSportDataResponse> items;

    public SportDataAdapter(@NonNull List<MivoLiaTournamentDetailsSportDataResponse> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SportDataViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public SportDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params; the `RecyclerView` attaches the row itself.
        MivoLiaLeaguesItemBinding binding = MivoLiaLeaguesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SportDataViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    protected final static class SportDataViewHolder extends BaseViewHolder<MivoLiaTournamentDetailsSportDataResponse> {

        private final MivoLiaLeaguesItemBinding binding;

        SportDataViewHolder(@NonNull MivoLiaLeaguesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull MivoLiaTournamentDetailsSportDataResponse sportData) {
            binding.emptyText.setText(sportData.getName());
            ChampionshipAdapter championshipAdapter = new ChampionshipAdapter(sportData.getChampionshipList());
            // a single championship takes the full width, otherwise two columns
            final int spanCount = sportData.getChampionshipList().size() == 1 ? 1 : 2;
            GridLayoutManager layoutManager = new GridLayoutManager(binding.getRoot().getContext(), spanCount);
            RecyclerView recyclerView = binding.leaguesList;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(championshipAdapter);
            // Fixed size tells the nested list that adapter changes do not resize it, which avoids
            // relayout of the outer row.
            recyclerView.setHasFixedSize(true);
        }
    }
}
